/** Stand-in for Forge's DecorateBiomeEvent: only the members this mod calls. */
package net.minecraftforge.event.terraingen;

import java.util.Random;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.world.World;

public class DecorateBiomeEvent extends Event
{
	public final World world;
	public final Random rand;
	public final int chunkX;
	public final int chunkZ;

	public DecorateBiomeEvent(World world, Random rand, int worldX, int worldZ)
	{
		this.world = world;
		this.rand = rand;
		this.chunkX = worldX;
		this.chunkZ = worldZ;
	}

	public static class Pre extends DecorateBiomeEvent
	{
		public Pre(World world, Random rand, int worldX, int worldZ)
		{
			super(world, rand, worldX, worldZ);
		}
	}

	public static class Post extends DecorateBiomeEvent
	{
		public Post(World world, Random rand, int worldX, int worldZ)
		{
			super(world, rand, worldX, worldZ);
		}
	}

	/** One decoration step; a DENY result skips it. */
	public static class Decorate extends DecorateBiomeEvent
	{
		public static enum EventType
		{
			BIG_SHROOM, CACTUS, CLAY, DEAD_BUSH, LILYPAD, FLOWERS, GRASS, LAKE, PUMPKIN, REED, SAND, SAND_PASS2, SHROOM, TREE, CUSTOM
		}

		public final EventType type;

		public Decorate(World world, Random rand, int worldX, int worldZ, EventType type)
		{
			super(world, rand, worldX, worldZ);
			this.type = type;
		}
	}
}
