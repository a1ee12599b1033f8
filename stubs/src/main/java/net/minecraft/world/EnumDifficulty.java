/** Stand-in for Minecraft 1.7.10's EnumDifficulty: only the members this mod calls. */
package net.minecraft.world;

public enum EnumDifficulty
{
	PEACEFUL(0, "options.difficulty.peaceful"),
	EASY(1, "options.difficulty.easy"),
	NORMAL(2, "options.difficulty.normal"),
	HARD(3, "options.difficulty.hard");

	private static final EnumDifficulty[] byId = new EnumDifficulty[values().length];
	private final int id;
	private final String key;

	private EnumDifficulty(int id, String key)
	{
		this.id = id;
		this.key = key;
	}

	public int func_151525_a()
	{
		return this.id;
	}

	public static EnumDifficulty func_151523_a(int id)
	{
		return byId[id % byId.length];
	}

	public String func_151526_b()
	{
		return this.key;
	}

	static
	{
		for (EnumDifficulty d : values())
		{
			byId[d.id] = d;
		}
	}
}
