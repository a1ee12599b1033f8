/** Stand-in for Forge's FluidContainerRegistry: only the members this mod calls. */
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class FluidContainerRegistry
{
	public static final int BUCKET_VOLUME = 1000;

	/**
	 * The list starts empty, so the water bucket, lava bucket and water bottle are unknown until
	 * something registers them. Forge registers those three when the class loads.
	 */
	private static final List<FluidContainerData> containers = new ArrayList<FluidContainerData>();

	/** A filled container, the fluid it holds and the empty container it leaves. */
	public static class FluidContainerData
	{
		public final FluidStack fluid;
		public final ItemStack filledContainer;
		public final ItemStack emptyContainer;

		public FluidContainerData(FluidStack fluid, ItemStack filledContainer, ItemStack emptyContainer)
		{
			this.fluid = fluid;
			this.filledContainer = filledContainer;
			this.emptyContainer = emptyContainer;
		}
	}

	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer)
	{
		return registerFluidContainer(new FluidContainerData(stack, filledContainer, emptyContainer));
	}

	public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer, ItemStack emptyContainer)
	{
		return registerFluidContainer(new FluidStack(fluid, BUCKET_VOLUME), filledContainer, emptyContainer);
	}

	public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer)
	{
		return registerFluidContainer(stack, filledContainer, new ItemStack(Items.field_151133_ar));
	}

	public static boolean registerFluidContainer(Fluid fluid, ItemStack filledContainer)
	{
		return registerFluidContainer(new FluidStack(fluid, BUCKET_VOLUME), filledContainer);
	}

	/** false if that filled container is already known */
	public static boolean registerFluidContainer(FluidContainerData data)
	{
		// A null filled container passes this check and is stored, because the lookup finds
		// nothing for null. Forge returns false for it.
		if (getFluidForFilledItem(data.filledContainer) != null)
		{
			return false;
		}
		containers.add(data);
		return true;
	}

	private static boolean same(ItemStack a, ItemStack b)
	{
		return a != null && b != null && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j();
	}

	public static FluidStack getFluidForFilledItem(ItemStack container)
	{
		for (FluidContainerData data : containers)
		{
			if (same(data.filledContainer, container))
			{
				return data.fluid.copy();
			}
		}
		return null;
	}

	public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack container)
	{
		for (FluidContainerData data : containers)
		{
			if (same(data.emptyContainer, container) && data.fluid.isFluidEqual(fluid) && fluid.amount >= data.fluid.amount)
			{
				return data.filledContainer.func_77946_l();
			}
		}
		return null;
	}

	public static boolean isFilledContainer(ItemStack container)
	{
		return getFluidForFilledItem(container) != null;
	}

	public static boolean isEmptyContainer(ItemStack container)
	{
		for (FluidContainerData data : containers)
		{
			if (same(data.emptyContainer, container))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean isBucket(ItemStack container)
	{
		return container != null && container.func_77973_b() == Items.field_151133_ar;
	}

	public static FluidContainerData[] getRegisteredFluidContainerData()
	{
		return containers.toArray(new FluidContainerData[0]);
	}
}
