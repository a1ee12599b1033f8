/** Stand-in for Minecraft 1.7.10's ItemStack: an item, a count, a damage value and an optional NBT tag. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Holds an item with its count, damage and NBT tag, and hands most calls on to the item.
 */
public final class ItemStack
{
	public int field_77994_a;
	public int field_77992_b;
	/** the item */
	public Item field_151002_e;
	public NBTTagCompound field_77990_d;
	public int field_77991_e;

	public ItemStack(Block block)
	{
		this(block, 1);
	}

	public ItemStack(Block block, int size)
	{
		this(block, size, 0);
	}

	public ItemStack(Block block, int size, int damage)
	{
		this(Item.func_150898_a(block), size, damage);
	}

	public ItemStack(Item item)
	{
		this(item, 1);
	}

	public ItemStack(Item item, int size)
	{
		this(item, size, 0);
	}

	public ItemStack(Item item, int size, int damage)
	{
		this.field_151002_e = item;
		this.field_77994_a = size;
		this.field_77991_e = damage < 0 ? 0 : damage;
	}

	private ItemStack()
	{
	}

	/** loadItemStackFromNBT: null when the id names no item. */
	public static ItemStack func_77949_a(NBTTagCompound tag)
	{
		ItemStack stack = new ItemStack();
		stack.func_77963_c(tag);
		return stack.field_151002_e != null ? stack : null;
	}

