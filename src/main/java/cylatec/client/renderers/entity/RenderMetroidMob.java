/*
 * Draws a living mob with the model and shadow size it is given, and one texture fixed at
 * construction.
 */
package cylatec.client.renderers.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws one of the mod's mobs with its model and one texture sheet.
 */
@SideOnly(Side.CLIENT)
public class RenderMetroidMob extends RenderLiving
{
	private final ResourceLocation texture;

	public RenderMetroidMob(ModelBase model, float shadowSize, ResourceLocation texture)
	{
		super(model, shadowSize);
		this.texture = texture;
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// Every entity drawn by this renderer gets the same texture, whatever its state.
		return texture;
	}
}
