/** Stand-in for Minecraft 1.7.10's RendererLivingEntity: only the members this mod's renderers call or override. It keeps its models; nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render
{
	public ModelBase field_77045_g;
	public ModelBase field_77046_h;

	public RendererLivingEntity(ModelBase model, float shadowSize)
	{
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public void func_77042_a(ModelBase model)
	{
		this.field_77046_h = model;
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partial)
	{
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		this.func_76986_a((EntityLivingBase)entity, x, y, z, yaw, partial);
	}

	protected void func_77041_b(EntityLivingBase entity, float partial)
	{
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partial)
	{
		return -1;
	}
}
