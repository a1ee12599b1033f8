package cylatec.planets.darkaether;

import cylatec.dimensions.MetroidDimensions;
import cylatec.dimensions.WorldChunkManagerPlanet;

import net.minecraft.world.WorldType;

/**
 * The Dark Aether's biomes: Dark Agon Wastes, Dark Torvus Bog, Ing Hive and Sky Temple Grounds.
 */
public class WorldChunkManagerDarkAether extends WorldChunkManagerPlanet
{
	public WorldChunkManagerDarkAether(long seed, WorldType type)
	{
		// Only the seed and this biome list are passed on.
		super(seed, MetroidDimensions.darkAetherBiomes);
	}
}
