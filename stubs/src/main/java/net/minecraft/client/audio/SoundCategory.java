/** Stand-in for Minecraft 1.7.10's SoundCategory: only the members this mod calls. */
package net.minecraft.client.audio;

public enum SoundCategory
{
	MASTER("master", 0),
	MUSIC("music", 1),
	RECORDS("record", 2),
	WEATHER("weather", 3),
	BLOCKS("block", 4),
	MOBS("hostile", 5),
	ANIMALS("neutral", 6),
	PLAYERS("player", 7),
	AMBIENT("ambient", 8);

	private final String field_147168_j;
	private final int field_147169_k;

	private SoundCategory(String name, int id)
	{
		this.field_147168_j = name;
		this.field_147169_k = id;
	}

	public String func_147155_a()
	{
		return this.field_147168_j;
	}

	public int func_147156_b()
	{
		return this.field_147169_k;
	}

	public static SoundCategory func_147154_a(String name)
	{
		for (SoundCategory c : values())
		{
			if (c.field_147168_j.equals(name))
			{
				return c;
			}
		}
		return null;
	}
}
