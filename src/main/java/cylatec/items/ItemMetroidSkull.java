package cylatec.items;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item of the metroid skull: it places the skull block and can be worn as a helmet, as vanilla
 * skulls can.
 */
public class ItemMetroidSkull extends ItemBlock
{
	public ItemMetroidSkull(Block block)
	{
		super(block);
	}

	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		// Armour slot 0 is the only one accepted; chest, legs and feet refuse it.
		return armorType == 0;
	}
}
