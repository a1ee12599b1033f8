/**
 * Stand-in for Minecraft 1.7.10's ObjectIntIdentityMap: only the members this mod calls. Maps
 * objects (by identity) to int ids and back; iterates the objects in id order.
 */
package net.minecraft.util;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public class ObjectIntIdentityMap implements IObjectIntIterable
{
	private final IdentityHashMap<Object, Integer> ids = new IdentityHashMap<Object, Integer>(512);
	private final List<Object> byId = new ArrayList<Object>();

	public void func_148746_a(Object obj, int id)
	{
		this.ids.put(obj, id);
		while (this.byId.size() <= id) this.byId.add(null);
		this.byId.set(id, obj);
	}

	/** get: the object's id, -1 if it has none. */
	public int func_148747_b(Object obj)
	{
		Integer id = this.ids.get(obj);
		return id == null ? -1 : id.intValue();
	}

	/** getByValue: the object with the id, null if none. */
	public Object func_148745_a(int id)
	{
		return id >= 0 && id < this.byId.size() ? this.byId.get(id) : null;
	}

	@Override
	public Iterator iterator()
	{
		// Iterates a snapshot; 1.7.10 filters the live list lazily.
		List<Object> present = new ArrayList<Object>();
		for (Object obj : this.byId)
		{
			if (obj != null) present.add(obj);
		}
		return present.iterator();
	}
}
