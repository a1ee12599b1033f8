package net.minecraft.client.gui;

import java.util.List;

/**
 * The mod's own helper in Minecraft's package, so that it can reach GuiScreen's protected hover
 * text drawing from outside a screen.
 */
public class MC3GUIHelper
{
	/**
	 * Draws the lines as a hover box at the mouse position on the given screen.
	 */
	public static void drawHoverText(GuiScreen screen, List lines, int x, int y)
	{
		// This call reaches a protected method and compiles only because the class sits in
		// GuiScreen's package.
		screen.func_146283_a(lines, x, y);
	}
}
