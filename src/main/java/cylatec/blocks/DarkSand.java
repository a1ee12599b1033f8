package cylatec.blocks;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;

/**
 * Sand of the dark world: it falls like sand and counts as sand for Util.isSand.
 */
public class DarkSand extends BlockFalling implements ISand
{
	public DarkSand()
	{
		// The ISand marker makes Util.isSand accept it.
		super(Material.field_151595_p);
		this.func_149658_d("mc3:darksand");
		this.func_149711_c(0.5F);
		this.func_149672_a(field_149776_m);
	}
}
