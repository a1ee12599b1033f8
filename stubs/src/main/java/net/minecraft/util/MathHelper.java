/** Stand-in for Minecraft 1.7.10's MathHelper: only the members this mod calls. */
package net.minecraft.util;

public class MathHelper
{
	/** sin of a float angle in radians. */
	public static float func_76126_a(float angle)
	{
		// Exact Math.sin; 1.7.10 uses a 65536-entry table, so results differ slightly.
		return (float)Math.sin(angle);
	}

	/** cos of a float angle in radians. */
	public static float func_76134_b(float angle)
	{
		return (float)Math.cos(angle);
	}

	public static float func_76129_c(float value)
	{
		return (float)Math.sqrt(value);
	}

	/** sqrt_double, returning a float. */
	public static float func_76133_a(double value)
	{
		return (float)Math.sqrt(value);
	}

	public static int func_76141_d(float value)
	{
		return (int)Math.floor(value);
	}

	public static int func_76128_c(double value)
	{
		return (int)Math.floor(value);
	}

	public static int func_76123_f(float value)
	{
		return (int)Math.ceil(value);
	}

	public static int func_76143_f(double value)
	{
		return (int)Math.ceil(value);
	}

	public static float func_76131_a(float value, float min, float max)
	{
		return value < min ? min : (value > max ? max : value);
	}

	/** wrapAngleTo180_float: the angle brought into [-180, 180). */
	public static float func_76142_g(float angle)
	{
		angle = angle % 360.0F;
		if (angle >= 180.0F) angle -= 360.0F;
		if (angle < -180.0F) angle += 360.0F;
		return angle;
	}

}
