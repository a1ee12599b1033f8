/** Stand-in for Minecraft 1.7.10's WorldInfo: only the members this mod calls. */
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

public class WorldInfo
{
	private long randomSeed;
	private WorldType terrainType = WorldType.field_77137_b;
	private int spawnX;
	private int spawnY = 64;
	private int spawnZ;
	private long totalTime;
	private long worldTime;
	private String levelName;
	private boolean raining;
	private boolean thundering;
	private WorldSettings.GameType theGameType = WorldSettings.GameType.SURVIVAL;
	private boolean mapFeaturesEnabled;
	private boolean hardcore;
	private boolean allowCommands;
	private boolean initialized;
	private GameRules theGameRules = new GameRules();

	public WorldInfo(WorldSettings settings, String name)
	{
		this.randomSeed = settings.func_77160_d();
		this.theGameType = settings.func_77162_e();
		this.mapFeaturesEnabled = settings.func_77164_g();
		this.levelName = name;
		this.hardcore = settings.func_77158_f();
		this.terrainType = settings.func_77165_h();
		this.allowCommands = settings.func_77163_i();
	}

	public long func_76063_b()
	{
		return this.randomSeed;
	}

	public int func_76079_c() { return this.spawnX; }
	public int func_76075_d() { return this.spawnY; }
	public int func_76074_e() { return this.spawnZ; }

	public void func_76081_a(int x, int y, int z)
	{
		this.spawnX = x;
		this.spawnY = y;
		this.spawnZ = z;
	}

	public long func_82573_f()
	{
		return this.totalTime;
	}

	/** incrementTotalWorldTime (sets it) */
	public void func_82572_b(long time)
	{
		this.totalTime = time;
	}

	public long func_76073_f()
	{
		return this.worldTime;
	}

	public void func_76068_b(long time)
	{
		this.worldTime = time;
	}

	public String func_76065_j()
	{
		return this.levelName;
	}

	public void func_76062_a(String name)
	{
		this.levelName = name;
	}

	public boolean func_76061_m()
	{
		return this.thundering;
	}

	public void func_76069_a(boolean value)
	{
		this.thundering = value;
	}

	public boolean func_76059_o()
	{
		return this.raining;
	}

	public void func_76084_b(boolean value)
	{
		this.raining = value;
	}

	public WorldSettings.GameType func_76077_q()
	{
		return this.theGameType;
	}

	public void func_76060_a(WorldSettings.GameType type)
	{
		this.theGameType = type;
	}

	public boolean func_76089_r()
	{
		return this.mapFeaturesEnabled;
	}

	public boolean func_76093_s()
	{
		return this.hardcore;
	}

	public WorldType func_76067_t()
	{
		return this.terrainType;
	}

	public boolean func_76086_u()
	{
		return this.allowCommands;
	}

	public boolean func_76070_v()
	{
		return this.initialized;
	}

	public void func_76091_d(boolean value)
	{
		this.initialized = value;
	}

	public GameRules func_82574_x()
	{
		return this.theGameRules;
	}
}
