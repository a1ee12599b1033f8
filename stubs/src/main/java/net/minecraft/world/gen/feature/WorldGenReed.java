/** Stand-in for Minecraft 1.7.10's WorldGenReed: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** Reeds two to four high on free spots next to water. */
public class WorldGenReed extends WorldGenerator
{
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		for (int i = 0; i < 20; ++i)
		{
			int bx = x + rand.nextInt(4) - rand.nextInt(4);
			int by = y;
			int bz = z + rand.nextInt(4) - rand.nextInt(4);
			if (world.func_147437_c(bx, by, bz) && (world.func_147439_a(bx - 1, by - 1, bz).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(bx + 1, by - 1, bz).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(bx, by - 1, bz - 1).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(bx, by - 1, bz + 1).func_149688_o() == Material.field_151586_h))
			{
				int height = 2 + rand.nextInt(rand.nextInt(3) + 1);
				for (int h = 0; h < height; ++h)
				{
					if (Blocks.field_150436_aH.func_149718_j(world, bx, by + h, bz))
					{
						world.func_147465_d(bx, by + h, bz, Blocks.field_150436_aH, 0, 2);
					}
				}
			}
		}
		return true;
	}
}
