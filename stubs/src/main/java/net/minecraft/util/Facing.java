/**
 * Stand-in for Minecraft 1.7.10's Facing: only the members this mod calls. Indexed by side:
 * 0 down (-y), 1 up (+y), 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x).
 */
package net.minecraft.util;

public class Facing
{
	public static final int[] field_71588_a = new int[] {1, 0, 3, 2, 5, 4};
	public static final int[] field_71586_b = new int[] {0, 0, 0, 0, -1, 1};
	public static final int[] field_71587_c = new int[] {-1, 1, 0, 0, 0, 0};
	public static final int[] field_71585_d = new int[] {0, 0, -1, 1, 0, 0};
}
