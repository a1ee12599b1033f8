/**
 * Stand-in for Minecraft 1.7.10's StatFileWriter (a player's stat counts): only the members this mod and the
 * EntityPlayerMP stand-in use. An achievement counts as taken once its count is above 0, and can only be taken
 * after its parent.
 */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class StatFileWriter
{
	/** The count of each stat that has one. */
	protected final Map<StatBase, Integer> field_150875_a = new HashMap<StatBase, Integer>();

	public boolean func_77443_a(Achievement achievement)
	{
		return this.func_77444_a(achievement) > 0;
	}

	/** canUnlockAchievement: it has no parent or the parent is taken. */
	public boolean func_77442_b(Achievement achievement)
	{
		return achievement.field_75992_c == null || this.func_77443_a(achievement.field_75992_c);
	}

	/** increaseStat: adds to the count; an achievement only when it can be taken. */
	public void func_150871_b(EntityPlayer player, StatBase stat, int amount)
	{
		if (!stat.func_75967_d() || this.func_77442_b((Achievement) stat))
		{
			this.func_150873_a(player, stat, this.func_77444_a(stat) + amount);
		}
	}

	/** setStat: sets the count. */
	public void func_150873_a(EntityPlayer player, StatBase stat, int value)
	{
		this.field_150875_a.put(stat, value);
	}

	/** writeStat: the count, 0 if there is none. */
	public int func_77444_a(StatBase stat)
	{
		Integer value = this.field_150875_a.get(stat);
		return value == null ? 0 : value;
	}
}
