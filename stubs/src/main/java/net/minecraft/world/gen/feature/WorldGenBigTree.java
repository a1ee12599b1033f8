/** Stand-in for Minecraft 1.7.10's WorldGenBigTree: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/** A tall tree: a trunk of 8 to 15 logs with a round crown of leaves. */
public class WorldGenBigTree extends WorldGenAbstractTree
{
	public int field_76501_f;
	public int field_76502_g = 12;
	public int field_76517_q = 4;

	public WorldGenBigTree(boolean notify)
	{
		super(notify);
	}

	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z)
	{
		// The trunk here is 8 to 15 logs under one leaf ball; Minecraft's class draws 5 plus
		// nextInt of the cap and grows branches and leaf clusters.
		this.field_76501_f = 8 + rand.nextInt(this.field_76502_g - 4);
		Block soil = world.func_147439_a(x, y - 1, z);
		if (!(soil == Blocks.field_150349_c || soil == Blocks.field_150346_d) || y < 1 || y + this.field_76501_f + this.field_76517_q >= 256)
		{
			return false;
		}
		for (int i = 0; i < this.field_76501_f; ++i)
		{
			if (!this.isReplaceable(world, x, y + i, z))
			{
				return false;
			}
		}
		int crown = y + this.field_76501_f - 2;
		int r = this.field_76517_q - 1;
		for (int bx = -r; bx <= r; ++bx)
		{
			for (int by = -r; by <= r; ++by)
			{
				for (int bz = -r; bz <= r; ++bz)
				{
					if (bx * bx + by * by + bz * bz <= r * r + 1 && rand.nextInt(6) != 0)
					{
						Block block = world.func_147439_a(x + bx, crown + by, z + bz);
						if (block.isAir(world, x + bx, crown + by, z + bz))
						{
							this.func_150516_a(world, x + bx, crown + by, z + bz, Blocks.field_150362_t, 0);
						}
					}
				}
			}
		}
		for (int i = 0; i < this.field_76501_f; ++i)
		{
			this.func_150516_a(world, x, y + i, z, Blocks.field_150364_r, 0);
		}
		world.func_147465_d(x, y - 1, z, Blocks.field_150346_d, 0, 2);
		return true;
	}
}
