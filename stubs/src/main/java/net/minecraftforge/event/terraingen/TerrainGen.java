/** Stand-in for Forge's TerrainGen: only the members this mod calls. */
package net.minecraftforge.event.terraingen;

import java.util.Random;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.Event.Result;
import cpw.mods.fml.common.eventhandler.EventBus;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;

public abstract class TerrainGen
{
	/** Posts the event on the bus; false if a handler denied the step. */
	private static boolean post(EventBus bus, Event event)
	{
		bus.post(event);
		return event.getResult() != Result.DENY;
	}

	/** A Populate event on the event bus. */
	public static boolean populate(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, PopulateChunkEvent.Populate.EventType type)
	{
		return post(MinecraftForge.EVENT_BUS, new PopulateChunkEvent.Populate(chunkProvider, world, rand, chunkX, chunkZ, hasVillageGenerated, type));
	}

	/** A Decorate event on the terrain-gen bus. */
	public static boolean decorate(World world, Random rand, int chunkX, int chunkZ, DecorateBiomeEvent.Decorate.EventType type)
	{
		return post(MinecraftForge.TERRAIN_GEN_BUS, new DecorateBiomeEvent.Decorate(world, rand, chunkX, chunkZ, type));
	}

	/** A GenerateMinable event on the ore-gen bus. */
	public static boolean generateOre(World world, Random rand, WorldGenerator generator, int worldX, int worldZ, OreGenEvent.GenerateMinable.EventType type)
	{
		return post(MinecraftForge.ORE_GEN_BUS, new OreGenEvent.GenerateMinable(world, rand, generator, worldX, worldZ, type));
	}
}
