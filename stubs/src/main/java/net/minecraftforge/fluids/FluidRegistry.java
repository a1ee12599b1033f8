/** Stand-in for Forge's FluidRegistry: only the members this mod calls. */
package net.minecraftforge.fluids;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public abstract class FluidRegistry
{
	private static int maxID = 0;
	private static final Map<String, Fluid> fluids = new HashMap<String, Fluid>();
	private static final Map<String, Integer> fluidIDs = new HashMap<String, Integer>();
	private static final Map<Block, Fluid> fluidBlocks = new HashMap<Block, Fluid>();

	public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j).setUnlocalizedName(Blocks.field_150355_j.func_149739_a());
	public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l).setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300).setUnlocalizedName(Blocks.field_150353_l.func_149739_a());

	static
	{
		registerFluid(WATER);
		registerFluid(LAVA);
	}

	/** false if a fluid of that name is already registered */
	public static boolean registerFluid(Fluid fluid)
	{
		if (fluidIDs.containsKey(fluid.getName()))
		{
			return false;
		}
		// No FluidRegisterEvent is posted on the Forge event bus here, unlike Forge, which posts
		// one after giving out the id.
		fluids.put(fluid.getName(), fluid);
		fluidIDs.put(fluid.getName(), ++maxID);
		return true;
	}

	public static boolean isFluidRegistered(Fluid fluid)
	{
		return fluid != null && fluidIDs.containsKey(fluid.getName());
	}

	public static boolean isFluidRegistered(String name)
	{
		return fluidIDs.containsKey(name);
	}

	public static Fluid getFluid(String name)
	{
		return fluids.get(name);
	}

	public static Fluid getFluid(int id)
	{
		for (Map.Entry<String, Integer> e : fluidIDs.entrySet())
		{
			if (e.getValue() == id)
			{
				return fluids.get(e.getKey());
			}
		}
		return null;
	}

	public static int getFluidID(String name)
	{
		Integer id = fluidIDs.get(name);
		return id == null ? -1 : id;
	}

	public static FluidStack getFluidStack(String name, int amount)
	{
		return fluids.containsKey(name) ? new FluidStack(getFluid(name), amount) : null;
	}

	public static Map<String, Fluid> getRegisteredFluids()
	{
		// This returns the live map, so callers can change the registry through it. Forge returns
		// an immutable copy.
		return fluids;
	}

	/** the fluid whose block this is, null if none */
	public static Fluid lookupFluidForBlock(Block block)
	{
		if (fluidBlocks.isEmpty())
		{
			for (Fluid fluid : fluids.values())
			{
				if (fluid.canBePlacedInWorld())
				{
					fluidBlocks.put(fluid.getBlock(), fluid);
				}
			}
		}
		Fluid fluid = fluidBlocks.get(block);
		if (fluid == null)
		{
			for (Fluid f : fluids.values())
			{
				if (f.getBlock() == block)
				{
					fluidBlocks.put(block, f);
					return f;
				}
			}
		}
		return fluid;
	}
}
