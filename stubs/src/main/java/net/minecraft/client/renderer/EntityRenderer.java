/** Stand-in for Minecraft 1.7.10's EntityRenderer: only the members this mod calls (and the one its coremod patches). Nothing is drawn. */
package net.minecraft.client.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourceManager;

public class EntityRenderer
{
	public final Minecraft field_78531_r;

	public EntityRenderer(Minecraft mc, IResourceManager resources)
	{
		this.field_78531_r = mc;
	}

	public void func_78483_a(double partial)
	{
	}

	public void func_78463_b(double partial)
	{
	}

	/** orientCamera: puts the camera at the viewing entity (field_71451_h); GL is plain here, so nothing moves. */
	private void func_78467_g(float partial)
	{
		if (this.field_78531_r.field_71451_h == null)
		{
			return;
		}
	}
}
