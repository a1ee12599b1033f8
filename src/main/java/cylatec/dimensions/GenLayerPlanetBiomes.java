package cylatec.dimensions;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.layer.GenLayer;
import net.minecraft.world.gen.layer.GenLayerSmooth;
import net.minecraft.world.gen.layer.GenLayerVoronoiZoom;
import net.minecraft.world.gen.layer.GenLayerZoom;
import net.minecraft.world.gen.layer.IntCache;

/**
 * The first layer of a planet's biome map: every cell is one of the planet's biomes, picked from
 * the cell's seed. There is no ocean and no other biome.
 */
public class GenLayerPlanetBiomes extends GenLayer
{
	private final BiomeGenBase[] biomes;

	public GenLayerPlanetBiomes(long seed, BiomeGenBase[] biomes)
	{
		super(seed);
		this.biomes = biomes;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		// IntCache buffers are reused, so the array is only valid until the next layer call.
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			for (int dx = 0; dx < width; ++dx)
			{
				// Seeds from the cell's coordinates, so a cell always gets the same biome.
				this.func_75903_a(dx + x, dz + z);
				// Stores the biome id; biomes must hold at least one biome.
				out[dx + dz * width] = this.biomes[this.func_75902_a(this.biomes.length)].field_76756_M;
			}
		}
		return out;
	}

	/**
	 * The layers a chunk manager reads: [0] the biomes at a quarter of the block resolution (for
	 * terrain), [1] the biomes of single blocks. One cell of the first layer grows by five zooms to
	 * 32 quarter cells, so a biome spans about 128 blocks.
	 */
	public static GenLayer[] makeLayers(long seed, BiomeGenBase[] biomes)
	{
		GenLayer layer = new GenLayerPlanetBiomes(200L, biomes);
		layer = GenLayerZoom.func_75915_a(1000L, layer, 5);
		layer = new GenLayerSmooth(1000L, layer);
		GenLayer index = new GenLayerVoronoiZoom(10L, layer);
		// Seeds the whole chain down to the first layer from the world seed. index reads through
		// layer, so both see the same map.
		layer.func_75905_a(seed);
		index.func_75905_a(seed);
		return new GenLayer[] { layer, index };
	}
}
