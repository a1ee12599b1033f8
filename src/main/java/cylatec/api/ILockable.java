package cylatec.api;

import cylatec.api.data.LockData;
import cylatec.api.data.LockType;
import cylatec.api.type.VisorType;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A tile entity the arm cannon can lock onto and scan. id is the index into the array
 * getLockonPoints returns.
 */
public interface ILockable
{
	/**
	 * The index of each point in this array is the id that onLock, scanData and logbook receive.
	 * Since id is a byte, only indexes 0 to 127 can be passed.
	 */
	public LockData[] getLockonPoints(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z);

	/**
	 * How a lock on point id takes; LockType.NONE refuses it.
	 */
	public LockType onLock(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z, byte id);

	/**
	 * id is the same lock-on point index as in onLock.
	 */
	public String[] scanData(EntityPlayer player, byte id);

	/**
	 * The logbook entry a scan unlocks, or null for none.
	 */
	public String logbook(EntityPlayer player, byte id);
}
