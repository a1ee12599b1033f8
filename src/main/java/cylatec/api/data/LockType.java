package cylatec.api.data;

/**
 * How a lock-on point takes: NORMAL can be aimed at and followed, NONE refuses the lock.
 */
public enum LockType
{
	/**
	 * The type a LockData gets when it is made without one.
	 */
	NORMAL,
	NONE;
}
