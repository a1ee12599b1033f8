/*
 * Gives a machine a one-slot inventory: the stack is saved as a compound under the subclass's key,
 * and slot indices other than 0 read as empty and ignore writes. The shown name is the custom name
 * when it is non-empty, else title.
 */
package cylatec.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * A machine with one item slot, saved under key, and the custom name of the item that placed it
 * (else title).
 */
public abstract class TileEntityOneSlot extends TileEntity implements IInventory
{
	protected ItemStack stack = null;
	private String name;
	private final String key, title;

	protected TileEntityOneSlot(String key, String title)
	{
		this.key = key;
		this.title = title;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A missing key empties the slot, so a save taken while the slot was empty loads empty.
		stack = tag.func_74764_b(key) ? ItemStack.func_77949_a(tag.func_74775_l(key)) : null;
		if(tag.func_150297_b("CustomName", 8))
			name = tag.func_74779_i("CustomName");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		if(stack != null)
			tag.func_74782_a(key, stack.func_77955_b(new NBTTagCompound()));
		if(func_145818_k_())
			tag.func_74778_a("CustomName", name);
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot == 0 ? stack : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if(slot != 0 || stack == null) return null;
		// Asking for the whole count or more hands over the stack itself; e.g. with 10 items,
		// amount 3 splits off 3 and leaves 7, while amount 12 empties the slot.
		if(stack.field_77994_a <= amount)
		{
			ItemStack taken = stack;
			stack = null;
			return taken;
		}
		ItemStack taken = stack.func_77979_a(amount);
		if(stack.field_77994_a == 0)
			stack = null;
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		if(slot != 0) return null;
		ItemStack taken = stack;
		stack = null;
		return taken;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if(slot == 0)
			this.stack = stack;
	}

	@Override
	public String func_145825_b()
	{
		return func_145818_k_() ? name : title;
	}

	@Override
	public boolean func_145818_k_()
	{
		return name != null && name.length() > 0;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while this tile is still the one at its position and the player is within 8
		// blocks, since 64 is a squared distance.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}
}
