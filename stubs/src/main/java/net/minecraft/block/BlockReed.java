/** Stand-in for Minecraft 1.7.10's BlockReed: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockReed extends BlockPlantBase
{
	protected BlockReed()
	{
		// This class has no growth step, whereas Minecraft's sugar cane grows on random ticks up
		// to three blocks tall.
		super(Material.field_151585_k);
		float f = 0.375F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		Block below = world.func_147439_a(x, y - 1, z);
		return below == this || below.canSustainPlant(world, x, y - 1, z, ForgeDirection.UP, this);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149718_j(world, x, y, z))
		{
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return this.func_149742_c(world, x, y, z);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Items.field_151120_aE;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
	{
		return EnumPlantType.Beach;
	}
}
