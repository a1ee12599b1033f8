/** Stand-in for Minecraft 1.7.10's GuiIngame (the HUD): only the members this mod calls. The "now playing" line is kept, not drawn. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiIngame extends Gui
{
	public final Minecraft field_73839_d;
	public String field_73838_g = "";
	public int field_73845_h;
	public boolean field_73844_j;

	public GuiIngame(Minecraft mc)
	{
		this.field_73839_d = mc;
	}

	public void func_110326_a(String text, boolean rainbow)
	{
		this.field_73838_g = text;
		this.field_73845_h = 60;
		this.field_73844_j = rainbow;
	}
}
