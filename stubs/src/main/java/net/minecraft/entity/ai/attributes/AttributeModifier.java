/**
 * Stand-in for Minecraft 1.7.10's AttributeModifier: only the members this mod calls. Operation 0 adds to the base,
 * 1 adds base * amount, 2 multiplies the total by (1 + amount).
 */
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
	private final double amount;
	private final int operation;
	private final String name;
	private final UUID id;
	private boolean isSaved = true;

	public AttributeModifier(String name, double amount, int operation)
	{
		this(UUID.randomUUID(), name, amount, operation);
	}

	public AttributeModifier(UUID id, String name, double amount, int operation)
	{
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
		// Only the operation is checked here; Minecraft also rejects a null or empty name.
		if (operation < 0 || operation > 2)
		{
			throw new IllegalArgumentException("Invalid operation");
		}
	}

	public UUID func_111167_a()
	{
		return id;
	}

	public String func_111166_b()
	{
		return name;
	}

	public int func_111169_c()
	{
		return operation;
	}

	public double func_111164_d()
	{
		return amount;
	}

	public boolean func_111165_e()
	{
		return isSaved;
	}

	public AttributeModifier func_111168_a(boolean saved)
	{
		this.isSaved = saved;
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof AttributeModifier && id.equals(((AttributeModifier) o).id);
	}

	@Override
	public int hashCode()
	{
		return id.hashCode();
	}
}
