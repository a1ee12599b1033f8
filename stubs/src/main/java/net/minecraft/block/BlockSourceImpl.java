/** Stand-in for Minecraft 1.7.10's BlockSourceImpl: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.dispenser.IBlockSource;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSourceImpl implements IBlockSource
{
	private final World field_82630_a;
	private final int field_82628_b;
	private final int field_82629_c;
	private final int field_82627_d;

	public BlockSourceImpl(World world, int x, int y, int z)
	{
		this.field_82630_a = world;
		this.field_82628_b = x;
		this.field_82629_c = y;
		this.field_82627_d = z;
	}

	@Override
	public World func_82618_k()
	{
		return this.field_82630_a;
	}

	@Override
	public double func_82615_a()
	{
		return this.field_82628_b + 0.5D;
	}

	@Override
	public double func_82617_b()
	{
		return this.field_82629_c + 0.5D;
	}

	@Override
	public double func_82616_c()
	{
		return this.field_82627_d + 0.5D;
	}

	@Override
	public int func_82623_d()
	{
		return this.field_82628_b;
	}

	@Override
	public int func_82622_e()
	{
		return this.field_82629_c;
	}

	@Override
	public int func_82621_f()
	{
		return this.field_82627_d;
	}

	@Override
	public int func_82620_h()
	{
		return this.field_82630_a.func_72805_g(this.field_82628_b, this.field_82629_c, this.field_82627_d);
	}

	@Override
	public TileEntity func_150835_j()
	{
		return this.field_82630_a.func_147438_o(this.field_82628_b, this.field_82629_c, this.field_82627_d);
	}
}
