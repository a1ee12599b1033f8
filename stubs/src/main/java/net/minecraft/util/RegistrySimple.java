/** Stand-in for Minecraft 1.7.10's RegistrySimple (a key -> object map): only the members this mod calls. */
package net.minecraft.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RegistrySimple implements Iterable
{
	protected final Map field_82596_a = this.func_148740_a();

	protected Map func_148740_a()
	{
		return new HashMap();
	}

	/** getObject: null if absent. */
	public Object func_82594_a(Object key)
	{
		return this.field_82596_a.get(key);
	}

	public void func_82595_a(Object key, Object value)
	{
		this.field_82596_a.put(key, value);
	}

	public Set func_148742_b()
	{
		return Collections.unmodifiableSet(this.field_82596_a.keySet());
	}

	public boolean func_148741_d(Object key)
	{
		return this.field_82596_a.containsKey(key);
	}

	@Override
	public Iterator iterator()
	{
		return this.field_82596_a.values().iterator();
	}
}
