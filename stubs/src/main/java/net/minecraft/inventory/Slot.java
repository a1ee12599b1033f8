/** Stand-in for Minecraft 1.7.10's Slot: one slot of an IInventory shown in a Container. */
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public class Slot
{
	/** slotIndex: the index in the inventory */
	public final int field_75225_a;
	public final IInventory field_75224_c;
	/** slotNumber: the index in the container */
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y)
	{
		this.field_75224_c = inventory;
		this.field_75225_a = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	/** onSlotChange: reports the items taken out between two states of the stack as crafted. */
	public void func_75220_a(ItemStack before, ItemStack after)
	{
		if (before != null && after != null && before.func_77973_b() == after.func_77973_b())
		{
			int taken = after.field_77994_a - before.field_77994_a;
			if (taken > 0)
			{
				this.func_75210_a(before, taken);
			}
		}
	}

	/** onCrafting(stack, amount) */
	protected void func_75210_a(ItemStack stack, int amount)
	{
	}

	/** onCrafting(stack) */
	protected void func_75208_c(ItemStack stack)
	{
	}

	public void func_82870_a(EntityPlayer player, ItemStack stack)
	{
		this.func_75218_e();
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public ItemStack func_75211_c()
	{
		return this.field_75224_c.func_70301_a(this.field_75225_a);
	}

	public boolean func_75216_d()
	{
		return this.func_75211_c() != null;
	}

	public void func_75215_d(ItemStack stack)
	{
		this.field_75224_c.func_70299_a(this.field_75225_a, stack);
		this.func_75218_e();
	}

	public void func_75218_e()
	{
		this.field_75224_c.func_70296_d();
	}

	public int func_75219_a()
	{
		return this.field_75224_c.func_70297_j_();
	}

	/** getBackgroundIconIndex: drawn when empty; none by default. */
	public IIcon func_75212_b()
	{
		return null;
	}

	public ItemStack func_75209_a(int amount)
	{
		return this.field_75224_c.func_70298_a(this.field_75225_a, amount);
	}

	public boolean func_75217_a(IInventory inventory, int index)
	{
		return inventory == this.field_75224_c && index == this.field_75225_a;
	}

	public boolean func_82869_a(EntityPlayer player)
	{
		return true;
	}

	/** func_111238_b: whether the slot is shown/usable */
	public boolean func_111238_b()
	{
		return true;
	}

	/** Forge: the index in the inventory. */
	public int getSlotIndex()
	{
		return this.field_75225_a;
	}
}
