/** Stand-in for Forge's BlockFluidClassic: only the members this mod calls. */
package net.minecraftforge.fluids;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A fluid with source blocks (metadata 0); other levels must be fed by a source or by a higher
 * level beside them or fluid above, and dry up otherwise.
 */
public class BlockFluidClassic extends BlockFluidBase
{
	protected FluidStack stack;

	public BlockFluidClassic(Fluid fluid, Material material)
	{
		super(fluid, material);
		this.stack = new FluidStack(fluid, FluidContainerRegistry.BUCKET_VOLUME);
	}

	public boolean isSourceBlock(IBlockAccess world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z) == this && world.func_72805_g(x, y, z) == 0;
	}

	@Override
	public int getQuantaValue(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block == Blocks.field_150350_a)
		{
			return 0;
		}
		if (block != this)
		{
			return -1;
		}
		return this.quantaPerBlock - world.func_72805_g(x, y, z);
	}

	@Override
	public boolean func_149678_a(int meta, boolean fullHit)
	{
		return fullHit && meta == 0;
	}

	@Override
	public int getMaxRenderHeightMeta()
	{
		return 0;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int quanta = this.quantaPerBlock - world.func_72805_g(x, y, z);
		if (quanta < this.quantaPerBlock)
		{
			int expected;
			if (world.func_147439_a(x, y - this.densityDir, z) == this)
			{
				expected = this.quantaPerBlock - 1;
			}
			else
			{
				int highest = Math.max(Math.max(this.getQuantaValue(world, x - 1, y, z), this.getQuantaValue(world, x + 1, y, z)),
						Math.max(this.getQuantaValue(world, x, y, z - 1), this.getQuantaValue(world, x, y, z + 1)));
				expected = highest - 1;
			}
			if (expected != quanta)
			{
				quanta = expected;
				if (expected <= 0)
				{
					world.func_147468_f(x, y, z);
					return;
				}
				world.func_72921_c(x, y, z, this.quantaPerBlock - expected, 3);
				world.func_147464_a(x, y, z, this, this.tickRate);
				world.func_147459_d(x, y, z, this);
			}
		}
		if (this.canDisplace(world, x, y + this.densityDir, z))
		{
			this.flowIntoBlock(world, x, y + this.densityDir, z, 1);
			return;
		}
		int flowMeta = this.quantaPerBlock - quanta + 1;
		if (flowMeta >= this.quantaPerBlock)
		{
			return;
		}
		if (this.isSourceBlock(world, x, y, z) || !this.isFlowingVertically(world, x, y, z))
		{
			if (world.func_147439_a(x, y - this.densityDir, z) == this)
			{
				flowMeta = 1;
			}
			// Spreads into every one of the four sides that can be displaced. Forge instead flows
			// only toward the sides that getOptimalFlowDirections picks, which are those with the
			// shortest path to a drop.
			this.flowIntoBlock(world, x - 1, y, z, flowMeta);
			this.flowIntoBlock(world, x + 1, y, z, flowMeta);
			this.flowIntoBlock(world, x, y, z - 1, flowMeta);
			this.flowIntoBlock(world, x, y, z + 1, flowMeta);
		}
	}

	public boolean isFlowingVertically(IBlockAccess world, int x, int y, int z)
	{
		return world.func_147439_a(x, y + this.densityDir, z) == this || world.func_147439_a(x, y, z) == this && this.canFlowInto(world, x, y + this.densityDir, z);
	}

	protected void flowIntoBlock(World world, int x, int y, int z, int meta)
	{
		if (meta < 0)
		{
			return;
		}
		if (this.displaceIfPossible(world, x, y, z))
		{
			world.func_147465_d(x, y, z, this, meta, 3);
		}
	}

	protected boolean canFlowInto(IBlockAccess world, int x, int y, int z)
	{
		if (world.func_147439_a(x, y, z).isAir(world, x, y, z))
		{
			return true;
		}
		Block block = world.func_147439_a(x, y, z);
		if (block == this)
		{
			return true;
		}
		if (this.displacements.containsKey(block))
		{
			return this.displacements.get(block);
		}
		Material material = block.func_149688_o();
		if (material.func_76230_c() || material == Material.field_151586_h || material == Material.field_151587_i || material == Material.field_151567_E)
		{
			return false;
		}
		int other = getDensity(world, x, y, z);
		return other == Integer.MAX_VALUE || this.density > other;
	}

	@Override
	public FluidStack drain(World world, int x, int y, int z, boolean doDrain)
	{
		if (!this.isSourceBlock(world, x, y, z))
		{
			return null;
		}
		if (doDrain)
		{
			world.func_147468_f(x, y, z);
		}
		return this.stack.copy();
	}

	@Override
	public boolean canDrain(World world, int x, int y, int z)
	{
		return this.isSourceBlock(world, x, y, z);
	}
}
