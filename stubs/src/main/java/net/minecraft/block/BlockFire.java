/** Stand-in for Minecraft 1.7.10's BlockFire: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockFire extends Block
{
	protected BlockFire()
	{
		super(Material.field_151581_o);
		this.func_149675_a(true);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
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
		return 3;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	@Override
	public boolean func_149703_v()
	{
		return false;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		// Only a normal cube below holds fire here; Minecraft also keeps fire where a neighbouring
		// block can burn.
		return world.func_147439_a(x, y - 1, z).func_149721_r();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (!this.func_149742_c(world, x, y, z))
		{
			world.func_147468_f(x, y, z);
		}
	}
}
