/** Stand-in for Forge 1.7.10's RenderWorldLastEvent (posted after the world is drawn; drawing doesn't run here, so nothing posts it): only the members this mod reads. */
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.renderer.RenderGlobal;

public class RenderWorldLastEvent extends Event
{
	public final RenderGlobal context;
	public final float partialTicks;

	public RenderWorldLastEvent(RenderGlobal context, float partialTicks)
	{
		this.context = context;
		this.partialTicks = partialTicks;
	}
}
