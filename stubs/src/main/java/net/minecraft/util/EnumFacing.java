/**
 * Stand-in for Minecraft 1.7.10's EnumFacing: only the members this mod calls. The order and the
 * offsets follow the side numbers of Facing (0 down, 1 up, 2 -z, 3 +z, 4 -x, 5 +x); as in 1.7.10
 * the constant at index 4 is named EAST and the one at index 5 WEST.
 */
package net.minecraft.util;

public enum EnumFacing
{
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	EAST(-1, 0, 0),
	WEST(1, 0, 0);

	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	private EnumFacing(int x, int y, int z)
	{
		this.offsetX = x;
		this.offsetY = y;
		this.offsetZ = z;
	}

	public int func_82601_c()
	{
		return this.offsetX;
	}

	public int func_96559_d()
	{
		return this.offsetY;
	}

	public int func_82599_e()
	{
		return this.offsetZ;
	}

	/** getFront: the facing for a side number, taken modulo 6. */
	public static EnumFacing func_82600_a(int side)
	{
		EnumFacing[] all = values();
		return all[Math.abs(side % all.length)];
	}
}
