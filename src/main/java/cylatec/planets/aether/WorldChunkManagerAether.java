package cylatec.planets.aether;

import cylatec.dimensions.MetroidDimensions;
import cylatec.dimensions.WorldChunkManagerPlanet;

import net.minecraft.world.WorldType;

/**
 * The Aether's biomes: Agon Wastes, Sanctuary Fortress and Temple Grounds.
 */
public class WorldChunkManagerAether extends WorldChunkManagerPlanet
{
	public WorldChunkManagerAether(long seed, WorldType type)
	{
		// Only the seed and this biome list are passed on.
		super(seed, MetroidDimensions.aetherBiomes);
	}
}
