package cylatec.client.renderers.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.item.EntityRefill;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a refill pickup as its own texture facing the viewer.
 */
@SideOnly(Side.CLIENT)
public class RenderRefill extends RenderBillboard
{
	public RenderRefill()
	{
		// There is no shared texture here: each refill entity supplies its own, asked for per
		// entity.
		super(null, 0.5F);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ((EntityRefill)entity).getTexture();
	}
}
