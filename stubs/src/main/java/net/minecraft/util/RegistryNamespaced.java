/**
 * Stand-in for Minecraft 1.7.10's RegistryNamespaced (objects with a "domain:name" and an int id):
 * only the members this mod calls. Names without a ':' get "minecraft:" in front, as in 1.7.10.
 */
package net.minecraft.util;

import java.util.Iterator;
import java.util.Map;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

public class RegistryNamespaced extends RegistrySimple implements IObjectIntIterable
{
	protected ObjectIntIdentityMap field_148759_a = new ObjectIntIdentityMap();
	/** inverseObjectRegistry: object -> name */
	protected final Map field_148758_b = ((BiMap)this.field_82596_a).inverse();

	@Override
	protected Map func_148740_a()
	{
		return HashBiMap.create();
	}

	public void func_148756_a(int id, String name, Object obj)
	{
		this.field_148759_a.func_148746_a(obj, id);
		this.func_82595_a(ensureNamespaced(name), obj);
	}

	/** getObject by name (namespaced first); null if absent. */
	@Override
	public Object func_82594_a(Object name)
	{
		return super.func_82594_a(ensureNamespaced((String)name));
	}

	/** getNameForObject: null if absent. */
	public String func_148750_c(Object obj)
	{
		return (String)this.field_148758_b.get(obj);
	}

	/** containsKey (namespaced first) */
	@Override
	public boolean func_148741_d(Object name)
	{
		return super.func_148741_d(ensureNamespaced((String)name));
	}

	/** getIDForObject: -1 if absent. */
	public int func_148757_b(Object obj)
	{
		return this.field_148759_a.func_148747_b(obj);
	}

	/** getObjectById: null if absent. */
	public Object func_148754_a(int id)
	{
		return this.field_148759_a.func_148745_a(id);
	}

	/** Objects in id order. */
	@Override
	public Iterator iterator()
	{
		return this.field_148759_a.iterator();
	}

	private static String ensureNamespaced(String name)
	{
		return name.indexOf(':') == -1 ? "minecraft:" + name : name;
	}
}
