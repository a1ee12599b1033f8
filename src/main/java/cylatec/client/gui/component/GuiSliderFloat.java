/*
 * A 150 by 20 slider whose knob fraction pos, from 0 to 1, maps linearly to value between min and
 * min + range. A press accepted by the base class sets pos from the pointer and marks the slider
 * active. While it is active, each func_146119_b call follows the pointer again, and func_146118_a
 * ends the drag. After every change the label is rebuilt with StatCollector.func_74837_a from name
 * and value.
 */
package cylatec.client.gui.component;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * A slider GUI component that permits the input of float values.
 */
@SideOnly(Side.CLIENT)
public class GuiSliderFloat extends GuiButton
{
    public float value;
    /**
     * Fraction along the track, clamped to 0..1 after pointer input.
     */
    private float pos;
    private final float min;
    private final float range;
    private String name;
    private boolean active;

    /**
     * @param id id for button
     * @param x x-coordinate on screen
     * @param y y-coordinate on screen
     * @param min minimum value
     * @param max maximum value
     * @param def default value: the slider will be initially at position '(def-min)/(max-min)'
     */
    public GuiSliderFloat(String name, int id, int x, int y, float  min, float max, float def)
    {
        super(id, x, y, 150, 20, StatCollector.func_74837_a(name, new Object[] { Float.valueOf(def) }));
        this.name = name;
        this.value = def;
        this.min = min;
        this.range = max - min;
        // A zero range would divide by zero, so the knob starts centred.
        if(range != 0)
            this.pos = (def - min) / range;
        else
            this.pos = 0.5F;
    }

    @Override
    public int func_146114_a(boolean hovered)
    {
        // Returns 0 in every case, so the base draw gets the same state whether hovered or not.
        return 0;
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mX, int mY)
    {
        if (this.field_146125_m)
        {
            if (this.active)
            {
                // The track is inset 4 px on each side and spans width - 8 px. At x 10, width 150
                // and pointer 85, pos is (85 - 14) / 142 = 0.5, which gives value 1.0 for min 0
                // and max 2.
                this.pos = (float)(mX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);

                if (this.pos < 0.0F)
                {
                    this.pos = 0.0F;
                }

                if (this.pos > 1.0F)
                {
                    this.pos = 1.0F;
                }

                this.value = min + pos * range;
                this.field_146126_j = StatCollector.func_74837_a(name, new Object[] { Float.valueOf(this.value) });
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // The knob is two 4 px slices, taken from u 0 and u 196 at v 66, placed pos * (width -
            // 8) px from the left edge.
            this.func_73729_b(this.field_146128_h + (int)(this.pos * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(this.pos * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mX, int mY)
    {
        if (super.func_146116_c(mc, mX, mY))
        {
            this.pos = (float)(mX - (this.field_146128_h + 4)) / (this.field_146120_f - 8);

            if (this.pos < 0.0F)
            {
                this.pos = 0.0F;
            }

            if (this.pos > 1.0F)
            {
                this.pos = 1.0F;
            }

            this.value = min + pos * range;
            this.field_146126_j = StatCollector.func_74837_a(name, new Object[] { Float.valueOf(this.value) });
            this.active = true;
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void func_146118_a(int mX, int mY)
    {
        this.active = false;
    }
}
