/*
 * A metal steel block with hardness 5, resistance 10 and the mc3:steelblock texture.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

public class SteelBlock extends SimpleBlock
{
	public SteelBlock()
	{
		super(Material.field_151573_f, "mc3:steelblock", 5.0F, 10.0F, field_149777_j);
	}
}
