/** Stand-in for Minecraft 1.7.10's BlockFalling: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class BlockFalling extends Block
{
	/** fallInstantly: while set, falling blocks drop straight into place instead of becoming entities. */
	public static boolean field_149832_M;

	public BlockFalling()
	{
		super(Material.field_151595_p);
	}

	public BlockFalling(Material material)
	{
		super(material);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if (!world.field_72995_K)
		{
			this.func_149830_m(world, x, y, z);
		}
	}

	/** fall: drop this block while the space below lets it */
	private void func_149830_m(World world, int x, int y, int z)
	{
		if (func_149831_e(world, x, y - 1, z) && y >= 0)
		{
			// This stub spawns the falling entity wherever it is; Minecraft instead drops the
			// block straight into place when the chunks within 32 blocks are not loaded.
			if (!field_149832_M)
			{
				if (!world.field_72995_K)
				{
					EntityFallingBlock falling = new EntityFallingBlock(world, x + 0.5D, y + 0.5D, z + 0.5D, this, world.func_72805_g(x, y, z));
					this.func_149829_a(falling);
					world.func_72838_d(falling);
				}
			}
			else
			{
				int meta = world.func_72805_g(x, y, z);
				world.func_147468_f(x, y, z);
				while (func_149831_e(world, x, y - 1, z) && y > 0)
				{
					--y;
				}
				if (y > 0)
				{
					world.func_147465_d(x, y, z, this, meta, 3);
				}
			}
		}
	}

	protected void func_149829_a(EntityFallingBlock entity)
	{
	}

	public void func_149828_a(World world, int x, int y, int z, int meta)
	{
	}

	@Override
	public int func_149738_a(World world)
	{
		return 2;
	}

	public static boolean func_149831_e(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block.func_149688_o() == Material.field_151579_a || block == Blocks.field_150480_ab)
		{
			return true;
		}
		Material material = block.func_149688_o();
		return material == Material.field_151586_h || material == Material.field_151587_i;
	}
}
