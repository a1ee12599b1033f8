/** Stand-in for Minecraft 1.7.10's ScaledResolution: the display size divided by the GUI scale (the largest scale, up to the gui scale setting with 0 meaning no limit, that keeps at least 320x240). */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution
{
	private int field_78333_a;
	private int field_78331_b;
	private int field_78332_e;

	public ScaledResolution(Minecraft mc, int width, int height)
	{
		int limit = mc.field_71474_y.field_74335_Z == 0 ? 1000 : mc.field_71474_y.field_74335_Z;
		int scale = 1;
		while (scale < limit && width / (scale + 1) >= 320 && height / (scale + 1) >= 240)
		{
			++scale;
		}
		// Minecraft also lowers an odd scale by one for a Unicode font; this stub never does.
		this.field_78332_e = scale;
		this.field_78333_a = (int)Math.ceil((double)width / scale);
		this.field_78331_b = (int)Math.ceil((double)height / scale);
	}

	public int func_78326_a()
	{
		return this.field_78333_a;
	}

	public int func_78328_b()
	{
		return this.field_78331_b;
	}

	public int func_78325_e()
	{
		return this.field_78332_e;
	}
}
