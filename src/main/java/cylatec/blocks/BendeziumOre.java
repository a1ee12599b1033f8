package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * Ore that smelts into bendezium ingots.
 */
public class BendeziumOre extends SimpleBlock
{
	public BendeziumOre()
	{
		super(Material.field_151576_e, "mc3:bendeziumore", 3.0F, 5.0F, field_149769_e);
		// Needs a pickaxe of level 2 (iron) or better.
		this.setHarvestLevel("pickaxe", 2);
	}
}
