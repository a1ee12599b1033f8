/** Stand-in for Minecraft 1.7.10's InventoryBasic: a named array of slots. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory
{
	private String inventoryTitle;
	private final int slotsCount;
	private final ItemStack[] inventoryContents;
	private boolean customName;

	public InventoryBasic(String title, boolean customName, int size)
	{
		this.inventoryTitle = title;
		this.customName = customName;
		this.slotsCount = size;
		this.inventoryContents = new ItemStack[size];
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= 0 && slot < this.inventoryContents.length ? this.inventoryContents[slot] : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.inventoryContents[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken;
		if (stack.field_77994_a <= amount)
		{
			taken = stack;
			this.inventoryContents[slot] = null;
		}
		else
		{
			taken = stack.func_77979_a(amount);
			if (stack.field_77994_a == 0)
			{
				this.inventoryContents[slot] = null;
			}
		}
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.inventoryContents[slot];
		this.inventoryContents[slot] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.inventoryContents[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	@Override
	public int func_70302_i_()
	{
		return this.slotsCount;
	}

	@Override
	public String func_145825_b()
	{
		return this.inventoryTitle;
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.customName;
	}

	/** func_110133_a: sets a custom name. */
	public void func_110133_a(String title)
	{
		this.customName = true;
		this.inventoryTitle = title;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public void func_70296_d()
	{
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return true;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return true;
	}
}
