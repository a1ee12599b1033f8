/** Stand-in for Minecraft 1.7.10's BiomeDecorator (with Forge's event hooks): only the members this mod calls. */
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenClay;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenReed;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenWaterlily;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeDecorator
{
	public World field_76815_a;
	public Random field_76813_b;
	public int field_76814_c;
	public int field_76811_d;
	public WorldGenerator field_76809_f = new WorldGenClay(4);
	public WorldGenerator field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
	public WorldGenerator field_76822_h = new WorldGenSand(Blocks.field_150351_n, 6);
	public WorldGenerator field_76823_i = new WorldGenMinable(Blocks.field_150346_d, 32);
	public WorldGenerator field_76820_j = new WorldGenMinable(Blocks.field_150351_n, 32);
	public WorldGenerator field_76821_k = new WorldGenMinable(Blocks.field_150365_q, 16);
	public WorldGenerator field_76818_l = new WorldGenMinable(Blocks.field_150366_p, 8);
	public WorldGenerator field_76819_m = new WorldGenMinable(Blocks.field_150352_o, 8);
	public WorldGenerator field_76816_n = new WorldGenMinable(Blocks.field_150450_ax, 7);
	public WorldGenerator field_76817_o = new WorldGenMinable(Blocks.field_150482_ag, 7);
	public WorldGenerator field_76831_p = new WorldGenMinable(Blocks.field_150369_x, 6);
	public WorldGenFlowers field_150514_p = new WorldGenFlowers(Blocks.field_150327_N);
	public WorldGenerator field_76825_v = new WorldGenReed();
	public WorldGenerator field_76834_x = new WorldGenWaterlily();
	public int field_76833_y;
	public int field_76832_z;
	public int field_76802_A = 2;
	public int field_76803_B = 1;
	public int field_76799_E;
	public int field_76801_G = 1;
	public int field_76805_H = 3;
	public int field_76806_I = 1;
	public boolean field_76808_K = true;

	public void func_150512_a(World world, Random rand, BiomeGenBase biome, int chunkX, int chunkZ)
	{
		if (this.field_76815_a != null)
		{
			throw new RuntimeException("Already decorating!!");
		}
		this.field_76815_a = world;
		this.field_76813_b = rand;
		this.field_76814_c = chunkX;
		this.field_76811_d = chunkZ;
		// The finally block clears the world and random even when decoration throws. Vanilla has
		// no finally block, so after an exception its next call fails with "Already decorating!!".
		try
		{
			this.func_150513_a(biome);
		}
		finally
		{
			this.field_76815_a = null;
			this.field_76813_b = null;
		}
	}

	private int x()
	{
		return this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
	}

	private int z()
	{
		return this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
	}

	/**
	 * Unlike vanilla, no dead bush, mushroom, huge mushroom, pumpkin or cactus passes run here.
	 * Their Decorate events never fire, and the same seed consumes the random source in a
	 * different order.
	 */
	protected void func_150513_a(BiomeGenBase biome)
	{
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
		this.func_76797_b();
		World w = this.field_76815_a;
		Random r = this.field_76813_b;
		boolean doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.SAND);
		for (int i = 0; doGen && i < this.field_76805_H; ++i)
		{
			int x = this.x();
			int z = this.z();
			this.field_76810_g.func_76484_a(w, r, x, w.func_72825_h(x, z), z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.CLAY);
		for (int i = 0; doGen && i < this.field_76806_I; ++i)
		{
			int x = this.x();
			int z = this.z();
			this.field_76809_f.func_76484_a(w, r, x, w.func_72825_h(x, z), z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.SAND_PASS2);
		for (int i = 0; doGen && i < this.field_76801_G; ++i)
		{
			int x = this.x();
			int z = this.z();
			this.field_76822_h.func_76484_a(w, r, x, w.func_72825_h(x, z), z);
		}
		int trees = this.field_76832_z;
		if (r.nextInt(10) == 0)
		{
			++trees;
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.TREE);
		for (int i = 0; doGen && i < trees; ++i)
		{
			int x = this.x();
			int z = this.z();
			int y = w.func_72976_f(x, z);
			WorldGenAbstractTree tree = biome.func_150567_a(r);
			tree.func_76487_a(1.0D, 1.0D, 1.0D);
			if (tree.func_76484_a(w, r, x, y, z))
			{
				tree.func_150524_b(w, r, x, y, z);
			}
		}
		// This stub always places the dandelion generator it was built with. Vanilla asks the
		// biome for a flower type at each spot and skips the spot when that type is air.
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.FLOWERS);
		for (int i = 0; doGen && i < this.field_76802_A; ++i)
		{
			int x = this.x();
			int z = this.z();
			int y = this.below(w.func_72976_f(x, z) + 32);
			this.field_150514_p.func_76484_a(w, r, x, y, z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.GRASS);
		for (int i = 0; doGen && i < this.field_76803_B; ++i)
		{
			int x = this.x();
			int z = this.z();
			int y = this.below(w.func_72976_f(x, z) * 2);
			biome.func_76730_b(r).func_76484_a(w, r, x, y, z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.LILYPAD);
		for (int i = 0; doGen && i < this.field_76833_y; ++i)
		{
			int x = this.x();
			int z = this.z();
			int y = this.below(w.func_72976_f(x, z) * 2);
			this.field_76834_x.func_76484_a(w, r, x, y, z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.REED);
		for (int i = 0; doGen && i < this.field_76799_E + 10; ++i)
		{
			int x = this.x();
			int z = this.z();
			int y = this.below(w.func_72976_f(x, z) * 2);
			this.field_76825_v.func_76484_a(w, r, x, y, z);
		}
		doGen = TerrainGen.decorate(w, r, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.LAKE);
		if (doGen && this.field_76808_K)
		{
			for (int i = 0; i < 50; ++i)
			{
				int x = this.x();
				int y = r.nextInt(r.nextInt(248) + 8);
				int z = this.z();
				new WorldGenLiquids(Blocks.field_150358_i).func_76484_a(w, r, x, y, z);
			}
			for (int i = 0; i < 20; ++i)
			{
				int x = this.x();
				int y = r.nextInt(r.nextInt(r.nextInt(240) + 8) + 8);
				int z = this.z();
				new WorldGenLiquids(Blocks.field_150356_k).func_76484_a(w, r, x, y, z);
			}
		}
		MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
	}

	private int below(int bound)
	{
		return bound <= 0 ? 0 : this.field_76813_b.nextInt(bound);
	}

	/** genStandardOre1: count veins at heights evenly from minY to maxY */
	protected void func_76795_a(int count, WorldGenerator generator, int minY, int maxY)
	{
		for (int i = 0; i < count; ++i)
		{
			int x = this.field_76814_c + this.field_76813_b.nextInt(16);
			int y = this.field_76813_b.nextInt(maxY - minY) + minY;
			int z = this.field_76811_d + this.field_76813_b.nextInt(16);
			generator.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
		}
	}

	/** genStandardOre2: count veins at heights centred on centre, spread either way */
	protected void func_76793_b(int count, WorldGenerator generator, int centre, int spread)
	{
		for (int i = 0; i < count; ++i)
		{
			int x = this.field_76814_c + this.field_76813_b.nextInt(16);
			int y = this.field_76813_b.nextInt(spread) + this.field_76813_b.nextInt(spread) + (centre - spread);
			int z = this.field_76811_d + this.field_76813_b.nextInt(16);
			generator.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
		}
	}

	protected void func_76797_b()
	{
		World w = this.field_76815_a;
		Random r = this.field_76813_b;
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(w, r, this.field_76814_c, this.field_76811_d));
		if (TerrainGen.generateOre(w, r, this.field_76823_i, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.DIRT))
			this.func_76795_a(20, this.field_76823_i, 0, 256);
		if (TerrainGen.generateOre(w, r, this.field_76820_j, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.GRAVEL))
			this.func_76795_a(10, this.field_76820_j, 0, 256);
		if (TerrainGen.generateOre(w, r, this.field_76821_k, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.COAL))
			this.func_76795_a(20, this.field_76821_k, 0, 128);
		if (TerrainGen.generateOre(w, r, this.field_76818_l, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.IRON))
			this.func_76795_a(20, this.field_76818_l, 0, 64);
		if (TerrainGen.generateOre(w, r, this.field_76819_m, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.GOLD))
			this.func_76795_a(2, this.field_76819_m, 0, 32);
		if (TerrainGen.generateOre(w, r, this.field_76816_n, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.REDSTONE))
			this.func_76795_a(8, this.field_76816_n, 0, 16);
		if (TerrainGen.generateOre(w, r, this.field_76817_o, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.DIAMOND))
			this.func_76795_a(1, this.field_76817_o, 0, 16);
		if (TerrainGen.generateOre(w, r, this.field_76831_p, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.LAPIS))
			this.func_76793_b(1, this.field_76831_p, 16, 16);
		MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(w, r, this.field_76814_c, this.field_76811_d));
	}
}
