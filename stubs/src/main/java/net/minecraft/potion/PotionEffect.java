/** Stand-in for Minecraft 1.7.10's PotionEffect (with Forge's curative items): only the members this mod calls. */
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect
{
	private int potionID;
	private int duration;
	private int amplifier;
	private boolean isAmbient;
	private List<ItemStack> curativeItems;

	public PotionEffect(int id, int duration)
	{
		this(id, duration, 0);
	}

	public PotionEffect(int id, int duration, int amplifier)
	{
		this(id, duration, amplifier, false);
	}

	public PotionEffect(int id, int duration, int amplifier, boolean ambient)
	{
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.isAmbient = ambient;
		this.curativeItems = new ArrayList<ItemStack>();
		this.curativeItems.add(new ItemStack(Items.field_151117_aB));
	}

	public PotionEffect(PotionEffect other)
	{
		this.potionID = other.potionID;
		this.duration = other.duration;
		this.amplifier = other.amplifier;
		this.isAmbient = other.isAmbient;
		this.curativeItems = other.curativeItems;
	}

	/** combine: takes the stronger amplifier, or the longer duration at equal strength. */
	public void func_76452_a(PotionEffect other)
	{
		if (this.potionID != other.potionID)
		{
			// The real class logs this mismatch as a warning through its logger, while this stub
			// prints it to standard error. Either way, the merge below still goes ahead.
			System.err.println("This method should only be called for matching effects!");
		}
		if (other.amplifier > this.amplifier)
		{
			this.amplifier = other.amplifier;
			this.duration = other.duration;
		}
		else if (other.amplifier == this.amplifier && this.duration < other.duration)
		{
			this.duration = other.duration;
		}
		else if (!other.isAmbient && this.isAmbient)
		{
			this.isAmbient = other.isAmbient;
		}
	}

	public int func_76456_a()
	{
		return potionID;
	}

	public int func_76459_b()
	{
		return duration;
	}

	public int func_76458_c()
	{
		return amplifier;
	}

	public boolean func_82720_e()
	{
		return isAmbient;
	}

	/** onUpdate: applies the effect when due and counts down; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		if (this.duration > 0)
		{
			if (Potion.field_76425_a[this.potionID].func_76397_a(this.duration, this.amplifier))
			{
				Potion.field_76425_a[this.potionID].func_76394_a(entity, this.amplifier);
			}
			--this.duration;
		}
		return this.duration > 0;
	}

	public String func_76453_d()
	{
		return Potion.field_76425_a[this.potionID].func_76393_a();
	}

	public NBTTagCompound func_82719_a(NBTTagCompound tag)
	{
		tag.func_74774_a("Id", (byte) this.potionID);
		tag.func_74774_a("Amplifier", (byte) this.amplifier);
		tag.func_74768_a("Duration", this.duration);
		tag.func_74757_a("Ambient", this.isAmbient);
		return tag;
	}

	public static PotionEffect func_82722_b(NBTTagCompound tag)
	{
		byte id = tag.func_74771_c("Id");
		if (id >= 0 && id < Potion.field_76425_a.length && Potion.field_76425_a[id] != null)
		{
			return new PotionEffect(id, tag.func_74762_e("Duration"), tag.func_74771_c("Amplifier"), tag.func_74767_n("Ambient"));
		}
		return null;
	}

	/** Forge: the items that cure this effect */
	public List<ItemStack> getCurativeItems()
	{
		return curativeItems;
	}

	/** Forge: whether the stack cures this effect */
	public boolean isCurativeItem(ItemStack stack)
	{
		for (ItemStack s : curativeItems)
		{
			if (s.func_77969_a(stack))
			{
				return true;
			}
		}
		return false;
	}

	/** Forge */
	public void setCurativeItems(List<ItemStack> items)
	{
		this.curativeItems = items;
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof PotionEffect))
		{
			return false;
		}
		PotionEffect e = (PotionEffect) o;
		return potionID == e.potionID && amplifier == e.amplifier && duration == e.duration && isAmbient == e.isAmbient;
	}

	@Override
	public String toString()
	{
		return func_76453_d() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration;
	}
}
