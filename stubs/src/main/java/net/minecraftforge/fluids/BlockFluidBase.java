/** Stand-in for Forge's BlockFluidBase: only the members this mod calls. */
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A Forge fluid block: level in metadata (0 = full), quantaPerBlock levels; it flows down
 * (or up, for negative density) and displaces lighter fluids and non-solid blocks.
 */
public abstract class BlockFluidBase extends Block implements IFluidBlock
{
	/**
	 * Starts empty in this stub; Forge's BlockFluidBase fills this map from its default
	 * displacements, so door, sign and reed blocks are kept from being washed away, while here
	 * they go through the material and density checks instead.
	 */
	protected Map<Block, Boolean> displacements = new HashMap<Block, Boolean>();
	protected int quantaPerBlock = 8;
	protected float quantaPerBlockFloat = 8.0F;
	protected int density = 1;
	protected int densityDir = -1;
	protected int temperature = 295;
	protected int tickRate = 20;
	protected int renderPass = 1;
	protected int maxScaledLight = 0;
	protected final String fluidName;
	protected final Fluid definedFluid;

	public BlockFluidBase(Fluid fluid, Material material)
	{
		super(material);
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.func_149675_a(true);
		this.func_149649_H();
		this.fluidName = fluid.getName();
		this.density = fluid.getDensity();
		this.temperature = fluid.getTemperature();
		this.maxScaledLight = fluid.getLuminosity();
		this.tickRate = Math.max(1, fluid.getViscosity() / 200);
		this.densityDir = fluid.getDensity() > 0 ? -1 : 1;
		fluid.setBlock(this);
		this.definedFluid = fluid;
	}

	public BlockFluidBase setQuantaPerBlock(int quanta)
	{
		if (quanta > 16 || quanta < 1)
		{
			quanta = 8;
		}
		this.quantaPerBlock = quanta;
		this.quantaPerBlockFloat = quanta;
		return this;
	}

	public BlockFluidBase setDensity(int density)
	{
		if (density == 0)
		{
			density = 1;
		}
		this.density = density;
		this.densityDir = density > 0 ? -1 : 1;
		return this;
	}

	public BlockFluidBase setTemperature(int temperature)
	{
		this.temperature = temperature;
		return this;
	}

	public BlockFluidBase setTickRate(int tickRate)
	{
		if (tickRate <= 0)
		{
			tickRate = 20;
		}
		this.tickRate = tickRate;
		return this;
	}

	public BlockFluidBase setRenderPass(int renderPass)
	{
		this.renderPass = renderPass;
		return this;
	}

	public BlockFluidBase setMaxScaledLight(int maxScaledLight)
	{
		this.maxScaledLight = maxScaledLight;
		return this;
	}

	/** Whether this fluid may flow into x,y,z (air, or a block it is allowed to wash away). */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z))
		{
			return true;
		}
		if (block == this)
		{
			return false;
		}
		if (this.displacements.containsKey(block))
		{
			return this.displacements.get(block);
		}
		Material material = block.func_149688_o();
		if (material.func_76230_c() || material == Material.field_151567_E)
		{
			return false;
		}
		int other = getDensity(world, x, y, z);
		if (other == Integer.MAX_VALUE)
		{
			return true;
		}
		return this.density > other;
	}

	/** Washes away what is at x,y,z if it may; true if the fluid can now go there. */
	public boolean displaceIfPossible(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block.isAir(world, x, y, z))
		{
			return true;
		}
		if (block == this)
		{
			return false;
		}
		if (this.displacements.containsKey(block))
		{
			if (this.displacements.get(block))
			{
				block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
				return true;
			}
			return false;
		}
		Material material = block.func_149688_o();
		if (material.func_76230_c() || material == Material.field_151567_E)
		{
			return false;
		}
		int other = getDensity(world, x, y, z);
		if (other == Integer.MAX_VALUE)
		{
			block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			return true;
		}
		return this.density > other;
	}

	public abstract int getQuantaValue(IBlockAccess world, int x, int y, int z);

	@Override
	public abstract boolean func_149678_a(int meta, boolean fullHit);

	public abstract int getMaxRenderHeightMeta();

	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		world.func_147464_a(x, y, z, this, this.tickRate);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		world.func_147464_a(x, y, z, this, this.tickRate);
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

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return null;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	@Override
	public int func_149738_a(World world)
	{
		return this.tickRate;
	}

	@Override
	public int func_149701_w()
	{
		return this.renderPass;
	}

	@Override
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		if (this.maxScaledLight == 0)
		{
			return super.getLightValue(world, x, y, z);
		}
		int level = this.quantaPerBlock - world.func_72805_g(x, y, z) - 1;
		return (int) (level / this.quantaPerBlockFloat * this.maxScaledLight);
	}

	/** the density of the fluid block at x,y,z; Integer.MAX_VALUE if it is not one */
	public static int getDensity(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (!(block instanceof BlockFluidBase))
		{
			return Integer.MAX_VALUE;
		}
		return ((BlockFluidBase) block).density;
	}

	public static int getTemperature(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (!(block instanceof BlockFluidBase))
		{
			return Integer.MAX_VALUE;
		}
		return ((BlockFluidBase) block).temperature;
	}

	@Override
	public Fluid getFluid()
	{
		return FluidRegistry.getFluid(this.fluidName);
	}

	@Override
	public float getFilledPercentage(World world, int x, int y, int z)
	{
		int quantaRemaining = this.getQuantaValue(world, x, y, z) + 1;
		float remaining = quantaRemaining / this.quantaPerBlockFloat;
		if (remaining > 1)
		{
			remaining = 1.0F;
		}
		return remaining * (this.density > 0 ? 1 : -1);
	}
}
