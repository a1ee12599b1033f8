/** Stand-in for Minecraft 1.7.10's TileEntityDispenser: only the members this mod calls. */
package net.minecraft.tileentity;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Nine slots; dispensing takes from a random non-empty one. */
public class TileEntityDispenser extends TileEntity implements IInventory
{
	private ItemStack[] field_146022_i = new ItemStack[9];
	private final Random field_146021_j = new Random();
	protected String field_146020_a;

	@Override
	public int func_70302_i_()
	{
		return 9;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return this.field_146022_i[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if (this.field_146022_i[slot] == null)
		{
			return null;
		}
		ItemStack stack;
		if (this.field_146022_i[slot].field_77994_a <= amount)
		{
			stack = this.field_146022_i[slot];
			this.field_146022_i[slot] = null;
		}
		else
		{
			stack = this.field_146022_i[slot].func_77979_a(amount);
			if (this.field_146022_i[slot].field_77994_a == 0)
			{
				this.field_146022_i[slot] = null;
			}
		}
		this.func_70296_d();
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		ItemStack stack = this.field_146022_i[slot];
		this.field_146022_i[slot] = null;
		return stack;
	}

	/** func_146017_i: a random slot holding something, -1 if all are empty */
	public int func_146017_i()
	{
		int found = -1;
		int seen = 1;
		for (int i = 0; i < this.field_146022_i.length; ++i)
		{
			if (this.field_146022_i[i] != null && this.field_146021_j.nextInt(seen++) == 0)
			{
				found = i;
			}
		}
		return found;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		this.field_146022_i[slot] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		this.func_70296_d();
	}

	/** func_146019_a addItem: into the first empty slot, or -1 */
	public int func_146019_a(ItemStack stack)
	{
		for (int i = 0; i < this.field_146022_i.length; ++i)
		{
			// Only a null slot counts as empty in this stub, while Minecraft 1.7.10 also fills a
			// slot whose stack has no item.
			if (this.field_146022_i[i] == null)
			{
				this.func_70299_a(i, stack);
				return i;
			}
		}
		return -1;
	}

	@Override
	public String func_145825_b()
	{
		return this.func_145818_k_() ? this.field_146020_a : "container.dispenser";
	}

	@Override
	public boolean func_145818_k_()
	{
		return this.field_146020_a != null;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		NBTTagList list = tag.func_150295_c("Items", 10);
		this.field_146022_i = new ItemStack[9];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound item = list.func_150305_b(i);
			int slot = item.func_74771_c("Slot") & 255;
			if (slot < this.field_146022_i.length)
			{
				this.field_146022_i[slot] = ItemStack.func_77949_a(item);
			}
		}
		if (tag.func_150297_b("CustomName", 8))
		{
			this.field_146020_a = tag.func_74779_i("CustomName");
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.field_146022_i.length; ++i)
		{
			if (this.field_146022_i[i] != null)
			{
				NBTTagCompound item = new NBTTagCompound();
				item.func_74774_a("Slot", (byte) i);
				this.field_146022_i[i].func_77955_b(item);
				list.func_74742_a(item);
			}
		}
		tag.func_74782_a("Items", list);
		if (this.func_145818_k_())
		{
			tag.func_74778_a("CustomName", this.field_146020_a);
		}
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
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
