/** Stand-in for Minecraft 1.7.10's Block.registerBlocks (part of the Block stand-in): only the vanilla blocks this mod and the stand-ins use, under their 1.7.10 ids and names. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

final class VanillaBlocks
{
	private VanillaBlocks()
	{
	}

	private static void add(int id, String name, Block block)
	{
		Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block);
	}

	private static Block named(Block block, String unlocalized, String texture)
	{
		return block.func_149663_c(unlocalized).func_149658_d(texture);
	}

	/**
	 * Registers only these ids; vanilla fills many more, such as 19 and 22, which stay empty here.
	 */
	static void register()
	{
		add(0, "air", named(new BlockAir(), "air", "air"));
		add(1, "stone", named(new BlockStone().func_149711_c(1.5F).func_149752_b(10.0F).func_149672_a(Block.field_149780_i), "stone", "stone"));
		add(2, "grass", named(new BlockGrass().func_149711_c(0.6F).func_149672_a(Block.field_149779_h), "grass", "grass"));
		add(3, "dirt", named(new BlockDirt().func_149711_c(0.5F).func_149672_a(Block.field_149767_g), "dirt", "dirt"));
		add(4, "cobblestone", named(new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149672_a(Block.field_149780_i), "stonebrick", "cobblestone"));
		// A plain block here, without the wood-type variants of vanilla's BlockWood.
		add(5, "planks", named(new Block(Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f), "wood", "planks"));
		// A BlockBush here, not vanilla's growing BlockSapling.
		add(6, "sapling", named(new BlockBush().func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "sapling", "sapling"));
		add(7, "bedrock", named(new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F).func_149672_a(Block.field_149780_i).func_149649_H(), "bedrock", "bedrock"));
		add(8, "flowing_water", named(new BlockDynamicLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3).func_149649_H(), "water", "water_flow"));
		add(9, "water", named(new BlockStaticLiquid(Material.field_151586_h).func_149711_c(100.0F).func_149713_g(3).func_149649_H(), "water", "water_still"));
		add(10, "flowing_lava", named(new BlockDynamicLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F).func_149649_H(), "lava", "lava_flow"));
		add(11, "lava", named(new BlockStaticLiquid(Material.field_151587_i).func_149711_c(100.0F).func_149715_a(1.0F).func_149649_H(), "lava", "lava_still"));
		add(12, "sand", named(new BlockSand().func_149711_c(0.5F).func_149672_a(Block.field_149776_m), "sand", "sand"));
		add(13, "gravel", named(new BlockGravel().func_149711_c(0.6F).func_149672_a(Block.field_149767_g), "gravel", "gravel"));
		add(14, "gold_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreGold", "gold_ore"));
		add(15, "iron_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreIron", "iron_ore"));
		add(16, "coal_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreCoal", "coal_ore"));
		add(17, "log", named(new BlockLog(), "log", "log"));
		add(18, "leaves", named(new BlockLeaves(), "leaves", "leaves"));
		add(20, "glass", named(new Block(Material.field_151592_s)
		{
			@Override
			public int func_149745_a(Random rand)
			{
				return 0;
			}

			@Override
			public boolean func_149662_c()
			{
				return false;
			}
		}.func_149711_c(0.3F).func_149672_a(Block.field_149778_k), "glass", "glass"));
		add(21, "lapis_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreLapis", "lapis_ore"));
		// A plain block here, without the variants of vanilla's BlockSandStone.
		add(24, "sandstone", named(new Block(Material.field_151576_e).func_149672_a(Block.field_149780_i).func_149711_c(0.8F), "sandStone", "sandstone"));
		add(31, "tallgrass", named(new BlockTallGrass().func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "tallgrass", "tallgrass"));
		add(37, "yellow_flower", named(new BlockFlower(0).func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "flower1", "flower_dandelion"));
		add(38, "red_flower", named(new BlockFlower(1).func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "flower2", "flower_rose"));
		add(41, "gold_block", named(new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "blockGold", "gold_block"));
		add(42, "iron_block", named(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "blockIron", "iron_block"));
		add(48, "mossy_cobblestone", named(new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(10.0F).func_149672_a(Block.field_149780_i), "stoneMoss", "cobblestone_mossy"));
		add(49, "obsidian", named(new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(2000.0F).func_149672_a(Block.field_149780_i), "obsidian", "obsidian"));
		add(51, "fire", named(new BlockFire().func_149711_c(0.0F).func_149715_a(1.0F).func_149672_a(Block.field_149766_f).func_149649_H(), "fire", "fire"));
		add(56, "diamond_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreDiamond", "diamond_ore"));
		add(57, "diamond_block", named(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "blockDiamond", "diamond_block"));
		// Unlike vanilla farmland, nothing here sets its 15/16-high bounds, its moisture ticks or
		// its trampling back to dirt; it only drops dirt and is not opaque.
		add(60, "farmland", named(new Block(Material.field_151578_c)
		{
			@Override
			public boolean func_149662_c()
			{
				return false;
			}

			@Override
			public Item func_149650_a(int meta, Random rand, int fortune)
			{
				return Item.func_150898_a(net.minecraft.init.Blocks.field_150346_d);
			}
		}.func_149711_c(0.6F).func_149672_a(Block.field_149767_g), "farmland", "farmland"));
		add(73, "redstone_ore", named(new BlockRedstoneOre(false).func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreRedstone", "redstone_ore"));
		add(74, "lit_redstone_ore", named(new BlockRedstoneOre(true).func_149715_a(0.625F).func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreRedstone", "redstone_ore"));
		add(78, "snow_layer", named(new BlockSnow().func_149711_c(0.1F).func_149672_a(Block.field_149773_n).func_149713_g(0), "snow", "snow"));
		add(79, "ice", named(new BlockIce().func_149711_c(0.5F).func_149713_g(3).func_149672_a(Block.field_149778_k), "ice", "ice"));
		add(80, "snow", named(new Block(Material.field_151596_z)
		{
			@Override
			public Item func_149650_a(int meta, Random rand, int fortune)
			{
				return Items.field_151126_ay;
			}

			@Override
			public int func_149745_a(Random rand)
			{
				return 4;
			}
		}.func_149711_c(0.2F).func_149672_a(Block.field_149773_n), "snow", "snow"));
		add(82, "clay", named(new Block(Material.field_151571_B)
		{
			@Override
			public Item func_149650_a(int meta, Random rand, int fortune)
			{
				return Items.field_151119_aD;
			}

			@Override
			public int func_149745_a(Random rand)
			{
				return 4;
			}
		}.func_149711_c(0.6F).func_149672_a(Block.field_149767_g), "clay", "clay"));
		add(83, "reeds", named(new BlockReed().func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149649_H(), "reeds", "reeds"));
		add(85, "fence", named(new BlockFence("planks_oak", Material.field_151575_d).func_149711_c(2.0F).func_149752_b(5.0F).func_149672_a(Block.field_149766_f), "fence", "planks_oak"));
		// A plain block here, so it has no facing, unlike vanilla's BlockPumpkin, which turns to
		// face the placer.
		add(86, "pumpkin", named(new Block(Material.field_151572_C).func_149711_c(1.0F).func_149672_a(Block.field_149766_f), "pumpkin", "pumpkin"));
		add(87, "netherrack", named(new Block(Material.field_151576_e).func_149711_c(0.4F).func_149672_a(Block.field_149780_i), "hellrock", "netherrack"));
		add(102, "glass_pane", named(new BlockPane("glass", "glass_pane_top", Material.field_151592_s, false).func_149711_c(0.3F).func_149672_a(Block.field_149778_k), "thinGlass", "glass"));
		add(111, "waterlily", named(new BlockLilyPad().func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "waterlily", "waterlily"));
		add(23, "dispenser", named(new BlockDispenser().func_149711_c(3.5F).func_149672_a(Block.field_149780_i), "dispenser", "dispenser"));
		add(129, "emerald_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "oreEmerald", "emerald_ore"));
		add(133, "emerald_block", named(new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(10.0F).func_149672_a(Block.field_149777_j), "blockEmerald", "emerald_block"));
		add(153, "quartz_ore", named(new BlockOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149780_i), "netherquartz", "quartz_ore"));
		// A BlockBush here, not vanilla's two-block-tall BlockDoublePlant.
		add(175, "double_plant", named(new BlockBush().func_149711_c(0.0F).func_149672_a(Block.field_149779_h), "doublePlant", "double_plant"));
	}
}
