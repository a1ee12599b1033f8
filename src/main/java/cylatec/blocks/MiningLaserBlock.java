/*
 * A thin, bright column of a laser beam. Entities pass through it, and on the server it burns any
 * living thing inside. Each beam block checks the block above and removes itself once that block
 * is neither beam nor laser, so a broken beam goes out from the break downward.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * One block of a mining laser's beam: bright, without collision, burning what stands in it. It
 * goes out when the beam above it is broken.
 */
public class MiningLaserBlock extends Block
{
	public MiningLaserBlock()
	{
		super(Material.field_151567_E);
		this.func_149658_d("mc3:mininglaserblock");
		this.func_149722_s();
		this.func_149715_a(1.0F);
		// The bounds span 0.375 to 0.625 across and the full height, which makes a 4/16 wide
		// column.
		this.func_149676_a(0.375F, 0.0F, 0.375F, 0.625F, 1.0F, 0.625F);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		if(!world.field_72995_K && entity instanceof EntityLivingBase)
		{
			entity.func_70015_d(2);
			entity.func_70097_a(DamageSource.field_76372_a, 2.0F);
		}
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		Block above = world.func_147439_a(x, y + 1, z);
		// Removing this block updates its own neighbours, so the beam block below runs this same
		// check next.
		if(above != this && above != MC3Blocks.miningLaser)
			world.func_147468_f(x, y, z);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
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
