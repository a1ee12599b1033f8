package cylatec.client.renderers.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws an entity as its texture on a square that always faces the viewer, size blocks across and
 * centred on the entity.
 */
@SideOnly(Side.CLIENT)
public class RenderBillboard extends Render
{
	private final ResourceLocation texture;
	private final float size;

	public RenderBillboard(ResourceLocation texture, float size)
	{
		this.texture = texture;
		this.size = size;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		GL11.glPushMatrix();
		// Lifts the centre to half the entity's height, so the square is centred on its body
		// rather than standing at its feet.
		GL11.glTranslated(x, y + entity.field_70131_O * 0.5D, z);
		drawFacing(this, func_110775_a(entity), size);
		GL11.glPopMatrix();
	}

	/**
	 * Binds the texture and draws the square at the origin, turned to the viewer.
	 */
	public static void drawFacing(Render render, ResourceLocation texture, float size)
	{
		// Turns the current matrix and leaves it turned; the caller pushes and pops around this
		// call.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		// Undoing the viewer's yaw, then pitch, points the square's face at the camera.
		GL11.glRotatef(180.0F - render.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-render.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		float h = size * 0.5F;
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		// Texture v grows downward, so the bottom corners take v = 1. A size of 0.5 puts the
		// corners at ±0.25.
		t.func_78374_a(-h, -h, 0, 0, 1);
		t.func_78374_a(h, -h, 0, 1, 1);
		t.func_78374_a(h, h, 0, 1, 0);
		t.func_78374_a(-h, h, 0, 0, 0);
		t.func_78381_a();
		GL11.glDisable(GL11.GL_BLEND);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return texture;
	}
}
