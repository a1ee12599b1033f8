/** Stand-in for Minecraft 1.7.10's TileEntityRendererDispatcher: only the members this mod (and ClientRegistry) uses. It maps tile entity classes to their special renderer. */
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher
{
	public static TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher();

	/**
	 * Starts empty; the game's constructor fills in the vanilla renderers.
	 */
	public Map field_147559_m = new HashMap();
	public TextureManager field_147553_e;

	/** The renderer for the class, or for its nearest superclass that has one. */
	public TileEntitySpecialRenderer func_147546_a(Class tileClass)
	{
		TileEntitySpecialRenderer r = (TileEntitySpecialRenderer)this.field_147559_m.get(tileClass);
		if (r == null && tileClass != TileEntity.class && tileClass.getSuperclass() != null)
		{
			r = this.func_147546_a(tileClass.getSuperclass());
			if (r != null)
			{
				this.field_147559_m.put(tileClass, r);
			}
		}
		return r;
	}

	public TileEntitySpecialRenderer func_147547_b(TileEntity tile)
	{
		return tile == null ? null : this.func_147546_a(tile.getClass());
	}
}
