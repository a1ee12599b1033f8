/**
 * Stand-in for Minecraft 1.7.10's Achievement: a stat with an icon, a page position, an optional parent (which must be
 * taken first) and a description key "achievement.&lt;name&gt;.desc"; the display name translates "achievement.&lt;name&gt;".
 */
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.StatCollector;

public class Achievement extends StatBase
{
	public final int field_75993_a;
	public final int field_75991_b;
	public final Achievement field_75992_c;
	/** theItemStack: the icon */
	public final ItemStack field_75990_d;
	/** achievementDescription: translation key */
	private final String field_75996_k;
	private boolean field_75999_a;

	public Achievement(String id, String name, int column, int row, Item icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, Block icon, Achievement parent)
	{
		this(id, name, column, row, new ItemStack(icon), parent);
	}

	public Achievement(String id, String name, int column, int row, ItemStack icon, Achievement parent)
	{
		super(id, new ChatComponentTranslation("achievement." + name));
		this.field_75990_d = icon;
		this.field_75996_k = "achievement." + name + ".desc";
		this.field_75993_a = column;
		this.field_75991_b = row;
		// The game also widens AchievementList's display bounds to this column and row; this stub
		// does not.
		this.field_75992_c = parent;
	}

	@Override
	public Achievement func_75966_h()
	{
		this.field_75972_f = true;
		return this;
	}

	/** setSpecial: a special (challenge) achievement. */
	public Achievement func_75987_b()
	{
		this.field_75999_a = true;
		return this;
	}

	/** registerStat: also adds it to AchievementList. */
	@Override
	public Achievement func_75971_g()
	{
		super.func_75971_g();
		AchievementList.field_76007_e.add(this);
		return this;
	}

	@Override
	public boolean func_75967_d()
	{
		return true;
	}

	/** getDescription: the translated description. */
	public String func_75989_e()
	{
		return StatCollector.func_74838_a(this.field_75996_k);
	}

	public boolean func_75984_f()
	{
		return this.field_75999_a;
	}
}
