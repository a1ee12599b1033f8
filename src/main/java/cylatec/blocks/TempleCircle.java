package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A flat stone circle set in temple floors, an eighth of a block high.
 */
public class TempleCircle extends Block
{
	public TempleCircle()
	{
		super(Material.field_151576_e);
		this.func_149658_d("mc3:templecircle");
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149769_e);
		// The box is full width and 0.125 high, one eighth of a block.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
	}

	/**
	 * Not an opaque cube, so the faces of neighbours beside it still render.
	 */
	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
