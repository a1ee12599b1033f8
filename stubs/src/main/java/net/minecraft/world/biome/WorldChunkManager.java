/** Stand-in for Minecraft 1.7.10's WorldChunkManager: only the members this mod calls. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.IntCache;

/** Biomes by position, read from the GenLayer stack. */
public class WorldChunkManager
{
	/** genBiomes: quarter resolution */
	public GenLayer field_76944_d;
	/** biomeIndexLayer: block resolution */
	public GenLayer field_76945_e;
	public List field_76943_g;

	protected WorldChunkManager()
	{
		// Spawn biomes here are only Forest, Plains and Taiga, while vanilla's list also holds the
		// forest and taiga hills and the jungle biomes.
		this.field_76943_g = new ArrayList(Arrays.asList(BiomeGenBase.field_76767_f, BiomeGenBase.field_76772_c, BiomeGenBase.field_76768_g));
	}

	public WorldChunkManager(long seed, WorldType type)
	{
		this();
		GenLayer[] layers = GenLayer.func_75901_a(seed, type);
		this.field_76944_d = layers[0];
		this.field_76945_e = layers[1];
	}

	public WorldChunkManager(World world)
	{
		this(world.func_72905_C(), world.func_72912_H().func_76067_t());
	}

	public List func_76932_a()
	{
		return this.field_76943_g;
	}

	private static BiomeGenBase biome(int id)
	{
		BiomeGenBase b = BiomeGenBase.func_150568_d(id);
		return b == null ? BiomeGenBase.field_76771_b : b;
	}

	public BiomeGenBase func_76935_a(int x, int z)
	{
		return biome(this.field_76945_e.func_75904_a(x, z, 1, 1)[0]);
	}

	public float[] func_76936_a(float[] out, int x, int z, int width, int depth)
	{
		IntCache.func_76446_a();
		if (out == null || out.length < width * depth)
		{
			out = new float[width * depth];
		}
		int[] ids = this.field_76945_e.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
		{
			out[i] = Math.min(1.0F, biome(ids[i]).func_76744_g() / 65536.0F);
		}
		return out;
	}

	public float func_76939_a(float temperature, int height)
	{
		return temperature;
	}

	/** getBiomesForGeneration: quarter resolution */
	public BiomeGenBase[] func_76937_a(BiomeGenBase[] out, int x, int z, int width, int depth)
	{
		IntCache.func_76446_a();
		if (out == null || out.length < width * depth)
		{
			out = new BiomeGenBase[width * depth];
		}
		int[] ids = this.field_76944_d.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
		{
			out[i] = biome(ids[i]);
		}
		return out;
	}

	public BiomeGenBase[] func_76933_b(BiomeGenBase[] out, int x, int z, int width, int depth)
	{
		return this.func_76931_a(out, x, z, width, depth, true);
	}

	/** getBiomeGenAt for an area, index dx + dz * width */
	public BiomeGenBase[] func_76931_a(BiomeGenBase[] out, int x, int z, int width, int depth, boolean cache)
	{
		// The cache flag is ignored, while vanilla reads its BiomeCache instead of the layer for
		// chunk-aligned 16 by 16 areas when the flag is true.
		IntCache.func_76446_a();
		if (out == null || out.length < width * depth)
		{
			out = new BiomeGenBase[width * depth];
		}
		int[] ids = this.field_76945_e.func_75904_a(x, z, width, depth);
		for (int i = 0; i < width * depth; ++i)
		{
			out[i] = biome(ids[i]);
		}
		return out;
	}

	public boolean func_76940_a(int x, int z, int radius, List allowed)
	{
		IntCache.func_76446_a();
		int minX = x - radius >> 2;
		int minZ = z - radius >> 2;
		int maxX = x + radius >> 2;
		int maxZ = z + radius >> 2;
		int w = maxX - minX + 1;
		int d = maxZ - minZ + 1;
		int[] ids = this.field_76944_d.func_75904_a(minX, minZ, w, d);
		for (int i = 0; i < w * d; ++i)
		{
			if (!allowed.contains(biome(ids[i])))
			{
				return false;
			}
		}
		return true;
	}

	/** findBiomePosition: a random spot of an allowed biome within range, or null */
	public ChunkPosition func_150795_a(int x, int z, int range, List allowed, Random rand)
	{
		IntCache.func_76446_a();
		int minX = x - range >> 2;
		int minZ = z - range >> 2;
		int maxX = x + range >> 2;
		int maxZ = z + range >> 2;
		int w = maxX - minX + 1;
		int d = maxZ - minZ + 1;
		int[] ids = this.field_76944_d.func_75904_a(minX, minZ, w, d);
		ChunkPosition found = null;
		int seen = 0;
		for (int i = 0; i < w * d; ++i)
		{
			int px = minX + i % w << 2;
			int pz = minZ + i / w << 2;
			if (allowed.contains(biome(ids[i])) && (found == null || rand.nextInt(seen + 1) == 0))
			{
				found = new ChunkPosition(px, 0, pz);
				++seen;
			}
		}
		return found;
	}

	/**
	 * Does nothing here because this stub keeps no BiomeCache, while vanilla clears old entries
	 * from its cache.
	 */
	public void func_76938_b()
	{
	}
}
