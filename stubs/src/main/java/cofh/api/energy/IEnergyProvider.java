/** Stand-in for the CoFH RF API's IEnergyProvider: only the members this mod calls. */
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyProvider extends IEnergyConnection
{
	/** Gives up to maxExtract RF out through the side; returns how much was (or, simulated, would be) removed. */
	int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);
}
