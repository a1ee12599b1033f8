/** Stand-in for Minecraft 1.7.10's IIcon (a texture's place in the atlas): only the members this mod calls. */
package net.minecraft.util;

public interface IIcon
{
	float func_94209_e();

	float func_94212_f();

	/** getInterpolatedU: u at the given 0-16 position across the icon. */
	float func_94214_a(double pos);

	float func_94206_g();

	float func_94210_h();

	/** getInterpolatedV: v at the given 0-16 position down the icon. */
	float func_94207_b(double pos);

	String func_94215_i();
}
