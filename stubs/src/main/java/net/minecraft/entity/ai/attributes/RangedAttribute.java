/** Stand-in for Minecraft 1.7.10's RangedAttribute: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends BaseAttribute
{
	private final double minimumValue;
	private final double maximumValue;
	private String description;

	public RangedAttribute(String name, double defaultValue, double min, double max)
	{
		super(name, defaultValue);
		this.minimumValue = min;
		this.maximumValue = max;
		if (min > max)
		{
			throw new IllegalArgumentException("Minimum value cannot be bigger than maximum value!");
		}
		if (defaultValue < min || defaultValue > max)
		{
			throw new IllegalArgumentException("Default value cannot be outside the range!");
		}
	}

	public RangedAttribute func_111117_a(String description)
	{
		this.description = description;
		return this;
	}

	public String func_111116_f()
	{
		return description;
	}

	public double func_111109_a(double value)
	{
		return Math.max(minimumValue, Math.min(maximumValue, value));
	}
}
