/** Stand-in for Minecraft 1.7.10's WorldGenMinable: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** An ore vein: a chain of blobs along a random line replacing the target block (stone by default). */
public class WorldGenMinable extends WorldGenerator
{
	/** the ore */
	private final Block field_150519_a;
	private final int field_76541_b;
	/** the block replaced */
	private final Block field_150518_c;
	private final int mineableBlockMeta;

	public WorldGenMinable(Block block, int count)
	{
		this(block, count, Blocks.field_150348_b);
	}

	public WorldGenMinable(Block block, int count, Block target)
	{
		this(block, 0, count, target);
	}

	public WorldGenMinable(Block block, int meta, int count, Block target)
	{
		this.field_150519_a = block;
		this.mineableBlockMeta = meta;
		this.field_76541_b = count;
		this.field_150518_c = target;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		float angle = rand.nextFloat() * (float) Math.PI;
		double x1 = x + 8 + MathHelper.func_76126_a(angle) * this.field_76541_b / 8.0F;
		double x2 = x + 8 - MathHelper.func_76126_a(angle) * this.field_76541_b / 8.0F;
		double z1 = z + 8 + MathHelper.func_76134_b(angle) * this.field_76541_b / 8.0F;
		double z2 = z + 8 - MathHelper.func_76134_b(angle) * this.field_76541_b / 8.0F;
		double y1 = y + rand.nextInt(3) - 2;
		double y2 = y + rand.nextInt(3) - 2;
		for (int i = 0; i <= this.field_76541_b; ++i)
		{
			double cx = x1 + (x2 - x1) * i / this.field_76541_b;
			double cy = y1 + (y2 - y1) * i / this.field_76541_b;
			double cz = z1 + (z2 - z1) * i / this.field_76541_b;
			double size = rand.nextDouble() * this.field_76541_b / 16.0D;
			double r = (MathHelper.func_76126_a(i * (float) Math.PI / this.field_76541_b) + 1.0F) * size + 1.0D;
			double half = r / 2.0D;
			int minX = MathHelper.func_76128_c(cx - half);
			int minY = MathHelper.func_76128_c(cy - half);
			int minZ = MathHelper.func_76128_c(cz - half);
			int maxX = MathHelper.func_76128_c(cx + half);
			int maxY = MathHelper.func_76128_c(cy + half);
			int maxZ = MathHelper.func_76128_c(cz + half);
			for (int bx = minX; bx <= maxX; ++bx)
			{
				double dx = (bx + 0.5D - cx) / half;
				if (dx * dx >= 1.0D)
				{
					continue;
				}
				for (int by = minY; by <= maxY; ++by)
				{
					double dy = (by + 0.5D - cy) / half;
					if (dx * dx + dy * dy >= 1.0D)
					{
						continue;
					}
					for (int bz = minZ; bz <= maxZ; ++bz)
					{
						double dz = (bz + 0.5D - cz) / half;
						if (dx * dx + dy * dy + dz * dz < 1.0D && world.func_147439_a(bx, by, bz).isReplaceableOreGen(world, bx, by, bz, this.field_150518_c))
						{
							world.func_147465_d(bx, by, bz, this.field_150519_a, this.mineableBlockMeta, 2);
						}
					}
				}
			}
		}
		return true;
	}
}
