/** Stand-in for Minecraft 1.7.10's IBehaviorDispenseItem: what a dispenser does with a stack. */
package net.minecraft.dispenser;

import net.minecraft.item.ItemStack;

public interface IBehaviorDispenseItem
{
	/** itemDispenseBehaviorProvider: does nothing and keeps the stack. */
	IBehaviorDispenseItem field_82483_a = new IBehaviorDispenseItem()
	{
		@Override
		public ItemStack func_82482_a(IBlockSource source, ItemStack stack)
		{
			return stack;
		}
	};

	/** dispense: returns the stack left in the dispenser slot. */
	ItemStack func_82482_a(IBlockSource source, ItemStack stack);
}
