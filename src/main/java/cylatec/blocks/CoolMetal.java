/*
 * A plain block of iron material and metal step sound, built through SimpleBlock.
 */
package cylatec.blocks;

import net.minecraft.block.material.Material;

public class CoolMetal extends SimpleBlock
{
	public CoolMetal()
	{
		super(Material.field_151573_f, "mc3:coolmetal", 5.0F, 10.0F, field_149777_j);
	}
}
