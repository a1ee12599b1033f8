package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * A full block of metal grating that can be seen through.
 */
public class MetalGrate extends GlassBlock
{
	/**
	 * Grate with metal material, hardness, resistance and sound.
	 */
	public MetalGrate()
	{
		super(Material.field_151573_f, "mc3:metalgrate");
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}
}
