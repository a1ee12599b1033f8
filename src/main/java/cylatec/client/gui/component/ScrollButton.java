package cylatec.client.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Button drawn by GuiScrollButtons at given offsets, so it keeps only a size and no position of
 * its own.
 */
public class ScrollButton extends Gui
{
    /** The ResourceLocation for buttons. */
    protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");

    /** Button height in pixels */
    public int height;

    /** Button width in pixels */
    public int width;

    /** The string rendered on the button */
    public String displayString;

    /** True if this button is enabled, false to disable it. */
    public boolean enabled;

    /** Text colour used instead of the default ones when nonzero. */
    public int packedFGColour;

    protected boolean hovered;
    public final GuiScrollButtons scroll;

    /**
     * enabled starts false, so a new button draws and colours as disabled until it is set.
     */
    public ScrollButton(GuiScrollButtons scroll, String str)
    {
        this.scroll = scroll;
        this.displayString = str;
    }

    public void setSize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns 0 if the button is disabled, 1 if the mouse is NOT hovering over
     * this button and 2 if it IS hovering over this button.
     */
    public int getHoverState(boolean hover)
    {
        int state;

        if (!this.enabled)
        {
            state = 0;
        }
        else if (hover)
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
     * Draws the button, using offX and offY to add optional offets to draw
     * locations. mX and mY allow button hover status to function with the
     * offsets. canHover determines if the offsets move the mouse coordinates
     * out of the button's real area.
     */
    public void drawButton(Minecraft mc, int offX, int offY, int mX, int mY, boolean canHover)
    {
        FontRenderer fontrenderer = mc.field_71466_p;
        mc.func_110434_K().func_110577_a(this.buttonTextures);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Hover needs canHover and mouse coordinates that are already relative to the button.
        this.hovered = canHover && mX >= 0 && mY >= 0 && mX < this.width && mY < this.height;
        int hoverState = this.getHoverState(this.hovered);
        GL11.glEnable(GL11.GL_BLEND);
        OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // The left half comes from u 0 and the right half ends at u 200, so both end caps of the
        // 200 px strip show. The state picks row 46, 66 or 86.
        this.func_73729_b(offX, offY, 0, 46 + hoverState * 20, this.width / 2, this.height);
        this.func_73729_b(offX + this.width / 2, offY, 200 - this.width / 2, 46 + hoverState * 20, this.width / 2, this.height);
        int color = 0xE0E0E0;

        // A packedFGColour of 0 means no override, so it cannot request pure black.
        if (this.packedFGColour != 0)
        {
            color = this.packedFGColour;
        }
        else if (!this.enabled)
        {
            color = 0xA0A0A0;
        }
        else if (this.hovered)
        {
            color = 0xFFFFA0;
        }

        // (height - 8) / 2 centres 8 px tall text vertically, which is 6 px down for height 20.
        this.func_73732_a(fontrenderer, this.displayString, offX + this.width / 2, offY + (this.height - 8) / 2, color);
    }

    /**
     * Called when the button is clicked.
     */
    public void onClick(Minecraft mc, int mX, int mY)
    {
        // The base implementation only plays the press sound; the mouse coordinates are not used
        // here.
        this.playClick(mc.func_147118_V());
    }

    /**
     * Plays the sound when clicked.
     */
    public void playClick(SoundHandler handle)
    {
        handle.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
    }
}
