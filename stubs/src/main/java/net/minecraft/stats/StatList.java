/** Stand-in for Minecraft 1.7.10's StatList: the registered statistics (no vanilla ones). */
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList
{
	/** oneShotStats: by id */
	public static Map<String, StatBase> field_75942_a = new HashMap<String, StatBase>();
	public static List<StatBase> field_75940_b = new ArrayList<StatBase>();

	/** func_151177_a: the stat with this id, or null. */
	public static StatBase func_151177_a(String id)
	{
		return field_75942_a.get(id);
	}
}