	/** splitStack: takes amount off this stack into a new one (with a copy of the tag). */
	public ItemStack func_77979_a(int amount)
	{
		ItemStack split = new ItemStack(this.field_151002_e, amount, this.field_77991_e);
		if (this.field_77990_d != null)
		{
			split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		this.field_77994_a -= amount;
		return split;
	}

	public Item func_77973_b()
	{
		return this.field_151002_e;
	}

	/** func_150996_a: replaces the item, keeping count, damage and tag. */
	public void func_150996_a(Item item)
	{
		this.field_151002_e = item;
	}

	/** tryPlaceItemIntoWorld: the item's onItemUse. */
	public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// When onItemUse succeeds, Minecraft also adds a use statistic to the player; this stub
		// records none.
		return this.field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	public float func_150997_a(Block block)
	{
		return this.field_151002_e.func_150893_a(this, block);
	}

	/** useItemRightClick: the item's onItemRightClick. */
	public ItemStack func_77957_a(World world, EntityPlayer player)
	{
		return this.field_151002_e.func_77659_a(this, world, player);
	}

	/** onFoodEaten: the item's onEaten. */
	public ItemStack func_77950_b(World world, EntityPlayer player)
	{
		return this.field_151002_e.func_77654_b(this, world, player);
	}

	/** writeToNBT: id, Count, Damage and tag. */
	public NBTTagCompound func_77955_b(NBTTagCompound tag)
	{
		tag.func_74777_a("id", (short) Item.func_150891_b(this.field_151002_e));
		tag.func_74774_a("Count", (byte) this.field_77994_a);
		tag.func_74777_a("Damage", (short) this.field_77991_e);
		if (this.field_77990_d != null)
		{
			tag.func_74782_a("tag", this.field_77990_d);
		}
		return tag;
	}

	public void func_77963_c(NBTTagCompound tag)
	{
		this.field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
		this.field_77994_a = tag.func_74771_c("Count");
		this.field_77991_e = tag.func_74765_d("Damage");
		if (this.field_77991_e < 0)
		{
			this.field_77991_e = 0;
		}
		if (tag.func_150297_b("tag", 10))
		{
			this.field_77990_d = tag.func_74775_l("tag");
		}
	}

	public int func_77976_d()
	{
		return this.field_151002_e.getItemStackLimit(this);
	}

	public boolean func_77985_e()
	{
		return this.func_77976_d() > 1 && (!this.func_77984_f() || !this.func_77951_h());
	}

	public boolean func_77984_f()
	{
		if (this.field_151002_e.getMaxDamage(this) <= 0)
		{
			return false;
		}
		return this.field_77990_d == null || !this.field_77990_d.func_74767_n("Unbreakable");
	}

	public boolean func_77981_g()
	{
		return this.field_151002_e.func_77614_k();
	}

	public boolean func_77951_h()
	{
		return this.func_77984_f() && this.field_151002_e.isDamaged(this);
	}

	public int func_77952_i()
	{
		return this.field_151002_e.getDamage(this);
	}

	public int func_77960_j()
	{
		return this.field_151002_e.getDamage(this);
	}

	public void func_77964_b(int damage)
	{
		this.field_151002_e.setDamage(this, damage);
	}

	public int func_77958_k()
	{
		return this.field_151002_e.getMaxDamage(this);
	}

	/** attemptDamageItem: adds damage; true when the stack is used up. */
	public boolean func_96631_a(int amount, Random random)
	{
		if (!this.func_77984_f())
		{
			return false;
		}
		// Unlike Minecraft, the Unbreaking enchantment never cancels any of the damage here, and
		// the random argument is ignored.
		if (amount > 0)
		{
			this.func_77964_b(this.func_77952_i() + amount);
		}
		return this.func_77952_i() > this.func_77958_k();
	}

	/** damageItem: wears the stack down (not for creative players); a worn-out stack loses one item. */
	public void func_77972_a(int amount, EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
		{
			return;
		}
		// When the stack wears out, Minecraft plays the break animation and sound and counts a
		// statistic; this stub does neither. It also takes randomness from Item.field_77697_d
		// rather than from the entity's generator.
		if (this.func_77984_f() && this.func_96631_a(amount, Item.field_77697_d))
		{
			--this.field_77994_a;
			if (this.field_77994_a < 0)
			{
				this.field_77994_a = 0;
			}
			this.field_77991_e = 0;
		}
	}

	public void func_77961_a(EntityLivingBase target, EntityPlayer player)
	{
		// Minecraft counts a use statistic when the item's hook returns true; here that result is
		// dropped.
		this.field_151002_e.func_77644_a(this, target, player);
	}

	public void func_150999_a(World world, Block block, int x, int y, int z, EntityPlayer player)
	{
		// As with hitting, Minecraft's use statistic is not recorded here.
		this.field_151002_e.func_150894_a(this, world, block, x, y, z, player);
	}

	public boolean func_150998_b(Block block)
	{
		return this.field_151002_e.func_150897_b(block);
	}

	public boolean func_111282_a(EntityPlayer player, EntityLivingBase target)
	{
		return this.field_151002_e.func_111207_a(this, player, target);
	}

	/** copy: same item, count and damage, with a copy of the tag. */
	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(this.field_151002_e, this.field_77994_a, this.field_77991_e);
		if (this.field_77990_d != null)
		{
			copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
		}
		return copy;
	}

	public static boolean func_77970_a(ItemStack a, ItemStack b)
	{
		if (a == null && b == null)
		{
			return true;
		}
		if (a == null || b == null)
		{
			return false;
		}
		if (a.field_77990_d == null)
		{
			return b.field_77990_d == null;
		}
		return a.field_77990_d.equals(b.field_77990_d);
	}

	/** areItemStacksEqual: item, count, damage and tag. */
	public static boolean func_77989_b(ItemStack a, ItemStack b)
	{
		if (a == null && b == null)
		{
			return true;
		}
		return a != null && b != null && a.func_77959_d(b);
	}

	private boolean func_77959_d(ItemStack other)
	{
		return this.field_77994_a == other.field_77994_a && this.field_151002_e == other.field_151002_e && this.field_77991_e == other.field_77991_e && func_77970_a(this, other);
	}

	/** isItemEqual: same item and damage. */
	public boolean func_77969_a(ItemStack other)
	{
		return other != null && this.field_151002_e == other.field_151002_e && this.field_77991_e == other.field_77991_e;
	}

	public String func_77977_a()
	{
		return this.field_151002_e.func_77667_c(this);
	}

