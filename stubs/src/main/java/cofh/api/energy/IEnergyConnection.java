/** Stand-in for the CoFH RF API's IEnergyConnection: only the members this mod calls. */
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyConnection
{
	/** Whether energy may pass through the given side. */
	boolean canConnectEnergy(ForgeDirection from);
}
