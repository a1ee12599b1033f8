/** Stand-in for Forge's config Property: only the members this mod calls. Values are kept as text and read in their type. */
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Property
{
	public enum Type { STRING, INTEGER, BOOLEAN, DOUBLE }

	final String name;
	final Type type;
	final boolean isList;
	public String comment;
	String value;
	List<String> values;

	Property(String name, Type type, String value)
	{
		this.name = name;
		this.type = type;
		this.isList = false;
		this.value = value;
	}

	Property(String name, Type type, String[] values)
	{
		this.name = name;
		this.type = type;
		this.isList = true;
		this.values = new ArrayList<String>(Arrays.asList(values));
	}

	public String getString()
	{
		return value;
	}

	public int getInt()
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			// Text that is not a number gives 0 in this stub; Forge's Property falls back to a
			// default value instead.
			return 0;
		}
	}

	public double getDouble()
	{
		try
		{
			return Double.parseDouble(value.trim());
		}
		catch (NumberFormatException e)
		{
			return 0.0D;
		}
	}

	public boolean getBoolean()
	{
		return Boolean.parseBoolean(value.trim());
	}

	public String[] getStringList()
	{
		return values.toArray(new String[values.size()]);
	}

	public void set(String value)
	{
		this.value = value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public void setValue(int value)
	{
		this.value = Integer.toString(value);
	}

	public void setValue(boolean value)
	{
		this.value = Boolean.toString(value);
	}

	public void setValue(double value)
	{
		this.value = Double.toString(value);
	}

	public void setValues(String[] values)
	{
		this.values = new ArrayList<String>(Arrays.asList(values));
	}
}
