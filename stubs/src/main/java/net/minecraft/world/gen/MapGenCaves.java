/** Stand-in for Minecraft 1.7.10's MapGenCaves (own simple tunnels): only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class MapGenCaves extends MapGenBase
{
	@Override
	protected void func_151538_a(World world, int originChunkX, int originChunkZ, int chunkX, int chunkZ, Block[] blocks)
	{
		int count = this.field_75038_b.nextInt(this.field_75038_b.nextInt(this.field_75038_b.nextInt(15) + 1) + 1);
		if (this.field_75038_b.nextInt(7) != 0)
		{
			count = 0;
		}
		for (int i = 0; i < count; ++i)
		{
			double x = originChunkX * 16 + this.field_75038_b.nextInt(16);
			double y = this.field_75038_b.nextInt(this.field_75038_b.nextInt(120) + 8);
			double z = originChunkZ * 16 + this.field_75038_b.nextInt(16);
			this.tunnel(new Random(this.field_75038_b.nextLong()), chunkX, chunkZ, blocks, x, y, z, 1.0F + this.field_75038_b.nextFloat() * 2.0F);
		}
	}

	/**
	 * Each tunnel here is a single unbranched line with no rooms; vanilla caves also dig rooms,
	 * split into branches and skip carving where the area touches water.
	 */
	private void tunnel(Random rand, int chunkX, int chunkZ, Block[] blocks, double x, double y, double z, float width)
	{
		float yaw = rand.nextFloat() * (float) Math.PI * 2.0F;
		float pitch = (rand.nextFloat() - 0.5F) * 0.25F;
		int length = 112 - rand.nextInt(28);
		double cx = chunkX * 16 + 8;
		double cz = chunkZ * 16 + 8;
		for (int step = 0; step < length; ++step)
		{
			double radius = 1.5D + MathHelper.func_76126_a(step * (float) Math.PI / length) * width;
			x += MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch);
			y += MathHelper.func_76126_a(pitch);
			z += MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch);
			pitch *= 0.7F;
			pitch += (rand.nextFloat() - rand.nextFloat()) * 0.1F;
			yaw += (rand.nextFloat() - rand.nextFloat()) * 0.2F;
			if (Math.abs(x - cx) > 16.0D + radius * 2.0D || Math.abs(z - cz) > 16.0D + radius * 2.0D)
			{
				continue;
			}
			int minX = Math.max(MathHelper.func_76128_c(x - radius) - chunkX * 16, 0);
			int maxX = Math.min(MathHelper.func_76128_c(x + radius) - chunkX * 16 + 1, 16);
			int minY = Math.max(MathHelper.func_76128_c(y - radius), 1);
			int maxY = Math.min(MathHelper.func_76128_c(y + radius) + 1, 248);
			int minZ = Math.max(MathHelper.func_76128_c(z - radius) - chunkZ * 16, 0);
			int maxZ = Math.min(MathHelper.func_76128_c(z + radius) - chunkZ * 16 + 1, 16);
			int h = blocks.length / 256;
			for (int bx = minX; bx < maxX; ++bx)
			{
				double dx = (bx + chunkX * 16 + 0.5D - x) / radius;
				for (int bz = minZ; bz < maxZ; ++bz)
				{
					double dz = (bz + chunkZ * 16 + 0.5D - z) / radius;
					for (int by = maxY - 1; by >= minY; --by)
					{
						double dy = (by + 0.5D - y) / radius;
						if (dx * dx + dy * dy + dz * dz < 1.0D)
						{
							int i = (bx * 16 + bz) * h + by;
							Block block = blocks[i];
							if (block == Blocks.field_150348_b || block == Blocks.field_150346_d || block == Blocks.field_150349_c)
							{
								// Vanilla also turns dirt left exposed under carved grass into the
								// biome's top block; this stub leaves it as dirt.
								blocks[i] = by < 10 ? Blocks.field_150356_k : null;
							}
						}
					}
				}
			}
		}
	}
}
