/** Stand-in for Minecraft 1.7.10's IntCache: only the members this mod calls. */
package net.minecraft.world.gen.layer;

/** Hands out int arrays for the layers (fresh arrays here; nothing is pooled). */
public class IntCache
{
	public static synchronized int[] func_76445_a(int size)
	{
		return new int[size];
	}

	public static synchronized void func_76446_a()
	{
	}
}
