/** Stand-in for Minecraft 1.7.10's WorldGenTallGrass: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Goes down to the ground from y, then scatters up to 128 plants where they can stay. */
public class WorldGenTallGrass extends WorldGenerator
{
	private final Block field_150522_a;
	private final int field_76535_b;

	public WorldGenTallGrass(Block block, int meta)
	{
		this.field_150522_a = block;
		this.field_76535_b = meta;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		Block block;
		while (((block = world.func_147439_a(x, y, z)).isAir(world, x, y, z) || block.isLeaves(world, x, y, z)) && y > 0)
		{
			--y;
		}
		for (int i = 0; i < 128; ++i)
		{
			int bx = x + rand.nextInt(8) - rand.nextInt(8);
			int by = y + rand.nextInt(4) - rand.nextInt(4);
			int bz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147437_c(bx, by, bz) && this.field_150522_a.func_149718_j(world, bx, by, bz))
			{
				world.func_147465_d(bx, by, bz, this.field_150522_a, this.field_76535_b, 2);
			}
		}
		return true;
	}
}
