/** Stand-in for Minecraft 1.7.10's MapGenBase: only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

/** Carves features that may start in chunks up to range away from the chunk being made. */
public class MapGenBase
{
	protected int field_75040_a = 8;
	protected Random field_75038_b = new Random();
	protected World field_75039_c;

	/** func_151539_a generate: each nearby chunk gets a chance to carve into this one */
	public void func_151539_a(IChunkProvider provider, World world, int chunkX, int chunkZ, Block[] blocks)
	{
		int range = this.field_75040_a;
		this.field_75039_c = world;
		this.field_75038_b.setSeed(world.func_72905_C());
		long a = this.field_75038_b.nextLong();
		long b = this.field_75038_b.nextLong();
		for (int x = chunkX - range; x <= chunkX + range; ++x)
		{
			for (int z = chunkZ - range; z <= chunkZ + range; ++z)
			{
				this.field_75038_b.setSeed(x * a ^ z * b ^ world.func_72905_C());
				this.func_151538_a(world, x, z, chunkX, chunkZ, blocks);
			}
		}
	}

	/** func_151538_a recursiveGenerate */
	protected void func_151538_a(World world, int originChunkX, int originChunkZ, int chunkX, int chunkZ, Block[] blocks)
	{
	}
}
