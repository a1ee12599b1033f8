/*
 * Draws a portal-aura tile as two translucent spheres around its block, one oriented inward and
 * one outward, using the sphere object held by ClientProxy. A texture-matrix offset scrolls the
 * aura texture over time, and a V flip makes the outer sphere's texture run the other way.
 * Blending, depth writes, the lightmap, colour and both matrix stacks are changed at the start and
 * set back at the end.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.tileentity.TileEntityPortalAura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class TileEntityPortalAuraRenderer extends TileEntitySpecialRenderer
{
    public static final ResourceLocation rL = new ResourceLocation("mc3", "textures/misc/lightaura.png");
    public static final ResourceLocation rL2 = new ResourceLocation("mc3", "textures/misc/lightaura2.png");
    public static final ResourceLocation rL3 = new ResourceLocation("mc3", "textures/misc/lightaura3.png");

    @Override
    public void func_147500_a(TileEntity tile, double x, double y, double z, float partial)
    {
        if(!(tile instanceof TileEntityPortalAura)) return;
		// Depth writes are off while the translucent spheres draw and switched on again at the end.
		GL11.glDepthMask(false);
		
		TileEntityPortalAura aura = ((TileEntityPortalAura)tile);
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0D);//disable lightmap
		
		GL11.glEnable(GL11.GL_BLEND);
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		
		GL11.glPushMatrix();
		
		// Centres the spheres on the block and tips them 90 degrees about X.
		GL11.glTranslatef((float)x + 0.5f, (float)y + 0.5f, (float)z + 0.5f);
		GL11.glRotatef(90f, 1f, 0f, 0f);
		GL11.glColor4d(1d, 1d, 1d, 0.25d);
		
		GL11.glMatrixMode(GL11.GL_TEXTURE);
    	GL11.glPushMatrix();
    	
    	// The time value modulo 40000, times 2.5E-4, runs from 0 to just under 10 and then wraps
    	// to 0; a value of 20000 gives an offset of 5.
    	float offset = (float)(Minecraft.func_71386_F() % 40000L) * 2.5E-4F;
    	GL11.glTranslatef(0, offset, 0);
    	// The matrix applies this scale first, so texture coordinates are multiplied by 16 and
    	// then shifted by the offset.
    	GL11.glScalef(16f, 16f, 16f);
    	
    	GL11.glMatrixMode(GL11.GL_MODELVIEW);
    	
        ClientProxy.sphere.setOrientation(GLU.GLU_INSIDE);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);
        ClientProxy.sphere.draw(6f, 8, 8);
        
        GL11.glMatrixMode(GL11.GL_TEXTURE);
        // Flips V for the second sphere, so its texture is mirrored in V and scrolls the opposite
        // way along the surface.
        GL11.glScalef(1f, -1f, 1f);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        
        ClientProxy.sphere.setOrientation(GLU.GLU_OUTSIDE);
        GL11.glColor4d(1d, 1d, 1d, 0.25d);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);
        ClientProxy.sphere.draw(6f, 8, 8);
        
        GL11.glMatrixMode(GL11.GL_TEXTURE);
    	// Pops the texture matrix pushed earlier, dropping the offset, scale and flip so they do
    	// not carry over to later rendering.
    	GL11.glPopMatrix();
    	GL11.glMatrixMode(GL11.GL_MODELVIEW);
		
		GL11.glPopMatrix();
		
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glColor4d(1d, 1d, 1d, 1d);
        GL11.glDepthMask(true);

        Minecraft.func_71410_x().field_71460_t.func_78463_b(0D);//enable lightmap
    }
}
