/** Stand-in for Minecraft 1.7.10's SlotFurnace, a furnace's output slot: only what tells FML that the player took a smelted stack. */
package net.minecraft.inventory;

import cpw.mods.fml.common.FMLCommonHandler;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class SlotFurnace extends Slot
{
	private final EntityPlayer player;

	public SlotFurnace(EntityPlayer player, IInventory inventory, int index, int x, int y)
	{
		super(inventory, index, x, y);
		this.player = player;
	}

	/** onPickupFromSlot: the stack taken out counts as smelted by the player. */
	@Override
	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		// Unlike Minecraft, no smelting experience or onCreated here.
		FMLCommonHandler.instance().firePlayerSmeltedEvent(this.player, stack);
		super.func_82870_a(player, stack);
	}
}
