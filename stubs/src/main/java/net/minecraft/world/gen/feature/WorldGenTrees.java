/** Stand-in for Minecraft 1.7.10's WorldGenTrees: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A small tree: a trunk of minTreeHeight to +2 logs with a rounded cap of leaves. */
public class WorldGenTrees extends WorldGenAbstractTree
{
	private final int field_76533_a;
	private final int field_76531_b;
	private final int field_76532_c;

	public WorldGenTrees(boolean notify)
	{
		this(notify, 4, 0, 0, false);
	}

	/**
	 * The vines argument is ignored here; when it is true, Minecraft's class also hangs vines from
	 * the trunk and leaves.
	 */
	public WorldGenTrees(boolean notify, int minHeight, int metaWood, int metaLeaves, boolean vines)
	{
		super(notify);
		this.field_76533_a = minHeight;
		this.field_76531_b = metaWood;
		this.field_76532_c = metaLeaves;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		int height = rand.nextInt(3) + this.field_76533_a;
		if (y < 1 || y + height + 1 > 256)
		{
			return false;
		}
		for (int by = y; by <= y + 1 + height; ++by)
		{
			int r = by == y ? 0 : by >= y + 1 + height - 2 ? 2 : 1;
			for (int bx = x - r; bx <= x + r; ++bx)
			{
				for (int bz = z - r; bz <= z + r; ++bz)
				{
					if (by < 0 || by >= 256 || !this.isReplaceable(world, bx, by, bz))
					{
						return false;
					}
				}
			}
		}
		Block soil = world.func_147439_a(x, y - 1, z);
		if (!(soil == Blocks.field_150349_c || soil == Blocks.field_150346_d) || y >= 256 - height - 1)
		{
			return false;
		}
		world.func_147465_d(x, y - 1, z, Blocks.field_150346_d, 0, 2);
		for (int by = y - 3 + height; by <= y + height; ++by)
		{
			int level = by - (y + height);
			int r = 1 - level / 2;
			for (int bx = x - r; bx <= x + r; ++bx)
			{
				for (int bz = z - r; bz <= z + r; ++bz)
				{
					if ((Math.abs(bx - x) != r || Math.abs(bz - z) != r || rand.nextInt(2) != 0 && level != 0))
					{
						Block block = world.func_147439_a(bx, by, bz);
						if (block.isAir(world, bx, by, bz) || block.isLeaves(world, bx, by, bz))
						{
							this.func_150516_a(world, bx, by, bz, Blocks.field_150362_t, this.field_76532_c);
						}
					}
				}
			}
		}
		for (int i = 0; i < height; ++i)
		{
			Block block = world.func_147439_a(x, y + i, z);
			if (block.isAir(world, x, y + i, z) || block.isLeaves(world, x, y + i, z))
			{
				this.func_150516_a(world, x, y + i, z, Blocks.field_150364_r, this.field_76531_b);
			}
		}
		return true;
	}
}
