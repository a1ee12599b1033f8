/** Stand-in for Minecraft 1.7.10's WorldType: only the members this mod calls. */
package net.minecraft.world;

public class WorldType
{
	public static final WorldType[] field_77139_a = new WorldType[16];
	public static final WorldType field_77137_b = new WorldType(0, "default");
	public static final WorldType field_77138_c = new WorldType(1, "flat");

	private final int id;
	private final String name;

	private WorldType(int id, String name)
	{
		this.id = id;
		this.name = name;
		field_77139_a[id] = this;
	}

	public String func_77127_a()
	{
		return this.name;
	}

	public int func_82747_f()
	{
		return this.id;
	}

	/**
	 * Only default and flat exist here, so names such as amplified give null.
	 */
	public static WorldType func_77130_a(String name)
	{
		for (WorldType type : field_77139_a)
		{
			if (type != null && type.name.equalsIgnoreCase(name))
			{
				return type;
			}
		}
		return null;
	}
}
