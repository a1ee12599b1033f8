/*
 * A 150 by 20 slider for whole numbers. Pointer input gives a fraction pos, and min + pos * range
 * is truncated to an int value. pos is then reset from that value so the knob snaps to the step. A
 * press accepted by the base class starts a drag, and func_146118_a ends it. Each change rebuilds
 * the label from name and value through StatCollector.func_74837_a.
 */
package cylatec.client.gui.component;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * A slider GUI component that permits the input of int values.
 */
@SideOnly(Side.CLIENT)
public class GuiSliderInt extends GuiButton
{
    public int value;
    private float pos;
    private final int min;
    private final int range;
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
    public GuiSliderInt(String name, int id, int x, int y, int  min, int max, int def)
    {
        super(id, x, y, 150, 20, StatCollector.func_74837_a(name, new Object[] { Integer.valueOf(def) }));
        this.name = name;
        this.value = def;
        this.min = min;
        this.range = max - min;
        // With a zero range the knob starts at the left end instead of dividing by zero.
        if(range != 0)
            this.pos = (def - min) / (float)range;
        else
            this.pos = 0.0F;
    }

    @Override
    public int func_146114_a(boolean hovered)
    {
        return 0;
    }

    @Override
    protected void func_146119_b(Minecraft mc, int mx, int my)
    {
        if (this.field_146125_m)
        {
            if (this.active)
            {
                this.pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);

                if (this.pos < 0.0F)
                {
                    this.pos = 0.0F;
                }

                if (this.pos > 1.0F)
                {
                    this.pos = 1.0F;
                }

                // The cast truncates toward zero. On a 150 px slider at x 0 with min 0 and max 10,
                // pointer 50 gives pos 46 / 142 = 0.324 and value 3. With min -5, a product of 2.5
                // gives -2.5 and then -2.
                this.value = (int)(min + pos * range);

                // Recomputed from the truncated value so the knob sits on the integer step; value
                // 3 of 0..10 gives pos 0.3, drawn at (int)(0.3 * 142) = 42 px.
                if(range != 0)
                    this.pos = (value - min) / (float)range;
                else
                    this.pos = 0.0F;

                // value is boxed to Integer for the format arguments.
                this.field_146126_j = StatCollector.func_74837_a(name, new Object[] { value });
            }

            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.func_73729_b(this.field_146128_h + (int)(this.pos * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
            this.func_73729_b(this.field_146128_h + (int)(this.pos * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mx, int my)
    {
        if (super.func_146116_c(mc, mx, my))
        {
            // Same 4 px inset and width - 8 track as during a drag.
            this.pos = (float)(mx - (this.field_146128_h + 4)) / (this.field_146120_f - 8);

            if (this.pos < 0.0F)
            {
                this.pos = 0.0F;
            }

            if (this.pos > 1.0F)
            {
                this.pos = 1.0F;
            }

            this.value = (int) (this.min + this.pos * this.range);

            if(range != 0)
                this.pos = (this.value - this.min) / (float)this.range;
            else
                this.pos = 0.0F;

            this.field_146126_j = StatCollector.func_74837_a(name, new Object[] { value });
            // Stays true until func_146118_a, so later func_146119_b calls keep following the
            // pointer.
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
        // Ends the drag; value and pos keep their last settings.
        this.active = false;
    }
}
