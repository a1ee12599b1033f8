/** Stand-in for Minecraft 1.7.10's StatBase: a statistic with an id and a display name, registered in StatList. */
package net.minecraft.stats;

import net.minecraft.util.IChatComponent;

public class StatBase
{
	public final String field_75975_e;
	public final IChatComponent field_75978_a;
	public boolean field_75972_f;

	public StatBase(String id, IChatComponent name)
	{
		this.field_75975_e = id;
		this.field_75978_a = name;
	}

	public StatBase func_75966_h()
	{
		this.field_75972_f = true;
		return this;
	}

	/** registerStat: adds it to StatList; an id may be registered once. */
	public StatBase func_75971_g()
	{
		if (StatList.field_75942_a.containsKey(this.field_75975_e))
		{
			throw new RuntimeException("Duplicate stat id: \"" + StatList.field_75942_a.get(this.field_75975_e).field_75978_a + "\" and \"" + this.field_75978_a + "\" at id " + this.field_75975_e);
		}
		StatList.field_75940_b.add(this);
		StatList.field_75942_a.put(this.field_75975_e, this);
		return this;
	}

	public boolean func_75967_d()
	{
		return false;
	}

	public IChatComponent func_150951_e()
	{
		return this.field_75978_a;
	}

	@Override
	public boolean equals(Object other)
	{
		return this == other || other != null && this.getClass() == other.getClass() && this.field_75975_e.equals(((StatBase) other).field_75975_e);
	}

	@Override
	public int hashCode()
	{
		return this.field_75975_e.hashCode();
	}

	@Override
	public String toString()
	{
		return "Stat{id=" + this.field_75975_e + ", name=" + this.field_75978_a + "}";
	}
}