	/** copyItemStack: null-safe copy. */
	public static ItemStack func_77944_b(ItemStack stack)
	{
		return stack == null ? null : stack.func_77946_l();
	}

	@Override
	public String toString()
	{
		return this.field_77994_a + "x" + this.field_151002_e.func_77658_a() + "@" + this.field_77991_e;
	}

	/** updateAnimation: ticks the item in an inventory. */
	public void func_77945_a(World world, Entity entity, int slot, boolean isCurrentItem)
	{
		if (this.field_77992_b > 0)
		{
			--this.field_77992_b;
		}
		this.field_151002_e.func_77663_a(this, world, entity, slot, isCurrentItem);
	}

	/** onCrafting: the item's onCreated. */
	public void func_77980_a(World world, EntityPlayer player, int amount)
	{
		// The amount argument is ignored here; Minecraft adds it to the player's crafting
		// statistic before calling onCreated.
		this.field_151002_e.func_77622_d(this, world, player);
	}

	public int func_77988_m()
	{
		return this.field_151002_e.func_77626_a(this);
	}

	public EnumAction func_77975_n()
	{
		return this.field_151002_e.func_77661_b(this);
	}

	public void func_77974_b(World world, EntityPlayer player, int timeLeft)
	{
		this.field_151002_e.func_77615_a(this, world, player, timeLeft);
	}

	public boolean func_77942_o()
	{
		return this.field_77990_d != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return this.field_77990_d;
	}

	public NBTTagList func_77986_q()
	{
		return this.field_77990_d == null ? null : this.field_77990_d.func_150295_c("ench", 10);
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.field_77990_d = tag;
	}

	/** getDisplayName: display.Name when set, else the item's translated name. */
	public String func_82833_r()
	{
		String name = this.field_151002_e.func_77653_i(this);
		if (this.field_77990_d != null && this.field_77990_d.func_150297_b("display", 10))
		{
			NBTTagCompound display = this.field_77990_d.func_74775_l("display");
			if (display.func_150297_b("Name", 8))
			{
				name = display.func_74779_i("Name");
			}
		}
		return name;
	}

	public ItemStack func_151001_c(String name)
	{
		if (this.field_77990_d == null)
		{
			this.field_77990_d = new NBTTagCompound();
		}
		if (!this.field_77990_d.func_150297_b("display", 10))
		{
			this.field_77990_d.func_74782_a("display", new NBTTagCompound());
		}
		this.field_77990_d.func_74775_l("display").func_74778_a("Name", name);
		return this;
	}

	public boolean func_82837_s()
	{
		return this.field_77990_d != null && this.field_77990_d.func_150297_b("display", 10) && this.field_77990_d.func_74775_l("display").func_150297_b("Name", 8);
	}

	/** getTooltip: the display name followed by the item's information lines. */
	public List func_82840_a(EntityPlayer player, boolean advanced)
	{
		// Minecraft's tooltip also carries lore, attribute modifier lines and, in advanced mode,
		// the item id; this stub lists only the name and the item's own lines.
		List list = new ArrayList();
		list.add(this.func_82833_r());
		this.field_151002_e.func_77624_a(this, player, list, advanced);
		return list;
	}

	public boolean func_77962_s()
	{
		return this.field_151002_e.func_77636_d(this);
	}

	public EnumRarity func_77953_t()
	{
		return this.field_151002_e.func_77613_e(this);
	}

	public boolean func_77948_v()
	{
		return this.field_77990_d != null && this.field_77990_d.func_150297_b("ench", 9);
	}

	public void func_77983_a(String key, NBTBase value)
	{
		if (this.field_77990_d == null)
		{
			this.field_77990_d = new NBTTagCompound();
		}
		this.field_77990_d.func_74782_a(key, value);
	}

	public Multimap func_111283_C()
	{
		// Forge first reads modifiers from an AttributeModifiers list in the stack's tag; this
		// stub always asks the item.
		return this.field_151002_e.getAttributeModifiers(this);
	}
}
