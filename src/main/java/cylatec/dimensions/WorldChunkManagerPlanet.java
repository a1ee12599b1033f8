package cylatec.dimensions;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.gen.layer.GenLayer;

/**
 * Lays out a planet's own biomes, and only those, from the world seed; the same seed always gives
 * the same map. The game's own chunk manager answers every question about biomes from these layers.
 */
public class WorldChunkManagerPlanet extends WorldChunkManager
{
	public WorldChunkManagerPlanet(long seed, BiomeGenBase[] biomes)
	{
		super();
		GenLayer[] layers = GenLayerPlanetBiomes.makeLayers(seed, biomes);
		// The first layer answers coarse area queries and the second the biome of each block;
		// order matters, as the parent reads them by role.
		this.field_76944_d = layers[0];
		this.field_76945_e = layers[1];
		// Copied into a new list, so later changes to the array do not alter the biomes a spawn
		// point may be searched in.
		this.field_76943_g = new ArrayList<BiomeGenBase>(Arrays.asList(biomes));
	}
}
