/** Stand-in for Minecraft 1.7.10's ResourceLocation: only the members this mod calls. */
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	/**
	 * The domain is kept as given here, even when null or empty; Minecraft 1.7.10 uses "minecraft"
	 * for those and rejects a null path.
	 */
	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	/** "domain:path"; without a colon the domain is "minecraft". */
	public ResourceLocation(String location)
	{
		int colon = location.indexOf(':');
		if (colon >= 0)
		{
			this.domain = colon == 0 ? "minecraft" : location.substring(0, colon);
			this.path = location.substring(colon + 1);
		}
		else
		{
			this.domain = "minecraft";
			this.path = location;
		}
	}

	public String func_110623_a()
	{
		return this.path;
	}

	public String func_110624_b()
	{
		return this.domain;
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (!(o instanceof ResourceLocation)) return false;
		ResourceLocation other = (ResourceLocation)o;
		return this.domain.equals(other.domain) && this.path.equals(other.path);
	}

	@Override
	public int hashCode()
	{
		return 31 * this.domain.hashCode() + this.path.hashCode();
	}
}
