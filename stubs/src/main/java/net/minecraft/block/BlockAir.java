/** Stand-in for Minecraft 1.7.10's BlockAir: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockAir extends Block
{
	protected BlockAir()
	{
		super(Material.field_151579_a);
	}

	@Override
	public int func_149645_b()
	{
		return -1;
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
	public boolean func_149678_a(int meta, boolean hitIfLiquid)
	{
		return false;
	}

	@Override
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
	}
}
