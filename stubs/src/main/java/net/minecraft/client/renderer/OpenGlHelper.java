/** Stand-in for Minecraft 1.7.10's OpenGlHelper: only the members this mod calls. There is no GL here: calls do nothing and shaders count as unsupported. */
package net.minecraft.client.renderer;

public class OpenGlHelper
{
	public static int field_77478_a = 33984;
	public static int field_77476_b = 33985;
	public static boolean field_148824_g;

	public static void func_77473_a(int unit)
	{
	}

	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha)
	{
	}
}
