/*
 * A GlassBlock with glass material, hardness 3, blast resistance 2000 and the mc3:reinforcedglass
 * texture.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * Blast proof glass that drops itself.
 */
public class ReinforcedGlass extends GlassBlock
{
	public ReinforcedGlass()
	{
		super(Material.field_151592_s, "mc3:reinforcedglass");
		this.func_149711_c(3.0F);
		this.func_149752_b(2000.0F);
		this.func_149672_a(field_149778_k);
	}
}
