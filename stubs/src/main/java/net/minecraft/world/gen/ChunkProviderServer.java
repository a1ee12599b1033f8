/** Stand-in for Minecraft 1.7.10's ChunkProviderServer: only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/** Keeps the world's chunks in memory, making missing ones with the dimension's generator. */
public class ChunkProviderServer implements IChunkProvider
{
	/** currentChunkProvider: the generator */
	public IChunkProvider field_73246_d;
	public WorldServer field_73251_h;
	public List field_73245_g = new ArrayList();

	private final Map<Long, Chunk> chunks = new HashMap<Long, Chunk>();

	public ChunkProviderServer(WorldServer world, IChunkProvider generator)
	{
		this.field_73251_h = world;
		this.field_73246_d = generator;
	}

	private static long key(int x, int z)
	{
		return (long) x & 4294967295L | ((long) z & 4294967295L) << 32;
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return this.chunks.containsKey(key(chunkX, chunkZ));
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		long k = key(chunkX, chunkZ);
		Chunk chunk = this.chunks.get(k);
		if (chunk == null)
		{
			// With no generator this stub makes a new blank Chunk, where vanilla uses its shared
			// empty chunk; vanilla also tries to load the chunk from disk first.
			chunk = this.field_73246_d == null ? new Chunk(this.field_73251_h, chunkX, chunkZ) : this.field_73246_d.func_73154_d(chunkX, chunkZ);
			this.chunks.put(k, chunk);
			this.field_73245_g.add(chunk);
			chunk.func_76631_c();
			chunk.func_76624_a(this, this, chunkX, chunkZ);
		}
		return chunk;
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Chunk chunk = this.chunks.get(key(chunkX, chunkZ));
		return chunk == null ? this.func_73158_c(chunkX, chunkZ) : chunk;
	}

	/** populate: the generator decorates the chunk, then the mods' world generators run */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
		Chunk chunk = this.func_73154_d(chunkX, chunkZ);
		if (!chunk.field_76646_k)
		{
			chunk.field_76646_k = true;
			if (this.field_73246_d != null)
			{
				this.field_73246_d.func_73153_a(provider, chunkX, chunkZ);
				GameRegistry.generateWorld(chunkX, chunkZ, this.field_73251_h, this.field_73246_d, provider);
				chunk.func_76630_e();
			}
		}
	}

	@Override
	public boolean func_73156_b()
	{
		// Only delegates here; vanilla first saves and drops up to 100 queued chunks, whereas this
		// stub keeps every chunk in memory.
		return this.field_73246_d != null && this.field_73246_d.func_73156_b();
	}

	@Override
	public boolean func_73157_c()
	{
		return true;
	}

	@Override
	public String func_73148_d()
	{
		return "ServerChunkCache: " + this.chunks.size();
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		return this.field_73246_d.func_73155_a(type, x, y, z);
	}

	@Override
	public ChunkPosition func_147416_a(World world, String name, int x, int y, int z)
	{
		return this.field_73246_d.func_147416_a(world, name, x, y, z);
	}

	@Override
	public int func_73152_e()
	{
		return this.chunks.size();
	}

	@Override
	public void func_82695_e(int chunkX, int chunkZ)
	{
	}

	@Override
	public void func_104112_b()
	{
	}
}
