/*
 * Crystal ore that CrystalOre's drop logic turns into dark crystal items.
 */
package cylatec.blocks;

import cylatec.init.MC3Items;

import net.minecraft.item.Item;

/**
 * Ore of dark crystals.
 */
public class DarkOre extends CrystalOre
{
	public DarkOre()
	{
		super("mc3:darkore");
	}

	@Override
	public Item getCrystal()
	{
		return MC3Items.darkCrystal;
	}
}
