/** Stand-in for Minecraft 1.7.10's BaseAttribute: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

public abstract class BaseAttribute implements IAttribute
{
	private final String name;
	private final double defaultValue;
	private boolean shouldWatch;

	protected BaseAttribute(String name, double defaultValue)
	{
		this.name = name;
		this.defaultValue = defaultValue;
		if (name == null)
		{
			throw new IllegalArgumentException("Name cannot be null!");
		}
	}

	public String func_111108_a()
	{
		return name;
	}

	public double func_111110_b()
	{
		return defaultValue;
	}

	public boolean func_111111_c()
	{
		return shouldWatch;
	}

	public BaseAttribute func_111112_a(boolean watch)
	{
		this.shouldWatch = watch;
		return this;
	}

	@Override
	public int hashCode()
	{
		return name.hashCode();
	}
}
