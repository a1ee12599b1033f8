/** Stand-in for Minecraft 1.7.10's ChunkProviderGenerate (own simple noise terrain): only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

import cpw.mods.fml.common.eventhandler.Event.Result;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.init.Blocks;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.ChunkProviderEvent;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Terrain: each column's surface follows the biome's root height and variation, shaped by 2D
 * octave noise with some 3D noise for overhangs; stone below, water up to y 63, then each
 * biome's genTerrainBlocks lays its top and filler blocks, then caves are carved.
 */
public class ChunkProviderGenerate extends ChunkProviderCommon
{
	public Random field_73220_k;
	public NoiseGeneratorOctaves field_147431_j;
	public NoiseGeneratorOctaves field_147432_k;
	public NoiseGeneratorOctaves field_147429_l;
	/** stone noise */
	public NoiseGeneratorPerlin field_147430_m;
	public NoiseGeneratorOctaves field_73214_a;
	public NoiseGeneratorOctaves field_73212_b;
	public NoiseGeneratorOctaves field_73213_c;
	public World field_73230_p;
	/**
	 * Stored but never read in this stub; in vanilla it switches the structure generators on or
	 * off.
	 */
	public final boolean field_73229_q;
	public WorldType field_147435_p;
	public double[] field_73227_s = new double[256];
	public MapGenBase field_73226_t = new MapGenCaves();
	public BiomeGenBase[] field_73231_z;

	@Override
	World world()
	{
		return this.field_73230_p;
	}

	public ChunkProviderGenerate(World world, long seed, boolean mapFeatures)
	{
		this.field_73230_p = world;
		this.field_73229_q = mapFeatures;
		this.field_147435_p = world.func_72912_H().func_76067_t();
		this.field_73220_k = new Random(seed);
		this.field_147431_j = new NoiseGeneratorOctaves(this.field_73220_k, 16);
		this.field_147432_k = new NoiseGeneratorOctaves(this.field_73220_k, 16);
		this.field_147429_l = new NoiseGeneratorOctaves(this.field_73220_k, 8);
		this.field_147430_m = new NoiseGeneratorPerlin(this.field_73220_k, 4);
		this.field_73214_a = new NoiseGeneratorOctaves(this.field_73220_k, 10);
		this.field_73212_b = new NoiseGeneratorOctaves(this.field_73220_k, 16);
		this.field_73213_c = new NoiseGeneratorOctaves(this.field_73220_k, 8);
	}

