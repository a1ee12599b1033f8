/** Stand-in for Minecraft 1.7.10's WorldSettings: only the members this mod calls. */
package net.minecraft.world;

public final class WorldSettings
{
	private final long seed;
	private final WorldSettings.GameType gameType;
	private final boolean mapFeatures;
	private final boolean hardcore;
	private final WorldType terrainType;
	private boolean commandsAllowed;

	public WorldSettings(long seed, WorldSettings.GameType gameType, boolean mapFeatures, boolean hardcore, WorldType terrainType)
	{
		this.seed = seed;
		this.gameType = gameType;
		this.mapFeatures = mapFeatures;
		this.hardcore = hardcore;
		this.terrainType = terrainType;
	}

	/** the settings an existing world was made with */
	public WorldSettings(net.minecraft.world.storage.WorldInfo info)
	{
		this(info.func_76063_b(), info.func_76077_q(), info.func_76089_r(), info.func_76093_s(), info.func_76067_t());
		this.commandsAllowed = info.func_76086_u();
	}

	public WorldSettings func_77159_a()
	{
		this.commandsAllowed = true;
		return this;
	}

	public long func_77160_d()
	{
		return this.seed;
	}

	public WorldSettings.GameType func_77162_e()
	{
		return this.gameType;
	}

	public boolean func_77158_f()
	{
		return this.hardcore;
	}

	public boolean func_77164_g()
	{
		return this.mapFeatures;
	}

	public WorldType func_77165_h()
	{
		return this.terrainType;
	}

	public boolean func_77163_i()
	{
		return this.commandsAllowed;
	}

	public static enum GameType
	{
		NOT_SET(-1, ""),
		SURVIVAL(0, "survival"),
		CREATIVE(1, "creative"),
		ADVENTURE(2, "adventure");

		final int id;
		final String name;

		private GameType(int id, String name)
		{
			this.id = id;
			this.name = name;
		}

		public int func_77148_a()
		{
			return this.id;
		}

		public String func_77149_b()
		{
			return this.name;
		}

		public boolean func_77145_d()
		{
			return this == CREATIVE;
		}

		public boolean func_77144_e()
		{
			return this == SURVIVAL || this == ADVENTURE;
		}

		public static WorldSettings.GameType func_77146_a(int id)
		{
			for (GameType type : values())
			{
				if (type.id == id)
				{
					return type;
				}
			}
			return SURVIVAL;
		}
	}
}
