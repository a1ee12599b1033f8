/** Stand-in for Forge's Fluid: only the members this mod calls. */
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

public class Fluid
{
	protected final String fluidName;
	protected String unlocalizedName;
	protected IIcon stillIcon;
	protected IIcon flowingIcon;
	protected int luminosity = 0;
	protected int density = 1000;
	protected int temperature = 295;
	protected int viscosity = 1000;
	protected boolean isGaseous;
	protected Block block = null;

	public Fluid(String fluidName)
	{
		this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
		this.unlocalizedName = fluidName;
	}

	public Fluid setUnlocalizedName(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public Fluid setBlock(Block block)
	{
		// A second, different block is ignored here without a word. Forge also keeps the first
		// block, but logs a warning.
		if (this.block == null || this.block == block)
		{
			this.block = block;
		}
		return this;
	}

	public Fluid setLuminosity(int luminosity)
	{
		this.luminosity = luminosity;
		return this;
	}

	public Fluid setDensity(int density)
	{
		this.density = density;
		return this;
	}

	public Fluid setTemperature(int temperature)
	{
		this.temperature = temperature;
		return this;
	}

	public Fluid setViscosity(int viscosity)
	{
		this.viscosity = viscosity;
		return this;
	}

	public Fluid setGaseous(boolean isGaseous)
	{
		this.isGaseous = isGaseous;
		return this;
	}

	public final String getName()
	{
		return this.fluidName;
	}

	public final int getID()
	{
		return FluidRegistry.getFluidID(this.fluidName);
	}

	public final Block getBlock()
	{
		return this.block;
	}

	public final boolean canBePlacedInWorld()
	{
		return this.block != null;
	}

	public String getLocalizedName()
	{
		String s = this.getUnlocalizedName();
		return s == null ? "" : StatCollector.func_74838_a(s);
	}

	public String getUnlocalizedName()
	{
		return "fluid." + this.unlocalizedName;
	}

	public final int getLuminosity()
	{
		return this.luminosity;
	}

	public final int getDensity()
	{
		return this.density;
	}

	public final int getTemperature()
	{
		return this.temperature;
	}

	public final int getViscosity()
	{
		return this.viscosity;
	}

	public final boolean isGaseous()
	{
		return this.isGaseous;
	}

	public int getColor()
	{
		return 0xFFFFFF;
	}

	public final Fluid setStillIcon(IIcon icon)
	{
		this.stillIcon = icon;
		return this;
	}

	public final Fluid setFlowingIcon(IIcon icon)
	{
		this.flowingIcon = icon;
		return this;
	}

	public final Fluid setIcons(IIcon still, IIcon flowing)
	{
		return this.setStillIcon(still).setFlowingIcon(flowing);
	}

	public final Fluid setIcons(IIcon common)
	{
		return this.setIcons(common, common);
	}

	public IIcon getIcon()
	{
		return this.getStillIcon();
	}

	public IIcon getStillIcon()
	{
		return this.stillIcon;
	}

	public IIcon getFlowingIcon()
	{
		return this.flowingIcon;
	}
}
