/**
 * Stand-in for Minecraft 1.7.10's WorldClient: the client's world (isRemote). Only the members
 * this mod calls. There is no server connection: the host builds it with the dimension and puts it
 * in Minecraft.field_71441_e; its blocks come from ChunkProviderClient.
 */
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldClient extends World
{
	public WorldClient(WorldSettings settings, int dimension, EnumDifficulty difficulty, Profiler profiler)
	{
		super(null, "MpServer", WorldProvider.func_76570_a(dimension), settings, profiler);
		this.field_72995_K = true;
		this.field_73013_u = difficulty;
	}

	protected IChunkProvider func_72970_h()
	{
		return new ChunkProviderClient(this);
	}

	/** The loaded entity with that id, or null. */
	public Entity func_73045_a(int id)
	{
		for (Object o : this.field_72996_f)
		{
			Entity e = (Entity)o;
			if (e.func_145782_y() == id)
			{
				return e;
			}
		}
		return null;
	}
}
