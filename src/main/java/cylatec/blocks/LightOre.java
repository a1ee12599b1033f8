package cylatec.blocks;

import cylatec.init.MC3Items;

import net.minecraft.item.Item;

/**
 * Ore of light crystals; it glows a little.
 */
public class LightOre extends CrystalOre
{
	public LightOre()
	{
		super("mc3:lightore");
		// Light value 0.5, half of full light.
		this.func_149715_a(0.5F);
	}

	@Override
	public Item getCrystal()
	{
		return MC3Items.lightCrystal;
	}
}
