/**
 * Stand-in for Forge 1.7.10's RenderGameOverlayEvent: only the parts this mod subscribes to.
 * Forge's in-game overlay posts Pre/Post around each element it draws; drawing doesn't run here, so nothing posts them.
 */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event
{
	public static enum ElementType
	{
		ALL,
		HELMET,
		PORTAL,
		CROSSHAIRS,
		BOSSHEALTH,
		ARMOR,
		HEALTH,
		FOOD,
		AIR,
		HOTBAR,
		EXPERIENCE,
		TEXT,
		HEALTHMOUNT,
		JUMPBAR,
		CHAT,
		PLAYER_LIST,
		DEBUG
	}

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final int mouseX;
	public final int mouseY;
	/** The element this event is about; null for the frame's own (parent) event. */
	public final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, int mouseX, int mouseY)
	{
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.mouseX = mouseX;
		this.mouseY = mouseY;
		this.type = null;
	}

	/** An event for one element, sharing the frame's values. */
	private RenderGameOverlayEvent(RenderGameOverlayEvent parent, ElementType type)
	{
		this.partialTicks = parent.partialTicks;
		this.resolution = parent.resolution;
		this.mouseX = parent.mouseX;
		this.mouseY = parent.mouseY;
		this.type = type;
	}

	/** Before an element is drawn; cancelling it skips the element. */
	@Cancelable
	public static class Pre extends RenderGameOverlayEvent
	{
		public Pre(RenderGameOverlayEvent parent, ElementType type)
		{
			super(parent, type);
		}
	}

	/** After an element is drawn. */
	public static class Post extends RenderGameOverlayEvent
	{
		public Post(RenderGameOverlayEvent parent, ElementType type)
		{
			super(parent, type);
		}
	}
}
