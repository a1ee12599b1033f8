/** Stand-in for Minecraft 1.7.10's RenderManager: only the members this mod (and the render registry) uses. It maps entity classes to their Render. */
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager
{
	public static RenderManager field_78727_a = new RenderManager();
	/** The camera position of the frame being drawn (renderPosX/Y/Z). */
	public static double field_78725_b;
	public static double field_78726_c;
	public static double field_78723_d;

	public TextureManager field_78724_e;
	public Map field_78729_o = new HashMap();
	/** The viewer's yaw and pitch (playerViewY/X). */
	public float field_78735_i;
	public float field_78732_j;

	/** The Render for the class, or for its nearest superclass that has one. */
	public Render func_78715_a(Class entityClass)
	{
		Render render = (Render)this.field_78729_o.get(entityClass);
		if (render == null && entityClass != Entity.class && entityClass.getSuperclass() != null)
		{
			render = this.func_78715_a(entityClass.getSuperclass());
			if (render != null)
			{
				this.field_78729_o.put(entityClass, render);
			}
		}
		return render;
	}

	public Render func_78713_a(Entity entity)
	{
		return this.func_78715_a(entity.getClass());
	}
}
