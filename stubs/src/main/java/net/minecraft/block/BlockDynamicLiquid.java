/** Stand-in for Minecraft 1.7.10's BlockDynamicLiquid: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockDynamicLiquid extends BlockLiquid
{
	protected BlockDynamicLiquid(Material material)
	{
		super(material);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		if (world.func_147439_a(x, y, z) == this)
		{
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
	}

	/** Own simple flow: level 0 is a source; falling liquid is 8; each sideways step adds the drop. */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int level = this.func_149798_e(world, x, y, z);
		if (level < 0)
		{
			return;
		}
		// Lava drops 2 per step in every world here, while Minecraft's lava drops only 1 in the
		// Nether and so spreads farther there.
		int drop = this.field_149764_J == Material.field_151587_i ? 2 : 1;
		if (level > 0)
		{
			// a flowing cell must be fed from above or by a lower level beside it
			int feed = 100;
			boolean fromAbove = this.func_149798_e(world, x, y + 1, z) >= 0;
			int[][] sides = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };
			for (int[] s : sides)
			{
				int l = this.func_149798_e(world, x + s[0], y, z + s[1]);
				if (l >= 0)
				{
					if (l >= 8)
					{
						l = 0;
					}
					feed = Math.min(feed, l);
				}
			}
			// No new source ever forms here, whereas Minecraft turns flowing water with two source
			// neighbours into a source when the block below is solid or is a water source.
			int want = fromAbove ? 8 : feed + drop;
			if (want >= 8 && !fromAbove)
			{
				world.func_147468_f(x, y, z);
				return;
			}
			if (want != level)
			{
				world.func_72921_c(x, y, z, want, 2);
				level = want;
			}
		}
		if (this.canFlowInto(world, x, y - 1, z))
		{
			this.flowInto(world, x, y - 1, z, 8);
		}
		else if (this.func_149798_e(world, x, y - 1, z) < 0 || level == 0)
		{
			int next = level >= 8 ? drop : level + drop;
			if (next < 8)
			{
				this.flowInto(world, x - 1, y, z, next);
				this.flowInto(world, x + 1, y, z, next);
				this.flowInto(world, x, y, z - 1, next);
				this.flowInto(world, x, y, z + 1, next);
			}
		}
		if (level == 0 || level == 8 && this.func_149798_e(world, x, y + 1, z) < 0)
		{
			// nothing more changes here: settle into the still block
			Block still = this.stillBlock();
			if (level == 0)
			{
				world.func_147465_d(x, y, z, still, level, 2);
			}
		}
	}

	private boolean canFlowInto(World world, int x, int y, int z)
	{
		if (y < 0)
		{
			return false;
		}
		Block block = world.func_147439_a(x, y, z);
		Material material = block.func_149688_o();
		if (material == this.field_149764_J)
		{
			return false;
		}
		return !material.func_76230_c() && material != Material.field_151586_h && material != Material.field_151587_i;
	}

	private void flowInto(World world, int x, int y, int z, int level)
	{
		if (this.canFlowInto(world, x, y, z))
		{
			Block block = world.func_147439_a(x, y, z);
			if (block.func_149688_o() != Material.field_151579_a)
			{
				block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			}
			world.func_147465_d(x, y, z, this, level, 3);
		}
	}
}
