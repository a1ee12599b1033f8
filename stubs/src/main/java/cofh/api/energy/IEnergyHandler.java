/** Stand-in for the CoFH RF API's IEnergyHandler (a block that both receives and provides RF): only the members this mod calls. */
package cofh.api.energy;

public interface IEnergyHandler extends IEnergyProvider, IEnergyReceiver
{
}
