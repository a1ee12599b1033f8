/** Stand-in for Forge 1.7.10's GuiScreenEvent: only the parts this mod uses. GuiScreen.func_146280_a posts InitGuiEvent.Pre and .Post, GuiScreen.func_73864_a ActionPerformedEvent.Pre and .Post, on MinecraftForge.EVENT_BUS. */
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event
{
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent
	{
		public List buttonList;

		public InitGuiEvent(GuiScreen gui, List buttonList)
		{
			super(gui);
			this.buttonList = buttonList;
		}

		/** Posted before func_73866_w_; cancelling it skips the screen's own buttons. */
		@Cancelable
		public static class Pre extends InitGuiEvent
		{
			public Pre(GuiScreen gui, List buttonList)
			{
				super(gui, buttonList);
			}
		}

		/** Posted after func_73866_w_, so handlers can add buttons. */
		public static class Post extends InitGuiEvent
		{
			public Post(GuiScreen gui, List buttonList)
			{
				super(gui, buttonList);
			}
		}
	}

	public static class ActionPerformedEvent extends GuiScreenEvent
	{
		public GuiButton button;
		public List buttonList;

		public ActionPerformedEvent(GuiScreen gui, GuiButton button, List buttonList)
		{
			super(gui);
			this.button = button;
			this.buttonList = buttonList;
		}

		/** Posted before the screen's func_146284_a; cancelling it stops the click. */
		@Cancelable
		public static class Pre extends ActionPerformedEvent
		{
			public Pre(GuiScreen gui, GuiButton button, List buttonList)
			{
				super(gui, button, buttonList);
			}
		}

		/** Posted after the screen's func_146284_a, if the screen is still the one shown. */
		public static class Post extends ActionPerformedEvent
		{
			public Post(GuiScreen gui, GuiButton button, List buttonList)
			{
				super(gui, button, buttonList);
			}
		}
	}
}
