/** Stand-in for Minecraft 1.7.10's GuiMainMenu (the title screen): only what this mod meets (it checks for the screen and adds a button in InitGuiEvent.Post). Nothing is drawn. */
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen
{
	public GuiMainMenu()
	{
	}
}
