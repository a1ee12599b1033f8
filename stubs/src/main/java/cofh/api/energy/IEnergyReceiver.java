/** Stand-in for the CoFH RF API's IEnergyReceiver: only the members this mod calls. */
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver extends IEnergyConnection
{
	/** Takes up to maxReceive RF in through the side; returns how much was (or, simulated, would be) accepted. */
	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);
}
