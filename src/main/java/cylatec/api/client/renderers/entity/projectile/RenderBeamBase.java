/*
 * Draws a beam entity in one of two ways: as a subclass's own model through render, or, while the
 * visor mode is echo, as a flat textured square turned to the entity's blended angles. Both paths
 * run inside one pushed matrix that is already moved to the entity's render position. The echo
 * path also sets the main shader's special value around its draw when shaders are active.
 */
package cylatec.api.client.renderers.entity.projectile;

import extendedshaders.api.ShaderRegistry;

import cylatec.api.MC3CommandPass;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.data.Visors;
import cylatec.api.entity.projectile.ISpecialEcho;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import static org.lwjgl.opengl.GL11.*;

public abstract class RenderBeamBase extends Render
{
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/echo.png");

    @Override
    public void func_76986_a(Entity beam, double x, double y, double z, float yaw, float partialTickTime)
    {
        glPushMatrix();
        glTranslated(x, y, z);

        // Entities that implement ISpecialEcho can opt out of the echo look by returning false
        // from doesEcho; every other entity gets it whenever the visor mode is echo.
        if(MC3CommandPass.instance.getVisorMode() == Visors.echo && (!(beam instanceof ISpecialEcho) || ((ISpecialEcho)beam).doesEcho()))
        {
            glEnable(GL_BLEND);
            // Each angle is blended from its previous to its current value by the partial tick, so
            // a previous 10 and current 20 at 0.5 give 15.
            glRotatef(beam.field_70126_B + (beam.field_70177_z - beam.field_70126_B) * partialTickTime, 0.0F, 1.0F, 0.0F);
            glRotatef(beam.field_70127_C + (beam.field_70125_A - beam.field_70127_C) * partialTickTime, -1.0F, 0.0F, 0.0F);
            if(ShaderRegistry.shadersActive) MainShader.instance.setSpecial(1);
            Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
            Tessellator tessellator = Tessellator.field_78398_a;
            tessellator.func_78382_b();
            tessellator.func_78374_a(-0.5, -0.5, 0, 0, 0);
            tessellator.func_78374_a(0.5, -0.5, 0, 1, 0);
            tessellator.func_78374_a(0.5, 0.5, 0, 1, 1);
            tessellator.func_78374_a(-0.5, 0.5, 0, 0, 1);

            // The same four corners are given in reverse order, so the square has a face in each
            // winding direction.
            tessellator.func_78374_a(-0.5, -0.5, 0, 0, 0);
            tessellator.func_78374_a(-0.5, 0.5, 0, 0, 1);
            tessellator.func_78374_a(0.5, 0.5, 0, 1, 1);
            tessellator.func_78374_a(0.5, -0.5, 0, 1, 0);
            tessellator.func_78381_a();
            // Set back to 0 so geometry drawn later does not keep the special value.
            if(ShaderRegistry.shadersActive) MainShader.instance.setSpecial(0);
            glDisable(GL_BLEND);
        }
        else
            render(beam, yaw, partialTickTime);

        // This pop balances the push above on both branches, including the subclass path.
        glPopMatrix();
    }

    public abstract void render(Entity beam, float yaw, float partialTickTime);
}
