/** Stand-in for Minecraft 1.7.10's BlockFence: only the members this mod calls. */
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A post joined to neighbouring fences and solid blocks; 1.5 blocks high to collide with. */
public class BlockFence extends Block
{
	public BlockFence(String texture, Material material)
	{
		super(material);
		this.func_149658_d(texture);
	}

	public boolean func_149826_e(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		// Fence gates are not linked here, whereas in Minecraft a fence joins a fence gate just as
		// it joins another post of the same fence.
		return block == this || block.field_149764_J.func_76218_k() && block.func_149686_d() && block.field_149764_J != Material.field_151572_C;
	}

	@Override
	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		boolean n = this.func_149826_e(world, x, y, z - 1);
		boolean s = this.func_149826_e(world, x, y, z + 1);
		boolean w = this.func_149826_e(world, x - 1, y, z);
		boolean e = this.func_149826_e(world, x + 1, y, z);
		float minX = 0.375F, maxX = 0.625F, minZ = 0.375F, maxZ = 0.625F;
		if (n)
		{
			minZ = 0.0F;
		}
		if (s)
		{
			maxZ = 1.0F;
		}
		if (n || s)
		{
			this.func_149676_a(minX, 0.0F, minZ, maxX, 1.5F, maxZ);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		minZ = 0.375F;
		maxZ = 0.625F;
		if (w)
		{
			minX = 0.0F;
		}
		if (e)
		{
			maxX = 1.0F;
		}
		if (w || e || !n && !s)
		{
			this.func_149676_a(minX, 0.0F, minZ, maxX, 1.5F, maxZ);
			super.func_149743_a(world, x, y, z, mask, list, entity);
		}
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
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
	public int func_149645_b()
	{
		return 11;
	}
}
