/*
 * Keeps a stand's suit in a four-slot inventory. Writes that go through func_70299_a, and partial
 * takes, call func_70296_d, which also calls resend. writeData stores only the filled slots, each
 * with its index, and readData puts them back in place.
 */
package cylatec.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/**
 * Holds a suit on four slots: 0 helmet, 1 chestplate, 2 leggings, 3 boots, matching ItemArmor's
 * armor types. The contents go to clients too so the stand can show them.
 */
public class TileEntityArmorStand extends TileEntitySynced implements IInventory
{
	/**
	 * Always four entries, and null means an empty slot; readData swaps in a new array.
	 */
	private ItemStack[] armor = new ItemStack[4];

	@Override
	public boolean canUpdate()
	{
		return false;
	}

	@Override
	public int func_70302_i_()
	{
		return armor.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < armor.length ? armor[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = func_70301_a(slot);
		if(stack == null) return null;
		// Taking as many as the stack holds, or more, empties the slot and returns the stored
		// stack itself.
		if(stack.field_77994_a <= amount)
		{
			func_70299_a(slot, null);
			return stack;
		}
		// A partial take leaves the remainder in the slot and calls func_70296_d for it.
		ItemStack split = stack.func_77979_a(amount);
		if(stack.field_77994_a == 0)
			func_70299_a(slot, null);
		else
			func_70296_d();
		return split;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = func_70301_a(slot);
		// A non-null result means the slot was in range. The slot is cleared directly, without
		// func_70296_d.
		if(stack != null)
			armor[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if(slot >= 0 && slot < armor.length)
		{
			armor[slot] = stack;
			func_70296_d();
		}
	}

	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		resend();
	}

	@Override
	public String func_145825_b()
	{
		return "container.mc3.armorstand";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 1;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// 64 is 8 squared, so the player must be within 8 blocks of the block's centre, and this
		// tile must still be the one at its position.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Only the slot index is checked, so any stack fits any slot.
		return slot >= 0 && slot < armor.length;
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		NBTTagList list = new NBTTagList();
		for(int i = 0; i < armor.length; i++)
		{
			if(armor[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				// The stored index lets readData restore each stack to its own slot.
				item.func_74774_a("Slot", (byte)i);
				armor[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		tag.func_74782_a("Items", list);
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		armor = new ItemStack[4];
		// Type 10 reads only compound entries, and entries with an out-of-range slot are skipped.
		NBTTagList list = tag.func_150295_c("Items", 10);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot");
			if(slot >= 0 && slot < armor.length)
				armor[slot] = ItemStack.func_77949_a(item);
		}
	}
}
