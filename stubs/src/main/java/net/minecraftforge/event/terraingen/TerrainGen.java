/** Stand-in for Forge's TerrainGen: only the members this mod calls. */
package net.minecraftforge.event.terraingen;

import java.util.Random;

import cpw.mods.fml.common.eventhandler.Event.Result;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;

public abstract class TerrainGen
{
	/** Posts a Populate event on the event bus; false if a handler denied the step. */
	public static boolean populate(IChunkProvider chunkProvider, World world, Random rand, int chunkX, int chunkZ, boolean hasVillageGenerated, PopulateChunkEvent.Populate.EventType type)
	{
		PopulateChunkEvent.Populate event = new PopulateChunkEvent.Populate(chunkProvider, world, rand, chunkX, chunkZ, hasVillageGenerated, type);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getResult() != Result.DENY;
	}

	/** Posts a Decorate event on the terrain-gen bus; false if a handler denied the step. */
	public static boolean decorate(World world, Random rand, int chunkX, int chunkZ, DecorateBiomeEvent.Decorate.EventType type)
	{
		DecorateBiomeEvent.Decorate event = new DecorateBiomeEvent.Decorate(world, rand, chunkX, chunkZ, type);
		MinecraftForge.TERRAIN_GEN_BUS.post(event);
		return event.getResult() != Result.DENY;
	}

	/** Posts a GenerateMinable event on the ore-gen bus; false if a handler denied the ore. */
	public static boolean generateOre(World world, Random rand, WorldGenerator generator, int worldX, int worldZ, OreGenEvent.GenerateMinable.EventType type)
	{
		OreGenEvent.GenerateMinable event = new OreGenEvent.GenerateMinable(world, rand, generator, worldX, worldZ, type);
		MinecraftForge.ORE_GEN_BUS.post(event);
		return event.getResult() != Result.DENY;
	}
}