	/** func_147424_a generateTerrain: stone and water into blocks (x * 4096 + z * 256 + y) */
	public void func_147424_a(int chunkX, int chunkZ, Block[] blocks)
	{
		this.field_73231_z = this.field_73230_p.func_72959_q().func_76933_b(this.field_73231_z, chunkX * 16, chunkZ * 16, 16, 16);
		double[] hills = this.field_73212_b.func_76305_a(null, chunkX * 16, chunkZ * 16, 16, 16, 0.01D, 0.01D, 0.5D);
		double[] detail = this.field_147429_l.func_76304_a(null, chunkX * 16, 0, chunkZ * 16, 16, 32, 16, 0.03D, 0.06D, 0.03D);
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				float root = 0.0F;
				float variation = 0.0F;
				float weight = 0.0F;
				for (int dx = -2; dx <= 2; ++dx)
				{
					for (int dz = -2; dz <= 2; ++dz)
					{
						int sx = Math.max(0, Math.min(15, x + dx * 2));
						int sz = Math.max(0, Math.min(15, z + dz * 2));
						BiomeGenBase b = this.field_73231_z[sz * 16 + sx];
						float w = 10.0F / (dx * dx + dz * dz + 1.0F);
						root += b.field_76748_D * w;
						variation += b.field_76749_E * w;
						weight += w;
					}
				}
				root /= weight;
				variation /= weight;
				double base = 68.0D + root * 32.0D + hills[x * 16 + z] / 8192.0D * (2.0D + variation * 24.0D);
				for (int y = 0; y < 256; ++y)
				{
					double d = detail[(x * 16 + z) * 32 + (y >> 3)] / 64.0D * (1.0D + variation * 8.0D);
					double density = base - y + d;
					int i = x * 4096 | z * 256 | y;
					if (density > 0.0D)
					{
						blocks[i] = Blocks.field_150348_b;
					}
					else if (y < 63)
					{
						blocks[i] = Blocks.field_150355_j;
					}
				}
			}
		}
	}

	/** func_147422_a replaceBlocksForBiome: each biome lays its surface over the stone */
	public void func_147422_a(int chunkX, int chunkZ, Block[] blocks, byte[] meta, BiomeGenBase[] biomes)
	{
		ChunkProviderEvent.ReplaceBiomeBlocks event = new ChunkProviderEvent.ReplaceBiomeBlocks(this, chunkX, chunkZ, blocks, meta, biomes, this.field_73230_p);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() == Result.DENY)
		{
			return;
		}
		this.field_73227_s = this.field_147430_m.func_151599_a(this.field_73227_s, chunkX * 16, chunkZ * 16, 16, 16, 0.0625D, 0.0625D, 1.0D);
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				BiomeGenBase biome = biomes[z + x * 16];
				biome.func_150573_a(this.field_73230_p, this.field_73220_k, blocks, meta, chunkX * 16 + x, chunkZ * 16 + z, this.field_73227_s[z + x * 16]);
			}
		}
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		this.field_73220_k.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
		Block[] blocks = new Block[65536];
		byte[] meta = new byte[65536];
		this.func_147424_a(chunkX, chunkZ, blocks);
		this.field_73231_z = this.field_73230_p.func_72959_q().func_76933_b(this.field_73231_z, chunkX * 16, chunkZ * 16, 16, 16);
		this.func_147422_a(chunkX, chunkZ, blocks, meta, this.field_73231_z);
		// Only caves are carved here; vanilla also runs its ravine generator and, with map
		// features on, the mineshaft, village, stronghold and scattered-feature generators.
		this.field_73226_t.func_151539_a(this, this.field_73230_p, chunkX, chunkZ, blocks);
		return this.chunk(blocks, meta, chunkX, chunkZ, this.field_73231_z);
	}

	/** populate: lakes, the biome's decoration, creatures, then ice and snow */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		BlockFalling.field_149832_M = true;
		int x = chunkX * 16;
		int z = chunkZ * 16;
		BiomeGenBase biome = this.field_73230_p.func_72807_a(x + 16, z + 16);
		this.field_73220_k.setSeed(this.field_73230_p.func_72905_C());
		long a = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		long b = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		this.field_73220_k.setSeed(chunkX * a + chunkZ * b ^ this.field_73230_p.func_72905_C());
		// Always false in this stub, which has no village generator; vanilla sets it when a
		// village is placed in the chunk, and a true value there suppresses lakes.
		boolean village = false;
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village));
		// Only the plain desert is excluded here; vanilla also skips water lakes in desert hills.
		if (biome != BiomeGenBase.field_76769_d && !village && this.field_73220_k.nextInt(4) == 0
				&& TerrainGen.populate(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village, PopulateChunkEvent.Populate.EventType.LAKE))
		{
			int lx = x + this.field_73220_k.nextInt(16) + 8;
			int ly = this.field_73220_k.nextInt(256);
			int lz = z + this.field_73220_k.nextInt(16) + 8;
			new WorldGenLakes(Blocks.field_150355_j).func_76484_a(this.field_73230_p, this.field_73220_k, lx, ly, lz);
		}
		if (TerrainGen.populate(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village, PopulateChunkEvent.Populate.EventType.LAVA) && !village && this.field_73220_k.nextInt(8) == 0)
		{
			int lx = x + this.field_73220_k.nextInt(16) + 8;
			int ly = this.field_73220_k.nextInt(this.field_73220_k.nextInt(248) + 8);
			int lz = z + this.field_73220_k.nextInt(16) + 8;
			if (ly < 63 || this.field_73220_k.nextInt(10) == 0)
			{
				new WorldGenLakes(Blocks.field_150353_l).func_76484_a(this.field_73230_p, this.field_73220_k, lx, ly, lz);
			}
		}
		// Vanilla places dungeons, under the DUNGEON populate event, between the lava lakes and
		// the biome decoration; this stub places none.
		biome.func_76728_a(this.field_73230_p, this.field_73220_k, x, z);
		if (TerrainGen.populate(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village, PopulateChunkEvent.Populate.EventType.ANIMALS))
		{
			SpawnerAnimals.func_77191_a(this.field_73230_p, biome, x + 8, z + 8, 16, 16, this.field_73220_k);
		}
		x += 8;
		z += 8;
		if (TerrainGen.populate(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village, PopulateChunkEvent.Populate.EventType.ICE))
		{
			for (int dx = 0; dx < 16; ++dx)
			{
				for (int dz = 0; dz < 16; ++dz)
				{
					int h = this.field_73230_p.func_72874_g(x + dx, z + dz);
					if (this.field_73230_p.func_72884_u(x + dx, h - 1, z + dz))
					{
						this.field_73230_p.func_147465_d(x + dx, h - 1, z + dz, Blocks.field_150432_aD, 0, 2);
					}
					if (this.field_73230_p.func_147478_e(x + dx, h, z + dz, true))
					{
						this.field_73230_p.func_147465_d(x + dx, h, z + dz, Blocks.field_150431_aC, 0, 2);
					}
				}
			}
		}
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(provider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, village));
		BlockFalling.field_149832_M = false;
	}

	@Override
	public String func_73148_d()
	{
		return "RandomLevelSource";
	}
}
