/** Stand-in for Minecraft 1.7.10's RenderLiving: only the members this mod's renderers call or override. Nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends RendererLivingEntity
{
	public RenderLiving(ModelBase model, float shadowSize)
	{
		super(model, shadowSize);
	}

	/**
	 * Minecraft's version also draws the entity's leash after the body, but this stub only calls
	 * super.
	 */
	public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partial)
	{
		super.func_76986_a((EntityLivingBase)entity, x, y, z, yaw, partial);
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partial)
	{
		this.func_76986_a((EntityLiving)entity, x, y, z, yaw, partial);
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		this.func_76986_a((EntityLiving)entity, x, y, z, yaw, partial);
	}
}
