/** Stand-in for Minecraft 1.7.10's MouseHelper (the mouse movement since the last frame): only the members this mod calls. No mouse here, so the deltas stay as set. */
package net.minecraft.util;

public class MouseHelper
{
	public int field_74377_a;
	public int field_74375_b;
}
