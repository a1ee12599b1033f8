/** Stand-in for Minecraft 1.7.10's Tessellator: only the members this mod calls. Nothing is drawn. */
package net.minecraft.client.renderer;

public class Tessellator
{
	public static Tessellator field_78398_a = new Tessellator();

	public void func_78382_b()
	{
	}

	public int func_78381_a()
	{
		return 0;
	}

	public void func_78374_a(double x, double y, double z, double u, double v)
	{
	}

	public void func_78377_a(double x, double y, double z)
	{
	}

	public void func_78375_b(float x, float y, float z)
	{
	}
}
