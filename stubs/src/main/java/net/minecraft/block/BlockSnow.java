/** Stand-in for Minecraft 1.7.10's BlockSnow: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockSnow extends Block
{
	protected BlockSnow()
	{
		super(Material.field_151597_y);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
		// This class has no melting, whereas Minecraft's snow layers melt on random ticks where
		// block light is above 11.
		this.func_149675_a(true);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		int layers = world.func_72805_g(x, y, z) & 7;
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1.0D, y + layers * 0.125D, z + 1.0D);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int layers = world.func_72805_g(x, y, z) & 7;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, (1 + layers) / 8.0F, 1.0F);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		Block below = world.func_147439_a(x, y - 1, z);
		// Packed ice is not refused here, whereas Minecraft keeps snow off both ice and packed
		// ice.
		if (below == Blocks.field_150432_aD)
		{
			return false;
		}
		if (below.isLeaves(world, x, y - 1, z))
		{
			return true;
		}
		if (below == this && (world.func_72805_g(x, y - 1, z) & 7) == 7)
		{
			return true;
		}
		return below.func_149662_c() && below.field_149764_J.func_76230_c();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149742_c(world, x, y, z))
		{
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Items.field_151126_ay;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 1;
	}

	@Override
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
	{
		return (world.func_72805_g(x, y, z) & 7) == 0;
	}
}
