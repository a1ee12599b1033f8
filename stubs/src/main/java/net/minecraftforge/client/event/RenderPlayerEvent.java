/** Stand-in for Forge 1.7.10's RenderPlayerEvent: only the parts this mod subscribes to. RenderPlayer.func_76986_a posts Pre and Post. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Forge's extends PlayerEvent, so PlayerEvent handlers also get it; this doesn't.
 */
public class RenderPlayerEvent extends Event
{
	public final EntityPlayer entityPlayer;
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
	{
		this.entityPlayer = player;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	/** Before the player is drawn; cancelling it skips the player's own drawing. */
	@Cancelable
	public static class Pre extends RenderPlayerEvent
	{
		public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}

	/** After the player is drawn. */
	public static class Post extends RenderPlayerEvent
	{
		public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick)
		{
			super(player, renderer, partialRenderTick);
		}
	}
}
