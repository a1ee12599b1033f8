/**
 * Stand-in for Minecraft 1.7.10's KeyBinding: only the members this mod calls.
 * A key is pressed the way the game does it: func_74510_a(keyCode, true) sets it held and
 * func_74507_a(keyCode) counts one press; func_74510_a(keyCode, false) releases it.
 */
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding implements Comparable
{
	public static final List field_74516_a = new ArrayList();

	public final String field_74515_c;
	public final String field_151472_e;
	public int field_74512_d;
	public boolean field_74513_e;
	public int field_151474_i;

	public KeyBinding(String description, int keyCode, String category)
	{
		this.field_74515_c = description;
		this.field_74512_d = keyCode;
		this.field_151472_e = category;
		field_74516_a.add(this);
	}

	/**
	 * This and func_74510_a reach every binding on the code; the game reaches only the one its key
	 * hash holds.
	 */
	public static void func_74507_a(int keyCode)
	{
		if (keyCode != 0)
		{
			for (Object o : field_74516_a)
			{
				KeyBinding k = (KeyBinding)o;
				if (k.field_74512_d == keyCode)
				{
					++k.field_151474_i;
				}
			}
		}
	}

	public static void func_74510_a(int keyCode, boolean pressed)
	{
		if (keyCode != 0)
		{
			for (Object o : field_74516_a)
			{
				KeyBinding k = (KeyBinding)o;
				if (k.field_74512_d == keyCode)
				{
					k.field_74513_e = pressed;
				}
			}
		}
	}

	public static void func_74506_a()
	{
		for (Object o : field_74516_a)
		{
			KeyBinding k = (KeyBinding)o;
			k.field_74513_e = false;
			k.field_151474_i = 0;
		}
	}

	public boolean func_151470_d()
	{
		return this.field_74513_e;
	}

	/** True once for each counted press. */
	public boolean func_151468_f()
	{
		if (this.field_151474_i == 0)
		{
			return false;
		}
		--this.field_151474_i;
		return true;
	}

	public String func_151466_e()
	{
		return this.field_151472_e;
	}

	public String func_151464_g()
	{
		return this.field_74515_c;
	}

	public int func_151463_i()
	{
		return this.field_74512_d;
	}

	public void func_151462_b(int keyCode)
	{
		this.field_74512_d = keyCode;
	}

	public int compareTo(Object o)
	{
		KeyBinding other = (KeyBinding)o;
		int c = this.field_151472_e.compareTo(other.field_151472_e);
		return c != 0 ? c : this.field_74515_c.compareTo(other.field_74515_c);
	}
}
