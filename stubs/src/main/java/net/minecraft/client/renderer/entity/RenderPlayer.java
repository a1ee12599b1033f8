/**
 * Stand-in for Minecraft 1.7.10's RenderPlayer (with Forge's RenderPlayerEvent): only what this mod meets.
 * Drawing a player posts RenderPlayerEvent.Pre (cancelling it skips the player) and .Post; nothing itself is drawn.
 */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

public class RenderPlayer extends RendererLivingEntity
{
	public RenderPlayer()
	{
		super(new ModelBiped(0.0F), 0.5F);
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partial)
	{
		EntityPlayer player = (EntityPlayer)entity;
		if (MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, this, partial)))
		{
			return;
		}
		super.func_76986_a(entity, x, y, z, yaw, partial);
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Post(player, this, partial));
	}
}
