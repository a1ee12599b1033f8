/** Stand-in for Minecraft 1.7.10's DataWatcher: only the members this mod calls. Keeps the watched values by id (0-31). */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class DataWatcher
{
	private final Entity owner;
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();
	private boolean changed;

	public DataWatcher(Entity owner)
	{
		this.owner = owner;
	}

	/** addObject: registers a value; ids above 31 or already taken are refused as in 1.7.10. */
	public void func_75682_a(int id, Object value)
	{
		// Any value type is accepted here; the game refuses types it cannot sync.
		if (id > 31)
		{
			throw new IllegalArgumentException("Data value id is too big with " + id + "! (Max is 31)");
		}
		if (values.containsKey(id))
		{
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		values.put(id, value);
	}

	/** addObjectByDataType: registers an empty slot of the given type (5 = ItemStack, kept as null). */
	public void func_82709_a(int id, int type)
	{
		if (id > 31 || values.containsKey(id))
		{
			throw new IllegalArgumentException("Bad or duplicate data value id " + id);
		}
		values.put(id, type == 5 ? null : Integer.valueOf(0));
	}

	private Object get(int id)
	{
		if (!values.containsKey(id))
		{
			throw new IllegalArgumentException("Data value id " + id + " was never added");
		}
		return values.get(id);
	}

	public byte func_75683_a(int id)
	{
		return ((Number) get(id)).byteValue();
	}

	public short func_75693_b(int id)
	{
		return ((Number) get(id)).shortValue();
	}

	public int func_75679_c(int id)
	{
		return ((Number) get(id)).intValue();
	}

	public float func_111145_d(int id)
	{
		return ((Number) get(id)).floatValue();
	}

	public String func_75681_e(int id)
	{
		return (String) get(id);
	}

	public ItemStack func_82710_f(int id)
	{
		return (ItemStack) get(id);
	}

	public void func_75692_b(int id, Object value)
	{
		Object old = get(id);
		if (old == null ? value != null : !old.equals(value))
		{
			values.put(id, value);
			changed = true;
		}
	}

	public void func_82708_h(int id)
	{
		changed = true;
	}

	public boolean func_75684_a()
	{
		return changed;
	}
}
