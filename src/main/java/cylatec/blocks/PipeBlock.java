/*
 * Sizes a pipe's box to the sides it joins. Subclasses decide each side through connects, and on
 * every joined side the box grows from the central core out to the block edge.
 */
package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A pipe: a thin core (6/16 wide) that reaches out to each side it joins.
 */
public abstract class PipeBlock extends Block
{
	/**
	 * 0.3125 is 5/16 and 0.6875 is 11/16, which leaves a 6/16 core in the middle.
	 */
	public static final float MIN = 0.3125F, MAX = 0.6875F;

	public PipeBlock(String texture)
	{
		super(Material.field_151573_f);
		this.func_149658_d(texture);
		this.func_149711_c(1.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
		this.func_149676_a(MIN, MIN, MIN, MAX, MAX, MAX);
	}

	/**
	 * Whether the pipe at x, y, z joins its neighbour on side dir.
	 */
	public abstract boolean connects(IBlockAccess world, int x, int y, int z, ForgeDirection dir);

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Each joined side moves that face out to 0 or 1. A pipe joined only east and west gets x
		// from 0 to 1, while y and z stay 0.3125 to 0.6875.
		this.func_149676_a(connects(world, x, y, z, ForgeDirection.WEST) ? 0.0F : MIN,
				connects(world, x, y, z, ForgeDirection.DOWN) ? 0.0F : MIN,
				connects(world, x, y, z, ForgeDirection.NORTH) ? 0.0F : MIN,
				connects(world, x, y, z, ForgeDirection.EAST) ? 1.0F : MAX,
				connects(world, x, y, z, ForgeDirection.UP) ? 1.0F : MAX,
				connects(world, x, y, z, ForgeDirection.SOUTH) ? 1.0F : MAX);
	}

	@Override
	public void func_149683_g()
	{
		// This resets the box to the bare core, because the bounds are stored on the one shared
		// block object.
		this.func_149676_a(MIN, MIN, MIN, MAX, MAX, MAX);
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
}
