package cylatec.tileentity;

/**
 * A block entity with an energy buffer that can be read, e.g. by the WAILA energy line.
 */
public interface IEnergyStorage
{
	/**
	 * Read-only: the interface gives no way to change the energy.
	 */
	public int getEnergy();

	public int getMaxEnergy();
}
