/** Stand-in for Minecraft 1.7.10's IAttribute: only the members this mod calls. */
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
	/** getAttributeUnlocalizedName */
	String func_111108_a();

	/** clampValue */
	double func_111109_a(double value);

	/** getDefaultValue */
	double func_111110_b();

	/** getShouldWatch */
	boolean func_111111_c();
}
