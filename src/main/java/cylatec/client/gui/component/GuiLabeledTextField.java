/*
 * A text field that, after its normal drawing, paints label in disCol as a placeholder while the
 * text is empty, func_146176_q() is true and func_146206_l() is false.
 */
package cylatec.client.gui.component;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

public class GuiLabeledTextField extends GuiTextField
{
    public String label;
    public int disCol = 0x707070;
    public FontRenderer font;

    public GuiLabeledTextField(FontRenderer font, int x, int y, int w, int h, String label)
    {
        super(font, x, y, w, h);
        this.font = font;
        this.label = label;
    }

    @Override
    public void func_146204_h(int color)
    {
        // Stored so the placeholder uses the same colour passed here.
        this.disCol = color;
        super.func_146204_h(color);
    }

    @Override
    public void func_146194_f()
    {
        super.func_146194_f();

        if (func_146176_q() && !func_146206_l() && func_146179_b().length() == 0)
        {
            // When func_146181_i() is true the label is inset 4 px and centred for an 8 px line;
            // height 20 gives y + 6.
            int x = func_146181_i() ? this.field_146209_f + 4 : this.field_146209_f;
            int y = func_146181_i() ? this.field_146210_g + (this.field_146219_i - 8) / 2 : this.field_146210_g;
            font.func_78261_a(label, x, y, disCol);
        }
    }
}
