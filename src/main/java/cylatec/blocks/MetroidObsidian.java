package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * The mod's obsidian: as hard and blast proof as the vanilla one.
 */
public class MetroidObsidian extends SimpleBlock
{
	/**
	 * Hardness 50 and blast resistance 2000, with stone sound.
	 */
	public MetroidObsidian()
	{
		super(Material.field_151576_e, "mc3:metroidobsidian", 50.0F, 2000.0F, field_149769_e);
	}
}
