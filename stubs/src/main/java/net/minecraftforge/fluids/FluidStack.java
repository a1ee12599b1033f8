/** Stand-in for Forge's FluidStack: only the members this mod calls. */
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack
{
	public int fluidID;
	public int amount;
	public NBTTagCompound tag;

	public FluidStack(Fluid fluid, int amount)
	{
		this.fluidID = fluid.getID();
		this.amount = amount;
	}

	public FluidStack(int fluidID, int amount)
	{
		this.fluidID = fluidID;
		this.amount = amount;
	}

	public FluidStack(FluidStack stack, int amount)
	{
		this(stack.fluidID, amount);
		if (stack.tag != null)
		{
			this.tag = (NBTTagCompound) stack.tag.func_74737_b();
		}
	}

	public final Fluid getFluid()
	{
		return FluidRegistry.getFluid(this.fluidID);
	}

	public FluidStack copy()
	{
		return new FluidStack(this, this.amount);
	}

	public boolean isFluidEqual(FluidStack other)
	{
		return other != null && this.fluidID == other.fluidID && (this.tag == null ? other.tag == null : this.tag.equals(other.tag));
	}

	public boolean containsFluid(FluidStack other)
	{
		return this.isFluidEqual(other) && this.amount >= other.amount;
	}
}
