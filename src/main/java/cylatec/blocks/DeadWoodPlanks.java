/*
 * A wood-material planks block with the wood step sound, built through SimpleBlock.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * Planks made from dead wood.
 */
public class DeadWoodPlanks extends SimpleBlock
{
	public DeadWoodPlanks()
	{
		super(Material.field_151575_d, "mc3:deadwoodplanks", 2.0F, 5.0F, field_149766_f);
	}
}
