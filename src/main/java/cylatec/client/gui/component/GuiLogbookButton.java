/*
 * A button drawn as a nine-slice frame from the mc3 logbook texture, so it can take any width and
 * height. Corners are fixed 8 px tiles, while edges and centre repeat in 8 px steps with the last
 * tile clipped. The state from func_146114_a picks which 24 px block of the texture is used.
 * func_73729_b is replaced so UV values given in texture pixels are scaled to that texture.
 */
package cylatec.client.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class GuiLogbookButton extends GuiButton
{
    protected static final ResourceLocation logbookTextures = new ResourceLocation("mc3", "textures/gui/logbook.png");

    /**
     * Defaults to a 200 by 20 button.
     */
    public GuiLogbookButton(int id, int x, int y, String str)
    {
        this(id, x, y, 200, 20, str);
    }

    public GuiLogbookButton(int id, int x, int y, int w, int h, String str)
    {
        super(id, x, y, w, h, str);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mx, int my)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(logbookTextures);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + this.field_146120_f && my < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

            // Each state owns a 24 px tall block of the texture starting at v = hoverState * 24.
            // Rows 0-7 are the top edge, 8-15 the middle and 16-23 the bottom; columns 0, 8 and
            // 16 are left, centre and right. These four calls place the corners.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, hoverState * 24, 8, 8);
            this.func_73729_b(this.field_146128_h + this.field_146120_f - 8, this.field_146129_i, 16, hoverState * 24, 8, 8);
            this.func_73729_b(this.field_146128_h + this.field_146120_f - 8, this.field_146129_i + this.field_146121_g - 8, 16, 16 + hoverState * 24, 8, 8);
            this.func_73729_b(this.field_146128_h, this.field_146129_i + this.field_146121_g - 8, 0, 16 + hoverState * 24, 8, 8);

            // Top and bottom edges between the corners, with Math.min clipping the last tile. For
            // width 30, i = 8 draws 8 px and i = 16 draws min(8, 30 - 16 - 8) = 6 px. At i = 24
            // the loop stops, having filled x + 8 to x + 22, where the right corner begins.
            for (int i = 8; i < this.field_146120_f - 8; i += 8)
            {
                this.func_73729_b(this.field_146128_h + i, this.field_146129_i, 8, hoverState * 24, Math.min(8, this.field_146120_f - i - 8), 8);
                this.func_73729_b(this.field_146128_h + i, this.field_146129_i + this.field_146121_g - 8, 8, 16 + hoverState * 24, Math.min(8, this.field_146120_f - i - 8), 8);
            }

            // Each 8 px row fills the left and right edges and, through the inner loop, the
            // centre, clipped the same way; for height 20 the single pass at i = 8 is 4 px tall
            // and meets the bottom corners at y + 12.
            for (int i = 8; i < this.field_146121_g - 8; i += 8)
            {
                this.func_73729_b(this.field_146128_h, this.field_146129_i + i, 0, 8 + hoverState * 24, 8, Math.min(8, this.field_146121_g - i - 8));
                this.func_73729_b(this.field_146128_h + this.field_146120_f - 8, this.field_146129_i + i, 16, 8 + hoverState * 24, 8, Math.min(8, this.field_146121_g - i - 8));

                for (int j = 8; j < this.field_146120_f - 8; j += 8)
                {
                    this.func_73729_b(this.field_146128_h + j, this.field_146129_i + i, 8, 8 + hoverState * 24, Math.min(8, this.field_146120_f - j - 8), Math.min(8, this.field_146121_g - i - 8));
                }
            }

            this.func_146119_b(mc, mx, my);
            int color = 14737632;

            if (this.packedFGColour != 0)
            {
                color = this.packedFGColour;
            }
            else if (!this.field_146124_l)
            {
                color = 10526880;
            }
            else if (this.field_146123_n)
            {
                color = 16777120;
            }

            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);
        }
    }

    /**
     * Returns 0 when field_146124_l is false, 2 when hovered and 1 otherwise; the draw method
     * multiplies this by 24 to reach v = 0, 24 or 48.
     */
    @Override
    public int func_146114_a(boolean hovered)
    {
        byte state;

        if (!this.field_146124_l)
        {
            state = 0;
        }
        else if (hovered)
        {
            state = 2;
        }
        else
        {
            state = 1;
        }

        return state;
    }

    /**
     * Each call emits one quad with its own begin and draw on the shared Tessellator, dividing
     * pixel UVs by 24 and 96. The bottom-right corner in state 2 uses u 16..24 and v 64..72, that
     * is u 0.667..1.0 and v 0.667..0.75.
     */
    @Override
    public void func_73729_b(int x, int y, int u, int v, int w, int h)
    {
        // UV scale for the 24x96 logbook texture
        final float uScale = 1F / 24F;
        final float vScale = 1F / 96F;

        final Tessellator tess = Tessellator.field_78398_a;
        tess.func_78382_b();
        // Vertices go bottom-left, bottom-right, top-right, top-left at depth field_73735_i.
        tess.func_78374_a(x + 0, y + h, this.field_73735_i, (u + 0) * uScale, (v + h) * vScale);
        tess.func_78374_a(x + w, y + h, this.field_73735_i, (u + w) * uScale, (v + h) * vScale);
        tess.func_78374_a(x + w, y + 0, this.field_73735_i, (u + w) * uScale, (v + 0) * vScale);
        tess.func_78374_a(x + 0, y + 0, this.field_73735_i, (u + 0) * uScale, (v + 0) * vScale);
        tess.func_78381_a();
    }
}
