/** Stand-in for Minecraft 1.7.10's IIcon (a texture's place in the atlas): only the members this mod calls. */
package net.minecraft.util;

public interface IIcon
{
	/** getMinU */
	float func_94209_e();

	/** getMaxU */
	float func_94212_f();

	/** getInterpolatedU: u at the given 0-16 position across the icon. */
	float func_94214_a(double pos);

	/** getMinV */
	float func_94206_g();

	/** getMaxV */
	float func_94210_h();

	/** getInterpolatedV: v at the given 0-16 position down the icon. */
	float func_94207_b(double pos);

	/** getIconName */
	String func_94215_i();
}
