/** Stand-in for Minecraft 1.7.10's ModifiableAttributeInstance: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance
{
	private final BaseAttributeMap attributeMap;
	private final IAttribute genericAttribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
	private double baseValue;

	public ModifiableAttributeInstance(BaseAttributeMap map, IAttribute attribute)
	{
		this.attributeMap = map;
		this.genericAttribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	public IAttribute func_111123_a()
	{
		return genericAttribute;
	}

	public double func_111125_b()
	{
		return baseValue;
	}

	/**
	 * Only stores the value, where Minecraft also marks the attribute changed and reports it to
	 * the attribute map.
	 */
	public void func_111128_a(double value)
	{
		this.baseValue = value;
	}

	public Collection<AttributeModifier> func_111130_a(int operation)
	{
		Collection<AttributeModifier> list = new ArrayList<AttributeModifier>();
		for (AttributeModifier m : modifiers.values())
		{
			if (m.func_111169_c() == operation)
			{
				list.add(m);
			}
		}
		return list;
	}

	public Collection<AttributeModifier> func_111122_c()
	{
		return new HashSet<AttributeModifier>(modifiers.values());
	}

	public AttributeModifier func_111127_a(UUID id)
	{
		return modifiers.get(id);
	}

	public void func_111121_a(AttributeModifier modifier)
	{
		if (modifiers.containsKey(modifier.func_111167_a()))
		{
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	public void func_111124_b(AttributeModifier modifier)
	{
		modifiers.remove(modifier.func_111167_a());
	}

	public void func_142049_d()
	{
		modifiers.clear();
	}

	/**
	 * Recomputed on each call; Minecraft caches the result until the base value or a modifier
	 * changes.
	 */
	public double func_111126_e()
	{
		double value = baseValue;
		for (AttributeModifier m : func_111130_a(0))
		{
			value += m.func_111164_d();
		}
		double result = value;
		for (AttributeModifier m : func_111130_a(1))
		{
			result += value * m.func_111164_d();
		}
		for (AttributeModifier m : func_111130_a(2))
		{
			result *= 1.0D + m.func_111164_d();
		}
		return genericAttribute.func_111109_a(result);
	}
}
