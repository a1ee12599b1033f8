/** Stand-in for Minecraft 1.7.10's WorldGenWaterlily: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Lily pads on free spots above still water. */
public class WorldGenWaterlily extends WorldGenerator
{
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		for (int i = 0; i < 10; ++i)
		{
			int bx = x + rand.nextInt(8) - rand.nextInt(8);
			int by = y + rand.nextInt(4) - rand.nextInt(4);
			int bz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147437_c(bx, by, bz) && Blocks.field_150392_bi.func_149742_c(world, bx, by, bz))
			{
				world.func_147465_d(bx, by, bz, Blocks.field_150392_bi, 0, 2);
			}
		}
		return true;
	}
}
