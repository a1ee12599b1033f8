/** Stand-in for Minecraft 1.7.10's WorldGenLiquids: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A spring: the liquid in a stone wall with one open side, flowing at once. */
public class WorldGenLiquids extends WorldGenerator
{
	private final Block field_150521_a;

	public WorldGenLiquids(Block liquid)
	{
		this.field_150521_a = liquid;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		if (world.func_147439_a(x, y + 1, z) != Blocks.field_150348_b || world.func_147439_a(x, y - 1, z) != Blocks.field_150348_b)
		{
			return false;
		}
		if (world.func_147439_a(x, y, z).func_149688_o() != net.minecraft.block.material.Material.field_151579_a && world.func_147439_a(x, y, z) != Blocks.field_150348_b)
		{
			return false;
		}
		int stone = 0;
		int air = 0;
		int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
		for (int[] s : sides)
		{
			Block b = world.func_147439_a(x + s[0], y, z + s[1]);
			if (b == Blocks.field_150348_b)
			{
				++stone;
			}
			if (world.func_147437_c(x + s[0], y, z + s[1]))
			{
				++air;
			}
		}
		if (stone == 3 && air == 1)
		{
			world.func_147465_d(x, y, z, this.field_150521_a, 0, 2);
			world.field_72999_e = true;
			this.field_150521_a.func_149674_a(world, x, y, z, rand);
			world.field_72999_e = false;
		}
		return true;
	}
}
