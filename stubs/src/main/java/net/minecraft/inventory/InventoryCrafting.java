/** Stand-in for Minecraft 1.7.10's InventoryCrafting: a width x height crafting grid that tells its container about changes. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryCrafting implements IInventory
{
	private final ItemStack[] stackList;
	private final int inventoryWidth;
	private final Container eventHandler;

	public InventoryCrafting(Container eventHandler, int width, int height)
	{
		this.stackList = new ItemStack[width * height];
		this.eventHandler = eventHandler;
		this.inventoryWidth = width;
	}

	@Override
	public int func_70302_i_()
	{
		return this.stackList.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot >= this.func_70302_i_() ? null : this.stackList[slot];
	}

	/** getStackInRowAndColumn(column, row): null outside the grid. */
	public ItemStack func_70463_b(int column, int row)
	{
		if (column >= 0 && column < this.inventoryWidth)
		{
			int index = column + row * this.inventoryWidth;
			// A row that puts the index out of range gives null here. Vanilla passes the index to
			// getStackInSlot, which gives null only past the end, so a negative index there
			// throws.
			return index >= 0 && index < this.stackList.length ? this.stackList[index] : null;
		}
		return null;
	}

	@Override
	public String func_145825_b()
	{
		return "container.crafting";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.stackList[slot];
		this.stackList[slot] = null;
		return stack;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack stack = this.stackList[slot];
		if (stack == null)
		{
			return null;
		}
		ItemStack taken;
		if (stack.field_77994_a <= amount)
		{
			taken = stack;
			this.stackList[slot] = null;
		}
		else
		{
			taken = stack.func_77979_a(amount);
			if (stack.field_77994_a == 0)
			{
				this.stackList[slot] = null;
			}
		}
		this.eventHandler.func_75130_a(this);
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.stackList[slot] = stack;
		this.eventHandler.func_75130_a(this);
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
