package cylatec.client.renderers.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.client.ClientProxy;
import cylatec.entity.projectile.bomb.EntityLargeBomb;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Draws a power bomb: a small glowing ball while it charges, then its blast as a sphere that grows
 * to the bomb's horizontal radius over its explosion ticks, squashed to its vertical radius.
 */
@SideOnly(Side.CLIENT)
public class RenderLargeBomb extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		EntityLargeBomb bomb = (EntityLargeBomb)entity;
		// Negative while charging. Example: 20 charge ticks, 25 ticks lived and partial 0.5 give
		// 5.5.
		float age = bomb.field_70173_aa + partial - bomb.ticksCharge();
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		if(age < 0F)
		{
			RenderBillboard.drawFacing(this, func_110775_a(entity), 0.5F);
		}
		else
		{
			// Capped at 1, so after ticksExplode ticks the blast stays at full radius. With 10
			// explode ticks, age 5.5 gives 0.55 and alpha 0.5875.
			float grow = Math.min(1F, age / bomb.ticksExplode());
			func_110777_b(entity);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glColor4f(1F, 1F, 1F, 1F - grow * 0.75F);
			GL11.glScalef(bomb.hRadius() * grow, bomb.vRadius() * grow, bomb.hRadius() * grow);
			// The sphere is shared, so its settings are set on every draw. It has radius 1 and the
			// scale gives its size.
			ClientProxy.sphere.setTextureFlag(true);
			ClientProxy.sphere.setOrientation(GLU.GLU_OUTSIDE);
			ClientProxy.sphere.draw(1F, 32, 16);
			GL11.glColor4f(1F, 1F, 1F, 1F);
			GL11.glDisable(GL11.GL_BLEND);
		}
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return ((EntityLargeBomb)entity).texture();
	}
}
