/** Stand-in for Minecraft 1.7.10's BlockWall: only the members this mod calls. */
package net.minecraft.block;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A wall post joined to neighbouring walls, fence gates and solid blocks; 1.5 high to collide with. */
public class BlockWall extends Block
{
	public BlockWall(Block base)
	{
		super(base.field_149764_J);
		this.func_149711_c(base.field_149782_v);
		this.func_149752_b(base.field_149781_w / 3.0F);
		this.func_149672_a(base.field_149762_H);
	}

	@Override
	public int func_149645_b()
	{
		return 32;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Fence gates never join here, unlike vanilla, where they always do; any BlockWall joins, not
	 * just this same block.
	 */
	public boolean func_150091_e(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block == this || block instanceof BlockWall)
		{
			return true;
		}
		return block.field_149764_J.func_76218_k() && block.func_149686_d() && block.field_149764_J != net.minecraft.block.material.Material.field_151572_C;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		boolean n = this.func_150091_e(world, x, y, z - 1);
		boolean s = this.func_150091_e(world, x, y, z + 1);
		boolean w = this.func_150091_e(world, x - 1, y, z);
		boolean e = this.func_150091_e(world, x + 1, y, z);
		float minX = 0.25F, maxX = 0.75F, minZ = 0.25F, maxZ = 0.75F, maxY = 1.0F;
		if (n)
		{
			minZ = 0.0F;
		}
		if (s)
		{
			maxZ = 1.0F;
		}
		if (w)
		{
			minX = 0.0F;
		}
		if (e)
		{
			maxX = 1.0F;
		}
		if (n && s && !w && !e)
		{
			maxY = 0.8125F;
			minX = 0.3125F;
			maxX = 0.6875F;
		}
		else if (!n && !s && w && e)
		{
			maxY = 0.8125F;
			minZ = 0.3125F;
			maxZ = 0.6875F;
		}
		this.func_149676_a(minX, 0.0F, minZ, maxX, maxY, maxZ);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		this.func_149719_a(world, x, y, z);
		this.field_149756_F = 1.5D;
		AxisAlignedBB box = super.func_149668_a(world, x, y, z);
		// Unlike vanilla, the bounds are reset to a full cube once the box is built.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		return box;
	}
}
