/** Stand-in for Minecraft 1.7.10's GenLayer: only the members this mod calls. */
package net.minecraft.world.gen.layer;

import net.minecraft.world.WorldType;

/** A layer of the biome map: each layer reads its parent's ints and derives its own. */
public abstract class GenLayer
{
	private long field_75907_b;
	protected GenLayer field_75909_a;
	private long field_75908_c;
	protected long field_75906_d;

	/**
	 * initializeAllBiomeGenerators: [0] the quarter-resolution biome ids used for terrain, [1] the
	 * block-resolution ids (own simple stack: land and ocean, biomes, zooms, smoothing).
	 */
	public static GenLayer[] func_75901_a(long seed, WorldType type)
	{
		// The same seed gives other biome ids than vanilla's stack, which also adds rivers, hills
		// and more.
		GenLayer layer = new GenLayerIsland(1L);
		layer = new GenLayerZoom(2000L, layer);
		layer = new GenLayerBiome(200L, layer, type);
		layer = GenLayerZoom.func_75915_a(1000L, layer, 4);
		layer = new GenLayerSmooth(1000L, layer);
		GenLayer index = new GenLayerVoronoiZoom(10L, layer);
		layer.func_75905_a(seed);
		index.func_75905_a(seed);
		return new GenLayer[] { layer, index, layer };
	}

	public GenLayer(long seed)
	{
		this.field_75906_d = seed;
		this.field_75906_d *= this.field_75906_d * 6364136223846793005L + 1442695040888963407L;
		this.field_75906_d += seed;
		this.field_75906_d *= this.field_75906_d * 6364136223846793005L + 1442695040888963407L;
		this.field_75906_d += seed;
		this.field_75906_d *= this.field_75906_d * 6364136223846793005L + 1442695040888963407L;
		this.field_75906_d += seed;
	}

	public void func_75905_a(long seed)
	{
		this.field_75907_b = seed;
		if (this.field_75909_a != null)
		{
			this.field_75909_a.func_75905_a(seed);
		}
		this.field_75907_b *= this.field_75907_b * 6364136223846793005L + 1442695040888963407L;
		this.field_75907_b += this.field_75906_d;
		this.field_75907_b *= this.field_75907_b * 6364136223846793005L + 1442695040888963407L;
		this.field_75907_b += this.field_75906_d;
		this.field_75907_b *= this.field_75907_b * 6364136223846793005L + 1442695040888963407L;
		this.field_75907_b += this.field_75906_d;
	}

	public void func_75903_a(long x, long z)
	{
		this.field_75908_c = this.field_75907_b;
		this.field_75908_c *= this.field_75908_c * 6364136223846793005L + 1442695040888963407L;
		this.field_75908_c += x;
		this.field_75908_c *= this.field_75908_c * 6364136223846793005L + 1442695040888963407L;
		this.field_75908_c += z;
		this.field_75908_c *= this.field_75908_c * 6364136223846793005L + 1442695040888963407L;
		this.field_75908_c += x;
		this.field_75908_c *= this.field_75908_c * 6364136223846793005L + 1442695040888963407L;
		this.field_75908_c += z;
	}

	/** nextInt: 0..bound-1 from the chunk seed */
	protected int func_75902_a(int bound)
	{
		int value = (int) ((this.field_75908_c >> 24) % bound);
		if (value < 0)
		{
			value += bound;
		}
		this.field_75908_c *= this.field_75908_c * 6364136223846793005L + 1442695040888963407L;
		this.field_75908_c += this.field_75907_b;
		return value;
	}

	/** getInts: width*depth ids, index dx + dz * width */
	public abstract int[] func_75904_a(int x, int z, int width, int depth);

	protected int func_151619_a(int... choices)
	{
		return choices[this.func_75902_a(choices.length)];
	}
}
