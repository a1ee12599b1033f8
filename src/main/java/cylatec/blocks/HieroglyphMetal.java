/*
 * Plain iron-material block with hardness 5 and resistance 10, like the machines.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

public class HieroglyphMetal extends SimpleBlock
{
	public HieroglyphMetal()
	{
		super(Material.field_151573_f, "mc3:hieroglyphmetal", 5.0F, 10.0F, field_149777_j);
	}
}
