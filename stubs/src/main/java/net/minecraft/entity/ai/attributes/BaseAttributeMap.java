/** Stand-in for Minecraft 1.7.10's BaseAttributeMap: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseAttributeMap
{
	protected final Map<IAttribute, IAttributeInstance> field_111154_a = new LinkedHashMap<IAttribute, IAttributeInstance>();
	/**
	 * Names are matched case-sensitively here, unlike Minecraft, whose by-name map ignores case.
	 */
	protected final Map<String, IAttributeInstance> field_111153_b = new LinkedHashMap<String, IAttributeInstance>();

	public IAttributeInstance func_111151_a(IAttribute attribute)
	{
		return field_111154_a.get(attribute);
	}

	public IAttributeInstance func_111152_a(String name)
	{
		return field_111153_b.get(name);
	}

	public IAttributeInstance func_111150_b(IAttribute attribute)
	{
		if (field_111153_b.containsKey(attribute.func_111108_a()))
		{
			throw new IllegalArgumentException("Attribute is already registered!");
		}
		IAttributeInstance instance = new ModifiableAttributeInstance(this, attribute);
		field_111153_b.put(attribute.func_111108_a(), instance);
		field_111154_a.put(attribute, instance);
		return instance;
	}

	public Collection<IAttributeInstance> func_111146_a()
	{
		return field_111153_b.values();
	}
}
