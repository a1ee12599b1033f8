/** Stand-in for Minecraft 1.7.10's RegistryDefaulted (a RegistrySimple answering a default object for absent keys): only the members this mod calls. */
package net.minecraft.util;

public class RegistryDefaulted extends RegistrySimple
{
	private final Object defaultObject;

	public RegistryDefaulted(Object defaultObject)
	{
		this.defaultObject = defaultObject;
	}

	@Override
	public Object func_82594_a(Object key)
	{
		Object obj = super.func_82594_a(key);
		return obj == null ? this.defaultObject : obj;
	}
}
