package cylatec.api.data;

/**
 * One point that can be locked onto, in world coordinates.
 */
public class LockData
{
	public final double x, y, z;
	public final LockType type;

	public LockData(double x, double y, double z)
	{
		// A point made without a type can be locked onto.
		this(x, y, z, LockType.NORMAL);
	}

	public LockData(double x, double y, double z, LockType type)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.type = type;
	}
}
