/** Not in Minecraft 1.7.10: what the stand-ins for ChunkProviderGenerate and ChunkProviderFlat share. */
package net.minecraft.world.gen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

public abstract class ChunkProviderCommon implements IChunkProvider
{
	abstract World world();

	/** The chunk of these blocks (x * 4096 | z * 256 | y), with the biomes' ids and its lighting set. */
	Chunk chunk(Block[] blocks, byte[] meta, int chunkX, int chunkZ, BiomeGenBase[] biomes)
	{
		Chunk chunk = new Chunk(this.world(), blocks, meta, chunkX, chunkZ);
		byte[] ids = chunk.func_76605_m();
		for (int i = 0; i < ids.length; ++i)
		{
			ids[i] = (byte) biomes[i].field_76756_M;
		}
		chunk.func_76603_b();
		return chunk;
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ)
	{
		return this.func_73154_d(chunkX, chunkZ);
	}

	@Override
	public boolean func_73149_a(int chunkX, int chunkZ)
	{
		return true;
	}

	@Override
	public boolean func_73156_b()
	{
		return false;
	}

	@Override
	public boolean func_73157_c()
	{
		return true;
	}

	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z)
	{
		BiomeGenBase biome = this.world().func_72807_a(x, z);
		return biome == null ? new ArrayList() : biome.func_76747_a(type);
	}

	@Override
	public ChunkPosition func_147416_a(World world, String name, int x, int y, int z)
	{
		// Always null in this stub, whatever the name; vanilla's generator returns the nearest
		// stronghold for "Stronghold" when map features are on.
		return null;
	}

	@Override
	public int func_73152_e()
	{
		return 0;
	}

	/**
	 * Empty; vanilla's generator rebuilds its structures here.
	 */
	@Override
	public void func_82695_e(int chunkX, int chunkZ)
	{
	}

	@Override
	public void func_104112_b()
	{
	}
}
