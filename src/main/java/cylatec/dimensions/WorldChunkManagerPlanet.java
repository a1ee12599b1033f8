package cylatec.dimensions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.world.ChunkPosition;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

/**
 * Lays out a planet's own biomes, and only those, from the world seed; the same seed always gives
 * the same map. Every question the world asks about biomes is answered from these layers.
 */
public class WorldChunkManagerPlanet extends WorldChunkManager
{
	private final BiomeGenBase[] biomes;
	/** A quarter of the block resolution. */
	private final GenLayer genBiomes;
	/** Single blocks. */
	private final GenLayer biomeIndexLayer;
	private final List<BiomeGenBase> biomesToSpawnIn;

	public WorldChunkManagerPlanet(long seed, BiomeGenBase[] biomes)
	{
		super();
		this.biomes = biomes;
		GenLayer[] layers = GenLayerPlanetBiomes.makeLayers(seed, biomes);
		this.genBiomes = layers[0];
		this.biomeIndexLayer = layers[1];
		this.biomesToSpawnIn = new ArrayList<BiomeGenBase>(Arrays.asList(biomes));
	}

	/**
	 * An id outside the biome list (never made by the layers) reads as the planet's first biome.
	 */
	private BiomeGenBase biome(int id)
	{
		BiomeGenBase biome = BiomeGenBase.func_150568_d(id);
		return biome == null ? this.biomes[0] : biome;
	}

	@Override
	public List func_76932_a()
	{
		return this.biomesToSpawnIn;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		IntCache.func_76446_a();
		return this.biome(this.biomeIndexLayer.func_75904_a(x, z, 1, 1)[0]);
	}

	@Override
	public float[] func_76936_a(float[] rainfall, int x, int z, int width, int depth)
	{
		IntCache.func_76446_a();
		if (rainfall == null || rainfall.length < width * depth)
			rainfall = new float[width * depth];

		int[] ids = this.biomeIndexLayer.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
			rainfall[i] = Math.min(1.0F, this.biome(ids[i]).func_76744_g() / 65536.0F);
		return rainfall;
	}

	@Override
	public BiomeGenBase[] func_76937_a(BiomeGenBase[] out, int x, int z, int width, int depth)
	{
		IntCache.func_76446_a();
		if (out == null || out.length < width * depth)
			out = new BiomeGenBase[width * depth];

		int[] ids = this.genBiomes.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
			out[i] = this.biome(ids[i]);
		return out;
	}

	@Override
	public BiomeGenBase[] func_76933_b(BiomeGenBase[] out, int x, int z, int width, int depth)
	{
		return this.func_76931_a(out, x, z, width, depth, true);
	}

	@Override
	public BiomeGenBase[] func_76931_a(BiomeGenBase[] out, int x, int z, int width, int depth, boolean cache)
	{
		IntCache.func_76446_a();
		if (out == null || out.length < width * depth)
			out = new BiomeGenBase[width * depth];

		int[] ids = this.biomeIndexLayer.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
			out[i] = this.biome(ids[i]);
		return out;
	}

	@Override
	public boolean func_76940_a(int x, int z, int radius, List allowed)
	{
		IntCache.func_76446_a();
		int minX = x - radius >> 2;
		int minZ = z - radius >> 2;
		int maxX = x + radius >> 2;
		int maxZ = z + radius >> 2;
		int width = maxX - minX + 1;
		int depth = maxZ - minZ + 1;
		int[] ids = this.genBiomes.func_75904_a(minX, minZ, width, depth);
		for (int i = 0; i < width * depth; ++i)
			if (!allowed.contains(this.biome(ids[i])))
				return false;
		return true;
	}

	/**
	 * A random spot of an allowed biome within range, each found spot equally likely, or null.
	 */
	@Override
	public ChunkPosition func_150795_a(int x, int z, int range, List allowed, Random rand)
	{
		IntCache.func_76446_a();
		int minX = x - range >> 2;
		int minZ = z - range >> 2;
		int maxX = x + range >> 2;
		int maxZ = z + range >> 2;
		int width = maxX - minX + 1;
		int depth = maxZ - minZ + 1;
		int[] ids = this.genBiomes.func_75904_a(minX, minZ, width, depth);
		ChunkPosition found = null;
		int count = 0;
		for (int i = 0; i < width * depth; ++i)
		{
			int posX = minX + i % width << 2;
			int posZ = minZ + i / width << 2;
			if (allowed.contains(this.biome(ids[i])) && (found == null || rand.nextInt(count + 1) == 0))
			{
				found = new ChunkPosition(posX, 0, posZ);
				++count;
			}
		}
		return found;
	}
}
