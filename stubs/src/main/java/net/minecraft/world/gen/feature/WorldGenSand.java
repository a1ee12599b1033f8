/** Stand-in for Minecraft 1.7.10's WorldGenSand: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A disc of the block under shallow water, replacing dirt and grass. */
public class WorldGenSand extends WorldGenerator
{
	private final Block field_150517_a;
	private final int field_76539_b;

	public WorldGenSand(Block block, int radius)
	{
		this.field_150517_a = block;
		this.field_76539_b = radius;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		if (world.func_147439_a(x, y, z).func_149688_o() != Material.field_151586_h)
		{
			return false;
		}
		int r = rand.nextInt(this.field_76539_b - 2) + 2;
		for (int bx = x - r; bx <= x + r; ++bx)
		{
			for (int bz = z - r; bz <= z + r; ++bz)
			{
				int dx = bx - x;
				int dz = bz - z;
				if (dx * dx + dz * dz <= r * r)
				{
					for (int by = y - 2; by <= y + 2; ++by)
					{
						Block block = world.func_147439_a(bx, by, bz);
						if (block == Blocks.field_150346_d || block == Blocks.field_150349_c)
						{
							world.func_147465_d(bx, by, bz, this.field_150517_a, 0, 2);
						}
					}
				}
			}
		}
		return true;
	}
}
