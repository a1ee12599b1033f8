/** Stand-in for Minecraft 1.7.10's DerivedWorldInfo (another dimension's view of the overworld's info): only the members this mod calls. */
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;

/** Reads everything from the overworld's info; the setters change nothing. */
public class DerivedWorldInfo extends WorldInfo
{
	private final WorldInfo field_76115_a;

	public DerivedWorldInfo(WorldInfo info)
	{
		super(new WorldSettings(info), info.func_76065_j());
		this.field_76115_a = info;
	}

	@Override public long func_76063_b() { return this.field_76115_a.func_76063_b(); }
	@Override public int func_76079_c() { return this.field_76115_a.func_76079_c(); }
	@Override public int func_76075_d() { return this.field_76115_a.func_76075_d(); }
	@Override public int func_76074_e() { return this.field_76115_a.func_76074_e(); }
	@Override public long func_82573_f() { return this.field_76115_a.func_82573_f(); }
	@Override public long func_76073_f() { return this.field_76115_a.func_76073_f(); }
	@Override public String func_76065_j() { return this.field_76115_a.func_76065_j(); }
	@Override public boolean func_76061_m() { return this.field_76115_a.func_76061_m(); }
	@Override public boolean func_76059_o() { return this.field_76115_a.func_76059_o(); }
	@Override public WorldSettings.GameType func_76077_q() { return this.field_76115_a.func_76077_q(); }
	@Override public boolean func_76089_r() { return this.field_76115_a.func_76089_r(); }
	@Override public boolean func_76093_s() { return this.field_76115_a.func_76093_s(); }
	@Override public WorldType func_76067_t() { return this.field_76115_a.func_76067_t(); }
	@Override public boolean func_76086_u() { return this.field_76115_a.func_76086_u(); }
	@Override public boolean func_76070_v() { return this.field_76115_a.func_76070_v(); }
	@Override public GameRules func_82574_x() { return this.field_76115_a.func_82574_x(); }

	@Override public void func_82572_b(long time) { }
	@Override public void func_76068_b(long time) { }
	@Override public void func_76081_a(int x, int y, int z) { }
	@Override public void func_76062_a(String name) { }
	@Override public void func_76069_a(boolean value) { }
	@Override public void func_76084_b(boolean value) { }
	@Override public void func_76060_a(WorldSettings.GameType type) { }
	@Override public void func_76091_d(boolean value) { }
}
