/** Stand-in for Minecraft 1.7.10's WorldGenFlowers: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/** Scatters up to 64 flowers around x,y,z where they can stay. */
public class WorldGenFlowers extends WorldGenerator
{
	private Block field_150552_a;
	private int field_150551_b;

	public WorldGenFlowers(Block flower)
	{
		this.field_150552_a = flower;
	}

	/** func_150550_a: sets the flower and its metadata */
	public void func_150550_a(Block flower, int meta)
	{
		this.field_150552_a = flower;
		this.field_150551_b = meta;
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		for (int i = 0; i < 64; ++i)
		{
			int bx = x + rand.nextInt(8) - rand.nextInt(8);
			int by = y + rand.nextInt(4) - rand.nextInt(4);
			int bz = z + rand.nextInt(8) - rand.nextInt(8);
			if (world.func_147437_c(bx, by, bz) && by < 255 && this.field_150552_a.func_149718_j(world, bx, by, bz))
			{
				world.func_147465_d(bx, by, bz, this.field_150552_a, this.field_150551_b, 2);
			}
		}
		return true;
	}
}
