/** Stand-in for Minecraft 1.7.10's GameRules: only the members this mod calls. */
package net.minecraft.world;

import java.util.Set;
import java.util.TreeMap;

import net.minecraft.nbt.NBTTagCompound;

public class GameRules
{
	private final TreeMap<String, GameRules.Value> rules = new TreeMap<String, GameRules.Value>();

	public GameRules()
	{
		this.func_82769_a("doFireTick", "true");
		this.func_82769_a("mobGriefing", "true");
		this.func_82769_a("keepInventory", "false");
		this.func_82769_a("doMobSpawning", "true");
		this.func_82769_a("doMobLoot", "true");
		this.func_82769_a("doTileDrops", "true");
		this.func_82769_a("commandBlockOutput", "true");
		this.func_82769_a("naturalRegeneration", "true");
		this.func_82769_a("doDaylightCycle", "true");
	}

	public void func_82769_a(String name, String value)
	{
		this.rules.put(name, new GameRules.Value(value));
	}

	public void func_82764_b(String name, String value)
	{
		GameRules.Value rule = this.rules.get(name);
		if (rule != null)
		{
			rule.func_82757_a(value);
		}
		else
		{
			this.func_82769_a(name, value);
		}
	}

	/** getGameRuleStringValue: "" for an unknown rule */
	public String func_82767_a(String name)
	{
		GameRules.Value rule = this.rules.get(name);
		return rule != null ? rule.func_82756_a() : "";
	}

	/** getGameRuleBooleanValue: false for an unknown rule */
	public boolean func_82766_b(String name)
	{
		GameRules.Value rule = this.rules.get(name);
		return rule != null && rule.func_82758_b();
	}

	public NBTTagCompound func_82770_a()
	{
		NBTTagCompound tag = new NBTTagCompound();
		for (String name : this.rules.keySet())
		{
			tag.func_74778_a(name, this.rules.get(name).func_82756_a());
		}
		return tag;
	}

	public void func_82768_a(NBTTagCompound tag)
	{
		for (Object key : tag.func_150296_c())
		{
			String name = (String) key;
			this.func_82764_b(name, tag.func_74779_i(name));
		}
	}

	public String[] func_82763_b()
	{
		return this.rules.keySet().toArray(new String[0]);
	}

	public boolean func_82765_e(String name)
	{
		return this.rules.containsKey(name);
	}

	static class Value
	{
		private String valueString;
		private boolean valueBoolean;
		private int valueInteger;
		private double valueDouble;

		Value(String value)
		{
			this.func_82757_a(value);
		}

		void func_82757_a(String value)
		{
			this.valueString = value;
			this.valueBoolean = Boolean.parseBoolean(value);
			try
			{
				this.valueInteger = Integer.parseInt(value);
			}
			catch (NumberFormatException e)
			{
				this.valueInteger = 0;
			}
			try
			{
				this.valueDouble = Double.parseDouble(value);
			}
			catch (NumberFormatException e)
			{
				this.valueDouble = 0.0D;
			}
		}

		String func_82756_a()
		{
			return this.valueString;
		}

		boolean func_82758_b()
		{
			return this.valueBoolean;
		}
	}
}
