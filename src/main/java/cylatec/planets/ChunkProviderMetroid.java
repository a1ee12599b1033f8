package cylatec.planets;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkProviderGenerate;
import net.minecraft.world.gen.NoiseGeneratorOctaves;

/**
 * The terrain of the planets, which the Aether and Dark Aether providers extend with their own
 * population. Stone and water only, water filling every open cell below the sea level of 127; the
 * biomes (MetroidBiomes) then lay their own stone, top and filler blocks over it, and caves are
 * carved. No structures. The ground follows the biomes' heights, which setHeight2 raises by 4:
 * a height of 4 puts the ground at 128, one more adds 17 blocks. The same seed gives the same
 * chunks.
 */
public class ChunkProviderMetroid extends ChunkProviderGenerate
{
	private static final int SEA_LEVEL = 127;

	private final NoiseGeneratorOctaves hillNoiseGen;
	private final NoiseGeneratorOctaves detailNoiseGen;
	private final long worldSeed;
	private double[] hillNoise;
	private double[] detailNoise;
	/** The biomes of the chunk and 4 blocks around it, 24 by 24. */
	private BiomeGenBase[] terrainBiomes;

	public ChunkProviderMetroid(World world, long seed, boolean mapFeaturesEnabled)
	{
		// The Random is built from the same seed, and the hill generator must be made before the
		// detail one; swapping them changes every planet's terrain.
		super(world, seed, mapFeaturesEnabled);
		Random rand = new Random(seed);
		this.hillNoiseGen = new NoiseGeneratorOctaves(rand, 4);
		this.detailNoiseGen = new NoiseGeneratorOctaves(rand, 4);
		this.worldSeed = seed;
	}

	/**
	 * Stone where the ground is, water below the sea level elsewhere. Blocks are laid out as
	 * x * 16 * h + z * h + y, h the column height.
	 */
	@Override
	public void func_147424_a(int chunkX, int chunkZ, Block[] blocks)
	{
		// With the 65536 blocks of func_73154_d this gives a column height of 256.
		int height = blocks.length / 256;
		// Starts 4 blocks before the chunk on each axis: for chunk x 1 it covers x 12 to 35.
		this.terrainBiomes = this.field_73230_p.func_72959_q().func_76931_a(this.terrainBiomes, chunkX * 16 - 4, chunkZ * 16 - 4, 24, 24, false);
		// Hills about 200 blocks across at the widest, the noise staying within about -7 to 7.
		this.hillNoise = this.hillNoiseGen.func_76305_a(this.hillNoise, chunkX * 16, chunkZ * 16, 16, 16, 0.04D, 0.04D, 0.5D);
		// One sample every 8 blocks upwards, 33 of them to cover 0 to 256.
		this.detailNoise = this.detailNoiseGen.func_76304_a(this.detailNoise, chunkX * 16, 0, chunkZ * 16, 16, 33, 16, 0.04D, 0.25D, 0.04D);

		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				// Heights are blended over the biomes up to 4 blocks away, nearer ones weighing
				// more, so biome borders slope instead of stepping.
				float root = 0.0F;
				float variation = 0.0F;
				float weight = 0.0F;
				for (int dx = -2; dx <= 2; ++dx)
				{
					for (int dz = -2; dz <= 2; ++dz)
					{
						// Neighbours are 2 blocks apart and reach 4 blocks out: x 0 with dx -2
						// reads column 0, x 15 with dx 2 reads column 23.
						BiomeGenBase biome = this.terrainBiomes[(z + 4 + dz * 2) * 24 + x + 4 + dx * 2];
						// The centre weighs 10, a direct neighbour 5, and a corner two steps out
						// 10 / 9, about 1.1.
						float w = 10.0F / (dx * dx + dz * dz + 1.0F);
						root += biome.field_76748_D * w;
						variation += biome.field_76749_E * w;
						weight += w;
					}
				}
				root /= weight;
				variation /= weight;

				// With the noise at about ±7, a variation of 0 moves the ground about ±3.5 blocks,
				// and a variation of 0.5 about ±24.5.
				double ground = 60.0D + root * 17.0D + this.hillNoise[x * 16 + z] / 4.0D * (2.0D + variation * 24.0D);
				// Each column holds 33 detail samples.
				int column = (x * 16 + z) * 33;
				for (int y = 0; y < height; ++y)
				{
					// Overhangs: the ground is moved up or down by noise read between two samples.
					double part = (y & 7) / 8.0D;
					// This holds for heights up to 256: y >> 3 reaches 31, so the next sample is
					// 32, the last of 33.
					double detail = this.detailNoise[column + (y >> 3)] * (1.0D - part) + this.detailNoise[column + (y >> 3) + 1] * part;
					double density = ground - y + detail / 4.0D * (1.0D + variation * 4.0D);
					int index = (x * 16 + z) * height + y;
					if (density > 0.0D)
						blocks[index] = Blocks.field_150348_b;
					else if (y < SEA_LEVEL)
						blocks[index] = Blocks.field_150355_j;
				}
			}
		}
	}

	/**
	 * Terrain, the biomes' surface, caves, then the chunk with its biomes and light.
	 */
	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		// Seeding by world seed and chunk position makes the random parts of a chunk the same
		// whatever order chunks are generated in.
		this.field_73220_k.setSeed(this.worldSeed ^ chunkX * 0x2545F4914F6CDD1DL ^ chunkZ * 0x9E3779B97F4A7C15L);
		Block[] blocks = new Block[65536];
		byte[] meta = new byte[65536];
		this.func_147424_a(chunkX, chunkZ, blocks);
		this.field_73231_z = this.field_73230_p.func_72959_q().func_76933_b(this.field_73231_z, chunkX * 16, chunkZ * 16, 16, 16);
		this.func_147422_a(chunkX, chunkZ, blocks, meta, this.field_73231_z);
		this.field_73226_t.func_151539_a(this, this.field_73230_p, chunkX, chunkZ, blocks);

		Chunk chunk = new Chunk(this.field_73230_p, blocks, meta, chunkX, chunkZ);
		byte[] biomes = chunk.func_76605_m();
		for (int i = 0; i < biomes.length; ++i)
			biomes[i] = (byte) this.field_73231_z[i].field_76756_M;
		// Light is worked out last, once every block is in place.
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	@Override
	public String func_73148_d()
	{
		return "MetroidLevelSource";
	}

	@Override
	public ChunkPosition func_147416_a(World world, String name, int x, int y, int z)
	{
		// There are no structures, so no location is ever found.
		return null;
	}

	@Override
	public void func_82695_e(int chunkX, int chunkZ)
	{

	}
}
