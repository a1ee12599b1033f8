/** Stand-in for Minecraft 1.7.10's BlockSlab: only the members this mod calls. */
package net.minecraft.block;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/** Half a block: metadata bit 8 puts a single slab in the top half; the low bits are the kind. */
public abstract class BlockSlab extends Block
{
	protected final boolean field_150004_a;

	public BlockSlab(boolean isDouble, Material material)
	{
		super(material);
		this.field_150004_a = isDouble;
		if (isDouble)
		{
			this.field_149787_q = true;
		}
		else
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		}
		this.func_149713_g(255);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		if (this.field_150004_a)
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		else if ((world.func_72805_g(x, y, z) & 8) != 0)
		{
			this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		else
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		}
	}

	@Override
	public void func_149683_g()
	{
		if (this.field_150004_a)
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		else
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		}
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		this.func_149719_a(world, x, y, z);
		super.func_149743_a(world, x, y, z, mask, list, entity);
	}

	@Override
	public boolean func_149662_c()
	{
		return this.field_150004_a;
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return this.field_150004_a ? meta : side != 0 && (side == 1 || hitY <= 0.5D) ? meta : meta | 8;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return this.field_150004_a ? 2 : 1;
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta & 7;
	}

	@Override
	public boolean func_149686_d()
	{
		return this.field_150004_a;
	}

	@Override
	public int func_149643_k(World world, int x, int y, int z)
	{
		return super.func_149643_k(world, x, y, z) & 7;
	}

	@Override
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
	{
		if (this.field_150004_a)
		{
			return true;
		}
		boolean top = (world.func_72805_g(x, y, z) & 8) != 0;
		// A bottom slab counts as solid underneath here. Forge's Block.isSideSolid treats a single
		// slab as solid only on the top face of an upper slab.
		return top && side == ForgeDirection.UP || !top && side == ForgeDirection.DOWN;
	}

	/** func_150002_b getFullSlabName: the unlocalized name for a metadata */
	public abstract String func_150002_b(int meta);
}
