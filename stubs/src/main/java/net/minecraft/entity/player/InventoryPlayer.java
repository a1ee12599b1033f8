/**
 * Stand-in for Minecraft 1.7.10's InventoryPlayer: only the members this mod calls. 36 main slots (0-8 hotbar) then
 * 4 armor slots (36 boots .. 39 helmet) as one IInventory; stacking pickup, armor value and damage, NBT.
 */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class InventoryPlayer implements IInventory
{
	public ItemStack[] field_70462_a = new ItemStack[36];
	/** armorInventory: 0 boots .. 3 helmet */
	public ItemStack[] field_70460_b = new ItemStack[4];
	public int field_70461_c;
	public EntityPlayer field_70458_d;
	/** itemStack held by the mouse */
	private ItemStack field_70457_g;
	public boolean field_70459_e;

	public InventoryPlayer(EntityPlayer player)
	{
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g()
	{
		return this.field_70461_c < 9 && this.field_70461_c >= 0 ? this.field_70462_a[this.field_70461_c] : null;
	}

	public static int func_70451_h()
	{
		return 9;
	}

	public int func_70447_i()
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] == null)
			{
				return i;
			}
		}
		return -1;
	}

	/** storeItemStack: a slot with the same item that has room */
	private int func_70432_d(ItemStack stack)
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			ItemStack s = this.field_70462_a[i];
			if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77985_e() && s.field_77994_a < s.func_77976_d() && s.field_77994_a < this.func_70297_j_() && (!s.func_77981_g() || s.func_77960_j() == stack.func_77960_j()) && ItemStack.func_77970_a(s, stack))
			{
				return i;
			}
		}
		return -1;
	}

	public boolean func_146028_b(Item item)
	{
		for (ItemStack s : this.field_70462_a)
		{
			if (s != null && s.func_77973_b() == item)
			{
				return true;
			}
		}
		return false;
	}

	/** consumeInventoryItem: removes one of the item */
	public boolean func_146026_a(Item item)
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] != null && this.field_70462_a[i].func_77973_b() == item)
			{
				if (--this.field_70462_a[i].field_77994_a <= 0)
				{
					this.field_70462_a[i] = null;
				}
				return true;
			}
		}
		return false;
	}

	/** decrementAnimations: ticks the carried items */
	public void func_70429_k()
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] != null)
			{
				this.field_70462_a[i].func_77945_a(this.field_70458_d.field_70170_p, this.field_70458_d, i, this.field_70461_c == i);
			}
		}
		for (int i = 0; i < this.field_70460_b.length; ++i)
		{
			if (this.field_70460_b[i] != null)
			{
				this.field_70460_b[i].func_77973_b().onArmorTick(this.field_70458_d.field_70170_p, this.field_70458_d, this.field_70460_b[i]);
			}
		}
	}

	/** addItemStackToInventory: merges into matching stacks, then empty slots; the stack shrinks by what fit. */
	public boolean func_70441_a(ItemStack stack)
	{
		// Unlike vanilla, stacks placed or merged here get no pickup animation count, and an
		// exception is not turned into a crash report.
		if (stack == null || stack.field_77994_a == 0 || stack.func_77973_b() == null)
		{
			return false;
		}
		if (stack.func_77951_h())
		{
			int slot = this.func_70447_i();
			if (slot >= 0)
			{
				this.field_70462_a[slot] = ItemStack.func_77944_b(stack);
				stack.field_77994_a = 0;
				return true;
			}
			if (this.field_70458_d.field_71075_bZ.field_75098_d)
			{
				stack.field_77994_a = 0;
				return true;
			}
			return false;
		}
		int before;
		do
		{
			before = stack.field_77994_a;
			stack.field_77994_a = this.storePartialItemStack(stack);
		}
		while (stack.field_77994_a > 0 && stack.field_77994_a < before);
		if (stack.field_77994_a == before && this.field_70458_d.field_71075_bZ.field_75098_d)
		{
			stack.field_77994_a = 0;
			return true;
		}
		return stack.field_77994_a < before;
	}

	private int storePartialItemStack(ItemStack stack)
	{
		int count = stack.field_77994_a;
		int slot = this.func_70432_d(stack);
		if (slot < 0)
		{
			slot = this.func_70447_i();
		}
		if (slot < 0)
		{
			return count;
		}
		if (this.field_70462_a[slot] == null)
		{
			this.field_70462_a[slot] = new ItemStack(stack.func_77973_b(), 0, stack.func_77960_j());
			if (stack.func_77942_o())
			{
				this.field_70462_a[slot].func_77982_d((NBTTagCompound) stack.func_77978_p().func_74737_b());
			}
		}
		int room = Math.min(this.field_70462_a[slot].func_77976_d(), this.func_70297_j_()) - this.field_70462_a[slot].field_77994_a;
		int moved = Math.min(count, room);
		if (moved <= 0)
		{
			return count;
		}
		this.field_70462_a[slot].field_77994_a += moved;
		return count - moved;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		ItemStack[] array = this.field_70462_a;
		if (slot >= this.field_70462_a.length)
		{
			array = this.field_70460_b;
			slot -= this.field_70462_a.length;
		}
		if (array[slot] == null)
		{
			return null;
		}
		if (array[slot].field_77994_a <= amount)
		{
			ItemStack s = array[slot];
			array[slot] = null;
			return s;
		}
		ItemStack s = array[slot].func_77979_a(amount);
		if (array[slot].field_77994_a == 0)
		{
			array[slot] = null;
		}
		return s;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack[] array = this.field_70462_a;
		if (slot >= this.field_70462_a.length)
		{
			array = this.field_70460_b;
			slot -= this.field_70462_a.length;
		}
		ItemStack s = array[slot];
		array[slot] = null;
		return s;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if (slot >= this.field_70462_a.length)
		{
			this.field_70460_b[slot - this.field_70462_a.length] = stack;
		}
		else
		{
			this.field_70462_a[slot] = stack;
		}
	}

	/** writeToNBT: each stack with its "Slot" byte (armor at 100+) */
	public NBTTagList func_70442_a(NBTTagList list)
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.field_70462_a[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		for (int i = 0; i < this.field_70460_b.length; ++i)
		{
			if (this.field_70460_b[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) (i + 100));
				this.field_70460_b[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		return list;
	}

	public void func_70443_b(NBTTagList list)
	{
		this.field_70462_a = new ItemStack[36];
		this.field_70460_b = new ItemStack[4];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			ItemStack stack = ItemStack.func_77949_a(tag);
			if (stack != null)
			{
				if (slot < this.field_70462_a.length)
				{
					this.field_70462_a[slot] = stack;
				}
				if (slot >= 100 && slot < this.field_70460_b.length + 100)
				{
					this.field_70460_b[slot - 100] = stack;
				}
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return this.field_70462_a.length + 4;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		ItemStack[] array = this.field_70462_a;
		if (slot >= array.length)
		{
			slot -= array.length;
			array = this.field_70460_b;
		}
		return array[slot];
	}

	@Override
	public String func_145825_b()
	{
		return "container.inventory";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	public ItemStack func_70440_f(int slot)
	{
		return this.field_70460_b[slot];
	}

	public int func_70430_l()
	{
		int armor = 0;
		for (ItemStack s : this.field_70460_b)
		{
			if (s != null && s.func_77973_b() instanceof ItemArmor)
			{
				armor += ((ItemArmor) s.func_77973_b()).field_77879_b;
			}
		}
		return armor;
	}

	/** damageArmor: each ItemArmor piece loses max(1, damage/4) durability; broken ones vanish */
	public void func_70449_g(float damage)
	{
		damage /= 4.0F;
		if (damage < 1.0F)
		{
			damage = 1.0F;
		}
		for (int i = 0; i < this.field_70460_b.length; ++i)
		{
			if (this.field_70460_b[i] != null && this.field_70460_b[i].func_77973_b() instanceof ItemArmor)
			{
				this.field_70460_b[i].func_77972_a((int) damage, this.field_70458_d);
				if (this.field_70460_b[i].field_77994_a == 0)
				{
					this.field_70460_b[i] = null;
				}
			}
		}
	}

	public void func_70436_m()
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			if (this.field_70462_a[i] != null)
			{
				this.field_70458_d.func_146097_a(this.field_70462_a[i], true, false);
				this.field_70462_a[i] = null;
			}
		}
		for (int i = 0; i < this.field_70460_b.length; ++i)
		{
			if (this.field_70460_b[i] != null)
			{
				this.field_70458_d.func_146097_a(this.field_70460_b[i], true, false);
				this.field_70460_b[i] = null;
			}
		}
	}

	@Override
	public void func_70296_d()
	{
		this.field_70459_e = true;
	}

	/** setItemStack (held by the mouse) */
	public void func_70437_b(ItemStack stack)
	{
		this.field_70457_g = stack;
	}

	/** getItemStack (held by the mouse) */
	public ItemStack func_70445_o()
	{
		return this.field_70457_g;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return !this.field_70458_d.field_70128_L && player.func_70068_e(this.field_70458_d) <= 64.0D;
	}

	public boolean func_70431_c(ItemStack stack)
	{
		for (ItemStack s : this.field_70460_b)
		{
			if (s != null && s.func_77969_a(stack))
			{
				return true;
			}
		}
		for (ItemStack s : this.field_70462_a)
		{
			if (s != null && s.func_77969_a(stack))
			{
				return true;
			}
		}
		return false;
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

	public void func_70455_b(InventoryPlayer other)
	{
		for (int i = 0; i < this.field_70462_a.length; ++i)
		{
			this.field_70462_a[i] = ItemStack.func_77944_b(other.field_70462_a[i]);
		}
		for (int i = 0; i < this.field_70460_b.length; ++i)
		{
			this.field_70460_b[i] = ItemStack.func_77944_b(other.field_70460_b[i]);
		}
		this.field_70461_c = other.field_70461_c;
	}
}
