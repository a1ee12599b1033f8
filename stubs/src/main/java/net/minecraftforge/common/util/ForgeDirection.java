/** Stand-in for Forge 1.7.10's ForgeDirection: only the members this mod calls. */
package net.minecraftforge.common.util;

public enum ForgeDirection
{
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0),
	UNKNOWN(0, 0, 0);

	public final int offsetX;
	public final int offsetY;
	public final int offsetZ;

	/** The six real directions, in side-number order. */
	public static final ForgeDirection[] VALID_DIRECTIONS = {DOWN, UP, NORTH, SOUTH, WEST, EAST};
	/** The opposite of each direction by ordinal (UNKNOWN stays UNKNOWN). */
	public static final int[] OPPOSITES = {1, 0, 3, 2, 5, 4, 6};

	private ForgeDirection(int x, int y, int z)
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}

	/** The direction for a side number 0-5; UNKNOWN for anything else. */
	public static ForgeDirection getOrientation(int id)
	{
		if (id >= 0 && id < VALID_DIRECTIONS.length) return VALID_DIRECTIONS[id];
		return UNKNOWN;
	}

	public ForgeDirection getOpposite()
	{
		return getOrientation(OPPOSITES[ordinal()]);
	}

	/**
	 * This direction turned a quarter around the axis (this x axis as a vector cross product);
	 * directions along the axis, and UNKNOWN, stay as they are.
	 */
	public ForgeDirection getRotation(ForgeDirection axis)
	{
		int x = this.offsetY * axis.offsetZ - this.offsetZ * axis.offsetY;
		int y = this.offsetZ * axis.offsetX - this.offsetX * axis.offsetZ;
		int z = this.offsetX * axis.offsetY - this.offsetY * axis.offsetX;
		for (ForgeDirection d : VALID_DIRECTIONS)
		{
			if (d.offsetX == x && d.offsetY == y && d.offsetZ == z) return d;
		}
		return this;
	}
}
