package cylatec.utils;

import net.minecraft.world.GameRules;

/**
 * Reads the mod's number game rules, which Minecraft stores as text.
 */
public class GameRuleHelper
{
	/** The rule as a number; a missing or unreadable rule gives the default. */
	public static int getGameruleInt(GameRules rules, String name, int defaultValue)
	{
		// A rule that was never defined gives the default without parsing.
		if (!rules.func_82765_e(name))
			return defaultValue;
		try
		{
			// Surrounding spaces are trimmed before parsing, so " 5 " reads as 5.
			return Integer.parseInt(rules.func_82767_a(name).trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** The rule as a number held to min..max. */
	public static int getGameruleIntBounded(GameRules rules, String name, int defaultValue, int min, int max)
	{
		return Math.max(min, Math.min(max, getGameruleInt(rules, name, defaultValue)));
	}

	/** Writes the rule back as a number in min..max: a missing or unreadable rule gets the default. */
	public static void validateGameruleInt(GameRules rules, String name, int defaultValue, int min, int max)
	{
		String value = Integer.toString(getGameruleIntBounded(rules, name, defaultValue, min, max));
		// The rule is written only when its stored text differs, so "07" is rewritten as "7" and
		// "abc" as the default.
		if (!rules.func_82765_e(name) || !value.equals(rules.func_82767_a(name)))
			rules.func_82764_b(name, value);
	}
}
