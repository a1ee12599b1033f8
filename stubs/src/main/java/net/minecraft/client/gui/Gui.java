/** Stand-in for Minecraft 1.7.10's Gui: only the members this mod calls. Drawing does nothing here. */
package net.minecraft.client.gui;

public class Gui
{
	public float field_73735_i;

	public static void func_73734_a(int left, int top, int right, int bottom, int color)
	{
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height)
	{
	}

	public void func_73733_a(int left, int top, int right, int bottom, int colorTop, int colorBottom)
	{
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x, y, color);
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int color)
	{
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, color);
	}
}
