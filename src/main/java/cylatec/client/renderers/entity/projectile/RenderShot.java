package cylatec.client.renderers.entity.projectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;
import cylatec.client.renderers.entity.RenderBillboard;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a shot of the arm cannon as its texture facing the viewer, size blocks across; the echo
 * visor's look comes from RenderBeamBase.
 */
@SideOnly(Side.CLIENT)
public class RenderShot extends RenderBeamBase
{
	private final ResourceLocation texture;
	private final float size;

	public RenderShot(ResourceLocation texture, float size)
	{
		this.texture = texture;
		this.size = size;
	}

	@Override
	public void render(Entity beam, float yaw, float partialTickTime)
	{
		// Binds the stored texture directly, not through func_110775_a. Leaves the current matrix
		// turned to face the viewer.
		RenderBillboard.drawFacing(this, texture, size);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
