package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

/**
 * A laser that mines straight down while it gets a redstone signal. Every 20 ticks the beam
 * (mining laser blocks) grows by one block, breaking what was there, up to 32 blocks; blocks that
 * cannot be broken stop it. Without a signal the beam goes out.
 */
public class MiningLaser extends Block
{
	public static final int RANGE = 32;

	public MiningLaser()
	{
		super(Material.field_151573_f);
		this.func_149658_d("mc3:mininglaser");
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		// The first check runs 20 ticks after the block is added. Each neighbour change schedules
		// another.
		world.func_147464_a(x, y, z, this, 20);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		world.func_147464_a(x, y, z, this, 20);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		if(world.field_72995_K) return;
		if(!world.func_72864_z(x, y, z))
		{
			// Without a signal, beam blocks are removed from the top down, stopping at the first
			// gap.
			for(int i = 1; i <= RANGE && y - i >= 0 && world.func_147439_a(x, y - i, z) == MC3Blocks.miningLaserBlock; i++)
			{
				world.func_147468_f(x, y - i, z);
			}
			return;
		}
		int i = 1;
		while(i <= RANGE && y - i >= 0 && world.func_147439_a(x, y - i, z) == MC3Blocks.miningLaserBlock)
		{
			i++;
		}
		// Stops at full length or below y 0, without scheduling again.
		if(i > RANGE || y - i < 0) return;
		Block block = world.func_147439_a(x, y - i, z);
		if(!block.isAir(world, x, y - i, z))
		{
			// Hardness below 0 means unbreakable. The beam stops and waits for the next neighbour
			// change.
			if(block.func_149712_f(world, x, y - i, z) < 0) return;
			block.func_149697_b(world, x, y - i, z, world.func_72805_g(x, y - i, z), 0);
		}
		// One block per run; the next growth step comes 20 ticks later.
		world.func_147449_b(x, y - i, z, MC3Blocks.miningLaserBlock);
		world.func_147464_a(x, y, z, this, 20);
	}
}
