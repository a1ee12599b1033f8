/** Stand-in for Minecraft 1.7.10's GuiOptions (the game's options screen): only what this mod meets (it checks for the screen, adds a button in InitGuiEvent.Post and opens its own options over it). Nothing is drawn. */
package net.minecraft.client.gui;

import net.minecraft.client.settings.GameSettings;

public class GuiOptions extends GuiScreen
{
	private final GuiScreen field_146441_g;
	private final GameSettings field_146443_h;

	public GuiOptions(GuiScreen parent, GameSettings settings)
	{
		this.field_146441_g = parent;
		this.field_146443_h = settings;
	}
}
