package cylatec.api.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/** A sample combat-visor HUD implementation. */
@SideOnly(Side.CLIENT)
public class HUDExample implements IHUD {

    public static HUDExample instance = new HUDExample();

    public static final String MOD_ID = "mc3"; // <- change this
    public static final ResourceLocation visortexture           = new ResourceLocation(MOD_ID, "textures/gui/visors/combat/visorhud.png");
    public static final ResourceLocation hazardmetertexture     = new ResourceLocation(MOD_ID, "textures/gui/visors/combat/hazardmeter.png");
    public static final ResourceLocation hazardtexture          = new ResourceLocation(MOD_ID, "textures/gui/visors/combat/hazard.png");
    public static final ResourceLocation missiletexture         = new ResourceLocation(MOD_ID, "textures/gui/visors/combat/missile.png");
    public static final ResourceLocation dottexture             = new ResourceLocation(MOD_ID, "textures/gui/dot.png");
    public static final ResourceLocation radartexture           = new ResourceLocation(MOD_ID, "textures/gui/radar.png");
    public static final ResourceLocation normalreticule         = new ResourceLocation(MOD_ID, "textures/gui/visors/normalreticule.png");

    /** Renders the HUD GUI.
     * @param w Minecraft game width.
     * @param h Minecraft game height.
     * @param opa HUD opacity.
     * @param partialFrames Partial ticks.
     * @param tanks The number of filled tanks.
     * @param maxTanks The maximum number of allowed tanks for a suit.
     * @param globalMaxTanks The maximum number of tanks allowed.
     * @param energy The amount of energy.
     * @param hazard The fraction filled of the hazard bar. 0 if unused.
     * @param missiles The number of missiles. 0 if unused.
     * @param maxMissiles The maximum number of missiles. 0 if unused.
     * @param beam The selected beam, may be null.
     */
	@Override
    public void renderHUD(float w, float h, float opa, float partialFrames,
		int tanks, int maxTanks, int globalMaxTanks, float energy,
        float hazard, int missiles, int maxMissiles,
		ResourceLocation visorBase, ResourceLocation visor,
		ResourceLocation beamBase, @Nullable ResourceLocation beam,
        boolean enableRadar, int radarR, int radarD, int radarS)
    {
        // Positions are fractions of w and h, so the layout scales with the screen. Quads are
        // drawn in order, and later ones cover earlier ones.
        Minecraft mc = Minecraft.func_71410_x();
        Tessellator t = Tessellator.field_78398_a;
        FontRenderer f = mc.field_71466_p;
        EntityPlayer player = mc.field_71439_g;
        // Alpha opa fades every quad drawn until the color is changed.
        GL11.glColor4f(1f, 1f, 1f, opa);
		
        // The main visor displays an image for
        // the user to look through.
        mc.field_71446_o.func_110577_a(visortexture);
        t.func_78382_b();
        t.func_78374_a(0, h, -290, 0, 1);
        t.func_78374_a(w, h, -290, 1, 1);
        t.func_78374_a(w, 0, -290, 1, 0);
        t.func_78374_a(0, 0, -290, 0, 0);
        t.func_78381_a();
			
        // The hazard gauge, drawn like the missile gauge.
        if(hazard > 0) {
            // hy is the top of the filled part: hazard 0 gives 0.603 (the bottom), 1 gives 0.304,
            // and 0.5 gives 0.4535.
            double hy = 0.603 - 0.299*hazard;
            mc.field_71446_o.func_110577_a(hazardmetertexture);
            t.func_78382_b();
            t.func_78374_a(0.105*w, 0.603*h, -290, 0, 1);
            t.func_78374_a(0.113*w, 0.603*h, -290, 1, 1);
            // v runs from 1-hazard to 1, so only the bottom share of the meter texture shows
            // instead of the whole texture being squeezed.
            t.func_78374_a(0.113*w, hy*h, -290, 1, 1-hazard);
            t.func_78374_a(0.105*w, hy*h, -290, 0, 1-hazard);
            t.func_78381_a();
            mc.field_71446_o.func_110577_a(hazardtexture);
            t.func_78382_b();
            // The marker is centred on hy and is 0.056h tall.
            t.func_78374_a(0.118*w, (hy+0.028)*h, -290, 0, 1);
            t.func_78374_a(0.146*w, (hy+0.028)*h, -290, 1, 1);
            t.func_78374_a(0.146*w, (hy-0.028)*h, -290, 1, 0);
            t.func_78374_a(0.118*w, (hy-0.028)*h, -290, 0, 0);
            t.func_78381_a();
            if(hazard >= 0.8f) {
                String s = " "+ StatCollector.func_74838_a("hud.mc3.warning");
                // opa goes into the alpha byte over the RGB value; opa 0.5 gives 0x7F000000 +
                // 0xFFBF00.
                f.func_78276_b(s, (int)(0.146*w), (int)(hy*h)-3, ((int)(opa*255)<<24) + 0xFFBF00);
            }
        }
		
        // Draw the energy bar.
        final float ey = 0.16f*h;
        // Energy is floored and padded: 7.9 gives "07", 123 gives "123".
        final String energyStr = TWODIGITS.format(MathHelper.func_76128_c(energy));
        final double x1 = 0.35*w + f.func_78256_a(energyStr) + 3;
        // Energy is read as a percent: 100 fills to 0.65w, and 50 fills half the space from x1.
        final double x2 = x1 + (0.65*w-x1)*energy/100;
        // Flat colored quads need texturing off. It is switched back on before the number is
        // drawn.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(0.5, 1, 1, opa);
        t.func_78382_b();
        t.func_78377_a(x1, ey+3, -190);
        t.func_78377_a(x2, ey+3, -190);
        t.func_78377_a(x2, ey, -190);
        t.func_78377_a(x1, ey, -190);
        t.func_78381_a();
        GL11.glColor4d(0.25, 0.5, 0.5, opa);
        t.func_78382_b();
        // The first quad is the dark backdrop for the unfilled part. The second is a 1 px divider
        // just left of x1, 7 px tall.
        t.func_78377_a(x2, ey+3, -190);
        t.func_78377_a(0.65*w, ey+3, -190);
        t.func_78377_a(0.65*w, ey, -190);
        t.func_78377_a(x2, ey, -190);
        t.func_78377_a(x1-2, ey+3, -190);
        t.func_78377_a(x1-1, ey+3, -190);
        t.func_78377_a(x1-1, ey-4, -190);
        t.func_78377_a(x1-2, ey-4, -190);
        t.func_78381_a();
        GL11.glColor4f(1, 1, 1, opa);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        f.func_78276_b(energyStr, (int)(0.35*w), (int)(ey-3), ((int)(opa*255)<<24) + 0x3F7F7F);
			
        // Above 20 slots, a "tanks/maxTanks" number replaces the bars.
        if(maxTanks <= 20 && globalMaxTanks <= 20)
        {//display the energy tanks
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            // Draw the blue tank bars.
            GL11.glColor4d(0.5, 1, 1, opa);
            t.func_78382_b();
            // Slot width comes from the larger of the two maxima, minus a 1 px gap. With x1=160,
            // 0.65w=260 and 10 slots, w2 is 9.1 and the tenth slot ends at 260.
            final double w2 = (0.65*w - x1+1)/(double)Math.max(globalMaxTanks,maxTanks)-1;
            double x = x1;
            for(int i = 0; i < tanks; i++) {
                t.func_78377_a(x, ey-1, -190);
                t.func_78377_a(x+w2, ey-1, -190);
                t.func_78377_a(x+w2, ey-4, -190);
                t.func_78377_a(x, ey-4, -190);
					
                x += w2+1;
            }
            t.func_78381_a();
            // And draw a backdrop over empty space.
            GL11.glColor4d(0.25, 0.5, 0.5, opa);
            t.func_78382_b();
            // Empty slots continue from where the filled tanks left x.
            for(int i = tanks; i < maxTanks; i++) {
                t.func_78377_a(x, ey-1, -190);
                t.func_78377_a(x+w2, ey-1, -190);
                t.func_78377_a(x+w2, ey-4, -190);
                t.func_78377_a(x, ey-4, -190);
					
                x += w2+1;
            }
            t.func_78381_a();
            // Return to normal color and texture state.
            GL11.glColor4f(1, 1, 1, opa);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
        }
        else
        {//display the tank number
            t.func_78382_b();
            String str = Integer.toString(tanks)+"/"+Integer.toString(maxTanks);
            // The number is centred horizontally just above the bar.
            f.func_78276_b(str,(int)(0.5*w-f.func_78256_a(str)/2),(int)(ey-9), ((int)(opa*255)<<24) + 0x3F7F7F);
            t.func_78381_a();
        }
		
        // The missile gauge, scaled by the fraction of missiles left.
        if(maxMissiles > 0)
        {
            // For example, 25 of 100 gives 0.25 and hy = 0.52825.
            float amnt = (float)missiles/(float)maxMissiles;
            double hy = 0.603 - 0.299*amnt;
            GL11.glColor4d(1, 1, 1, opa);
            mc.field_71446_o.func_110577_a(missiletexture);
            t.func_78382_b();
            t.func_78374_a(0.854*w, (hy+0.028)*h, -290, 0, 1);
            t.func_78374_a(0.882*w, (hy+0.028)*h, -290, 1, 1);
            t.func_78374_a(0.882*w, (hy-0.028)*h, -290, 1, 0);
            t.func_78374_a(0.854*w, (hy-0.028)*h, -290, 0, 0);
            t.func_78381_a();
            // Padding to three digits: 5 of 250 gives "005/250 ". The trailing space keeps the
            // text off the icon.
            String str = THREEDIGITS.format(missiles)+"/"+THREEDIGITS.format(maxMissiles)+" ";
            int w2 = f.func_78256_a(str);
            // The text is right-aligned to end at the icon's left edge.
            f.func_78276_b(str, (int)(0.854*w)-w2, (int)(hy*h)-3, ((int)(opa*255)<<24) + 0x7FFFFF);
            if(missiles > 0)
            { // <-- if there are any missiles, render an indicator bar.
                mc.field_71446_o.func_110577_a(hazardmetertexture);
                t.func_78382_b();
                // This mirrors the hazard meter on the right side, with u flipped.
                t.func_78374_a(0.887*w, 0.603*h, -290, 1, 1);
                t.func_78374_a(0.895*w, 0.603*h, -290, 0, 1);
                t.func_78374_a(0.895*w, hy*h, -290, 0, 1-amnt);
                t.func_78374_a(0.887*w, hy*h, -290, 1, 1-amnt);
                t.func_78381_a();
            }
        }
		
        GL11.glColor4f(1, 1, 1, opa);
			
        // The frame behind the selected visor.
        mc.field_71446_o.func_110577_a(visorBase);
        t.func_78382_b();
        t.func_78374_a(0.103*w, 0.888*h, -190, 0, 1);
        t.func_78374_a(0.185*w, 0.888*h, -190, 1, 1);
        t.func_78374_a(0.185*w, 0.767*h, -190, 1, 0);
        t.func_78374_a(0.103*w, 0.767*h, -190, 0, 0);
        t.func_78381_a();
			
        // The selected visor is drawn at full opacity.
        GL11.glColor4d(1, 1, 1, 1);
        mc.field_71446_o.func_110577_a(visor);
        t.func_78382_b();
        t.func_78374_a(0.117*w, 0.879*h, -190, 0, 1);
        t.func_78374_a(0.177*w, 0.861*h, -190, 1, 1);
        t.func_78374_a(0.177*w, 0.787*h, -190, 1, 0);
        t.func_78374_a(0.117*w, 0.805*h, -190, 0, 0);
        t.func_78381_a();
			
        // This is the HUD frame around the selected beam.
        GL11.glColor4f(1, 1, 1, opa);
        mc.field_71446_o.func_110577_a(beamBase);
        t.func_78382_b();
        t.func_78374_a(0.815*w, 0.888*h, -190, 0, 1);
        t.func_78374_a(0.897*w, 0.888*h, -190, 1, 1);
        t.func_78374_a(0.897*w, 0.767*h, -190, 1, 0);
        t.func_78374_a(0.815*w, 0.767*h, -190, 0, 0);
        t.func_78381_a();
	
        if(beam != null) {
            GL11.glColor4f(1, 1, 1, 1);
            mc.field_71446_o.func_110577_a(beam);
            t.func_78382_b();
            // u runs opposite to the visor icon, so the beam icon is drawn mirrored.
            t.func_78374_a(0.823*w, 0.861*h, -190, 1, 1);
            t.func_78374_a(0.883*w, 0.879*h, -190, 0, 1);
            t.func_78374_a(0.883*w, 0.805*h, -190, 0, 0);
            t.func_78374_a(0.823*w, 0.787*h, -190, 1, 0);
            t.func_78381_a();
            GL11.glColor4d(1, 1, 1, opa);
        }
		
        // The opacity of the HUD is also that of the crosshair.
        mc.field_71446_o.func_110577_a(normalreticule);
        // A square reticule, 20% of the smaller side, centred: 400x300 gives 60x60 starting at
        // (170,120).
        final float size = Math.min(w, h)*0.2f;
        t.func_78382_b();
        t.func_78374_a((w-size)/2, (h+size)/2, -190, 0, 1);
        t.func_78374_a((w+size)/2, (h+size)/2, -190, 1, 1);
        t.func_78374_a((w+size)/2, (h-size)/2, -190, 1, 0);
        t.func_78374_a((w-size)/2, (h-size)/2, -190, 0, 0);
        t.func_78381_a();


        // Reset the color.
        GL11.glColor4f(1, 1, 1, 1);
    }
}
