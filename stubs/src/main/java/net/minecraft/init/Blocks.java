/** Stand-in for Minecraft 1.7.10's Blocks: only the members this mod calls (read from the block registry by name). */
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFire;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPane;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockGrass;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockFlower;

public class Blocks
{
	public static final Block field_150350_a = get("air");
	public static final Block field_150348_b = get("stone");
	public static final BlockGrass field_150349_c = (BlockGrass) get("grass");
	public static final Block field_150346_d = get("dirt");
	public static final Block field_150347_e = get("cobblestone");
	public static final Block field_150344_f = get("planks");
	public static final Block field_150345_g = get("sapling");
	public static final Block field_150357_h = get("bedrock");
	public static final BlockLiquid field_150358_i = (BlockLiquid) get("flowing_water");
	public static final Block field_150355_j = get("water");
	public static final BlockLiquid field_150356_k = (BlockLiquid) get("flowing_lava");
	public static final Block field_150353_l = get("lava");
	public static final BlockSand field_150354_m = (BlockSand) get("sand");
	public static final Block field_150351_n = get("gravel");
	public static final Block field_150352_o = get("gold_ore");
	public static final Block field_150366_p = get("iron_ore");
	public static final Block field_150365_q = get("coal_ore");
	public static final Block field_150364_r = get("log");
	public static final BlockLeaves field_150362_t = (BlockLeaves) get("leaves");
	public static final Block field_150359_w = get("glass");
	public static final BlockDispenser field_150367_z = (BlockDispenser) get("dispenser");
	public static final Block field_150369_x = get("lapis_ore");
	public static final Block field_150322_A = get("sandstone");
	public static final BlockTallGrass field_150329_H = (BlockTallGrass) get("tallgrass");
	public static final BlockFlower field_150327_N = (BlockFlower) get("yellow_flower");
	public static final BlockFlower field_150328_O = (BlockFlower) get("red_flower");
	public static final Block field_150340_R = get("gold_block");
	public static final Block field_150339_S = get("iron_block");
	public static final Block field_150341_Y = get("mossy_cobblestone");
	public static final Block field_150343_Z = get("obsidian");
	public static final BlockFire field_150480_ab = (BlockFire) get("fire");
	public static final Block field_150482_ag = get("diamond_ore");
	public static final Block field_150484_ah = get("diamond_block");
	public static final Block field_150458_ak = get("farmland");
	public static final Block field_150450_ax = get("redstone_ore");
	public static final Block field_150439_ay = get("lit_redstone_ore");
	public static final Block field_150431_aC = get("snow_layer");
	public static final Block field_150432_aD = get("ice");
	public static final Block field_150433_aE = get("snow");
	public static final Block field_150435_aG = get("clay");
	public static final Block field_150436_aH = get("reeds");
	public static final BlockFence field_150422_aJ = (BlockFence) get("fence");
	public static final Block field_150423_aK = get("pumpkin");
	public static final BlockPane field_150410_aZ = (BlockPane) get("glass_pane");
	public static final Block field_150424_aL = get("netherrack");
	public static final Block field_150392_bi = get("waterlily");
	public static final Block field_150398_cm = get("double_plant");
	public static final Block field_150412_bA = get("emerald_ore");
	public static final Block field_150475_bE = get("emerald_block");
	public static final Block field_150449_bY = get("quartz_ore");

	private static Block get(String name)
	{
		return (Block) Block.field_149771_c.func_82594_a("minecraft:" + name);
	}
}
