/**
 * Stand-in for Minecraft 1.7.10's ChunkProviderClient. There is no network here: the client world
 * sees the chunks of the integrated server's world of the same dimension (so it sees the same
 * blocks); without a running server it keeps empty chunks of its own.
 */
package net.minecraft.client.multiplayer;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public class ChunkProviderClient implements IChunkProvider
{
	public final World field_73235_d;
	private final Map<Long, Chunk> ownChunks = new HashMap<Long, Chunk>();

	public ChunkProviderClient(World world)
	{
		this.field_73235_d = world;
	}

	private IChunkProvider server()
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server == null)
		{
			return null;
		}
		WorldServer world = server.func_71218_a(this.field_73235_d.field_73011_w.field_76574_g);
		return world == null ? null : world.func_72863_F();
	}

	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		IChunkProvider server = this.server();
		return server != null ? server.func_73149_a(chunkX, chunkZ) : this.ownChunks.containsKey(key(chunkX, chunkZ));
	}

	/**
	 * On a miss, Minecraft's client provider returns a shared blank chunk without storing it, but
	 * this stub creates a new chunk and keeps it.
	 */
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		IChunkProvider server = this.server();
		if (server != null)
		{
			return server.func_73154_d(chunkX, chunkZ);
		}
		Chunk chunk = this.ownChunks.get(key(chunkX, chunkZ));
		if (chunk == null)
		{
			chunk = new Chunk(this.field_73235_d, chunkX, chunkZ);
			this.ownChunks.put(key(chunkX, chunkZ), chunk);
		}
		return chunk;
	}

	/**
	 * Minecraft's loadChunk always makes a fresh empty chunk and replaces the stored one, but this
	 * stub only calls func_73154_d.
	 */
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	private static long key(int chunkX, int chunkZ)
	{
		return ((long)chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
	}

	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
	}

	public boolean func_73156_b()
	{
		return false;
	}

	public boolean func_73157_c()
	{
		return false;
	}

	public String func_73148_d()
	{
		return "MultiplayerChunkCache";
	}

	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		return Collections.emptyList();
	}

	public ChunkPosition func_147416_a(World world, String name, int x, int y, int z)
	{
		return null;
	}

	/**
	 * While a server runs, this counts only the stub's own chunks, which stay empty then.
	 */
	public int func_73152_e()
	{
		return this.ownChunks.size();
	}

	public void func_82695_e(int chunkX, int chunkZ)
	{
	}

	public void func_104112_b()
	{
	}
}
