/**
 * Stand-in for Minecraft 1.7.10's CreativeTabs (with Forge's label-only constructor): a tab index and label, an icon item,
 * and the listing of every registered item whose tab this is. Only the vanilla tabs the mod and the stand-ins use exist.
 */
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
	/**
	 * Unfilled indexes stay null; the game fills all twelve.
	 */
	public static CreativeTabs[] field_78032_a = new CreativeTabs[12];

	public static final CreativeTabs field_78031_c = new CreativeTabs(1, "decorations")
	{
		@Override
		public Item func_78016_d()
		{
			return Item.func_150898_a(Blocks.field_150398_cm);
		}

		@Override
		public int func_151243_f()
		{
			return 5;
		}
	};

	public static final CreativeTabs field_78026_f = new CreativeTabs(4, "misc")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151129_at;
		}
	};

	public static final CreativeTabs field_78039_h = new CreativeTabs(6, "food")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151078_bh;
		}
	};

	public static final CreativeTabs field_78037_j = new CreativeTabs(8, "combat")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151010_B;
		}
	};

	public static final CreativeTabs field_78035_l = new CreativeTabs(10, "materials")
	{
		@Override
		public Item func_78016_d()
		{
			return Items.field_151055_y;
		}
	};

	public final int field_78033_n;
	public final String field_78034_o;

	/** Forge: a new tab at the next free index. */
	public CreativeTabs(String label)
	{
		this(getNextID(), label);
	}

	public CreativeTabs(int index, String label)
	{
		if (index >= field_78032_a.length)
		{
			CreativeTabs[] grown = new CreativeTabs[index + 1];
			System.arraycopy(field_78032_a, 0, grown, 0, field_78032_a.length);
			field_78032_a = grown;
		}
		this.field_78033_n = index;
		this.field_78034_o = label;
		field_78032_a[index] = this;
	}

	/** Forge: the next free tab index. */
	public static int getNextID()
	{
		return field_78032_a.length;
	}

	public int func_78021_a()
	{
		return this.field_78033_n;
	}

	public String func_78013_b()
	{
		return this.field_78034_o;
	}

	/** getTranslatedTabLabel: the translation key. */
	public String func_78024_c()
	{
		return "itemGroup." + this.func_78013_b();
	}

	public ItemStack func_151244_d()
	{
		return new ItemStack(this.func_78016_d(), 1, this.func_151243_f());
	}

	public abstract Item func_78016_d();

	/** the icon stack's damage */
	public int func_151243_f()
	{
		return 0;
	}

	/** displayAllReleventItems: the sub items of every registered item listed on this tab. */
	public void func_78018_a(List list)
	{
		// Enchanted books for the tab's enchantment types are not added here, unlike the game.
		for (Object object : Item.field_150901_e)
		{
			Item item = (Item) object;
			if (item == null)
			{
				continue;
			}
			for (CreativeTabs tab : item.getCreativeTabs())
			{
				if (tab == this)
				{
					item.func_150895_a(item, this, list);
				}
			}
		}
	}
}
