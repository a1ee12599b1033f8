/**
 * Stand-in for Minecraft 1.7.10's Items: only the vanilla items this mod (and the other stand-ins) refer to, looked up in
 * Item's registry. Item.func_150900_l() must have run before this class is first used.
 */
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	/**
	 * These fields are not final here, unlike Minecraft's Items, where each one is final.
	 */
	public static Item field_151055_y = get("stick");
	public static Item field_151042_j = get("iron_ingot");
	public static Item field_151043_k = get("gold_ingot");
	public static Item field_151010_B = get("golden_sword");
	public static Item field_151133_ar = get("bucket");
	public static Item field_151131_as = get("water_bucket");
	public static Item field_151129_at = get("lava_bucket");
	public static Item field_151078_bh = get("rotten_flesh");
	public static Item field_151074_bl = get("gold_nugget");
	public static Item field_151031_f = get("bow");
	public static Item field_151044_h = get("coal");
	public static Item field_151045_i = get("diamond");
	public static Item field_151014_N = get("wheat_seeds");
	public static Item field_151145_ak = get("flint");
	public static Item field_151137_ax = get("redstone");
	public static Item field_151126_ay = get("snowball");
	public static Item field_151117_aB = get("milk_bucket");
	public static Item field_151119_aD = get("clay_ball");
	public static Item field_151120_aE = get("reeds");
	public static Item field_151100_aR = get("dye");
	public static Item field_151072_bj = get("blaze_rod");
	public static Item field_151166_bC = get("emerald");
	public static Item field_151128_bU = get("quartz");
	public static Item field_151063_bx = get("spawn_egg");

	private static Item get(String name)
	{
		return (Item) Item.field_150901_e.func_82594_a("minecraft:" + name);
	}
}
