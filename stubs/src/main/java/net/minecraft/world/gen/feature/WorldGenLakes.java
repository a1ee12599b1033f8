/** Stand-in for Minecraft 1.7.10's WorldGenLakes: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

/**
 * A lake: a blob of overlapping ellipsoids in a 16x8x16 box, the lower half filled with the
 * liquid and the upper half emptied; refused where its rim would touch open liquid or air.
 */
public class WorldGenLakes extends WorldGenerator
{
	private final Block field_150556_a;

	public WorldGenLakes(Block liquid)
	{
		this.field_150556_a = liquid;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		x -= 8;
		z -= 8;
		while (y > 5 && world.func_147437_c(x, y, z))
		{
			--y;
		}
		if (y <= 4)
		{
			return false;
		}
		y -= 4;
		boolean[] shape = new boolean[2048];
		int blobs = rand.nextInt(4) + 4;
		for (int b = 0; b < blobs; ++b)
		{
			double sx = rand.nextDouble() * 6.0D + 3.0D;
			double sy = rand.nextDouble() * 4.0D + 2.0D;
			double sz = rand.nextDouble() * 6.0D + 3.0D;
			double cx = rand.nextDouble() * (16.0D - sx - 2.0D) + 1.0D + sx / 2.0D;
			double cy = rand.nextDouble() * (8.0D - sy - 4.0D) + 2.0D + sy / 2.0D;
			double cz = rand.nextDouble() * (16.0D - sz - 2.0D) + 1.0D + sz / 2.0D;
			for (int i = 1; i < 15; ++i)
			{
				for (int k = 1; k < 15; ++k)
				{
					for (int j = 1; j < 7; ++j)
					{
						double dx = (i - cx) / (sx / 2.0D);
						double dy = (j - cy) / (sy / 2.0D);
						double dz = (k - cz) / (sz / 2.0D);
						if (dx * dx + dy * dy + dz * dz < 1.0D)
						{
							shape[(i * 16 + k) * 8 + j] = true;
						}
					}
				}
			}
		}
		for (int i = 0; i < 16; ++i)
		{
			for (int k = 0; k < 16; ++k)
			{
				for (int j = 0; j < 8; ++j)
				{
					boolean rim = !shape[(i * 16 + k) * 8 + j] && (i < 15 && shape[((i + 1) * 16 + k) * 8 + j] || i > 0 && shape[((i - 1) * 16 + k) * 8 + j]
							|| k < 15 && shape[(i * 16 + k + 1) * 8 + j] || k > 0 && shape[(i * 16 + (k - 1)) * 8 + j]
							|| j < 7 && shape[(i * 16 + k) * 8 + j + 1] || j > 0 && shape[(i * 16 + k) * 8 + (j - 1)]);
					if (rim)
					{
						Material m = world.func_147439_a(x + i, y + j, z + k).func_149688_o();
						if (j >= 4 && m.func_76224_d())
						{
							return false;
						}
						if (j < 4 && !m.func_76220_a() && world.func_147439_a(x + i, y + j, z + k) != this.field_150556_a)
						{
							return false;
						}
					}
				}
			}
		}
		for (int i = 0; i < 16; ++i)
		{
			for (int k = 0; k < 16; ++k)
			{
				for (int j = 0; j < 8; ++j)
				{
					if (shape[(i * 16 + k) * 8 + j])
					{
						world.func_147465_d(x + i, y + j, z + k, j >= 4 ? Blocks.field_150350_a : this.field_150556_a, 0, 2);
					}
				}
			}
		}
		for (int i = 0; i < 16; ++i)
		{
			for (int k = 0; k < 16; ++k)
			{
				for (int j = 4; j < 8; ++j)
				{
					if (shape[(i * 16 + k) * 8 + j] && world.func_147439_a(x + i, y + j - 1, z + k) == Blocks.field_150346_d
							&& world.func_72972_b(EnumSkyBlock.Sky, x + i, y + j, z + k) > 0)
					{
						// This stub lays the biome's top block itself, so a sand-topped biome gets
						// sand; Minecraft's class puts mycelium where that top block is mycelium
						// and grass otherwise.
						world.func_147465_d(x + i, y + j - 1, z + k, world.func_72807_a(x + i, z + k).field_76752_A, 0, 2);
					}
				}
			}
		}
		if (this.field_150556_a.func_149688_o() == Material.field_151587_i)
		{
			for (int i = 0; i < 16; ++i)
			{
				for (int k = 0; k < 16; ++k)
				{
					for (int j = 0; j < 8; ++j)
					{
						boolean rim = !shape[(i * 16 + k) * 8 + j] && (i < 15 && shape[((i + 1) * 16 + k) * 8 + j] || i > 0 && shape[((i - 1) * 16 + k) * 8 + j]
								|| k < 15 && shape[(i * 16 + k + 1) * 8 + j] || k > 0 && shape[(i * 16 + (k - 1)) * 8 + j]
								|| j < 7 && shape[(i * 16 + k) * 8 + j + 1] || j > 0 && shape[(i * 16 + k) * 8 + (j - 1)]);
						if (rim && (j < 4 || rand.nextInt(2) != 0) && world.func_147439_a(x + i, y + j, z + k).func_149688_o().func_76220_a())
						{
							world.func_147465_d(x + i, y + j, z + k, Blocks.field_150348_b, 0, 2);
						}
					}
				}
			}
		}
		if (this.field_150556_a.func_149688_o() == Material.field_151586_h)
		{
			for (int i = 0; i < 16; ++i)
			{
				for (int k = 0; k < 16; ++k)
				{
					if (world.func_72884_u(x + i, y + 4, z + k))
					{
						world.func_147465_d(x + i, y + 4, z + k, Blocks.field_150432_aD, 0, 2);
					}
				}
			}
		}
		return true;
	}
}
