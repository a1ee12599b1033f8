/** Stand-in for Minecraft 1.7.10's Render (draws one kind of entity): only the members this mod calls or overrides. Nothing is drawn. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
	public RenderManager field_76990_c;
	public float field_76989_e;
	public float field_76987_f = 1.0F;

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial);

	/**
	 * Abstract in Minecraft; this stub returns null instead.
	 */
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return null;
	}

	protected void func_110777_b(Entity entity)
	{
		this.func_110776_a(this.func_110775_a(entity));
	}

	protected void func_110776_a(ResourceLocation location)
	{
		this.field_76990_c.field_78724_e.func_110577_a(location);
	}

	public void func_76976_a(RenderManager manager)
	{
		this.field_76990_c = manager;
	}

	public void func_94143_a(IIconRegister icons)
	{
	}
}
