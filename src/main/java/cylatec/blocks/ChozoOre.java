package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * Ore that smelts into chozo compound.
 */
public class ChozoOre extends SimpleBlock
{
	public ChozoOre()
	{
		// Needs an iron pickaxe (level 2) or better, like bendezium ore.
		super(Material.field_151576_e, "mc3:chozoore", 3.0F, 5.0F, field_149769_e);
		this.setHarvestLevel("pickaxe", 2);
	}
}
