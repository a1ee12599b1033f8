package cylatec.client.gui.component;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * Used for a scrolling button list.
 */
public class GuiScrollButtons extends Gui
{
    /** Size of the scroll bar in pixels */
    public int sH;

    /** Size of the scrolling region in pixels */
    public int scrollSize;

    /** The amount scrolled */
    public int scroll;

    /** Set true when mouse is on scroll bar and down */
    public boolean scrolling = false;

    /** List of all buttons */
    public final ArrayList<ScrollButton> buttons;

    /** Width of each button (width - scrollBarWidth) */
    public int buttonWidth;

    /** Height of each button */
    public final int buttonHeight;

    /** Width of the scroll bar */
    public final int scrollWidth;

    /** X position of this object */
    public int x;
    /** Y position of this object */
    public int y;
    /** Width of this object */
    public int width;
    /** Height of this object */
    public int height;

    /**
     * Width, height and buttonWidth stay 0 until setPosition runs. Buttons added before then are
     * resized when it does.
     */
    public GuiScrollButtons(int buttonHeight, int scrollWidth)
    {
        buttons = new ArrayList();
        this.buttonHeight = buttonHeight;
        this.scrollWidth = scrollWidth;
    }

    /**
     * Sets the position and size of this object, and adjusts the contained buttons accordingly.
     * Also calls updateScroll(), to check if the new size might allow more or less scrolling area.
     */
    public void setPosition(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.buttonWidth = width - this.scrollWidth;

        for (ScrollButton button : this.buttons)
        {
            button.setSize(this.buttonWidth, this.buttonHeight);
        }

        this.updateScroll();
    }

    /**
     * Adds a new button to the end of the list.
     */
    public void addButton(ScrollButton button)
    {
        // scrollSize is not recalculated here; it keeps its old value until updateScroll runs.
        button.setSize(this.buttonWidth, this.buttonHeight);
        this.buttons.add(button);
    }

    /**
     * Custom implementation for handing {@link Mouse} wheel scrolling.
     * Should be called along side {@link GuiScreen#handleMouseInput()}.
     */
    public void handleMouseInput()
    {
        // Wheel up gives a positive delta and scrolls toward the top. A delta of 120 moves 12 px.
        // The result is clamped to 0..scrollSize.
        this.scroll -= Mouse.getEventDWheel() / 10;

        if (this.scroll < 0)
        {
            this.scroll = 0;
        }
        else if (this.scroll > this.scrollSize)
        {
            this.scroll = this.scrollSize;
        }
    }

    /**
     * Called when user clicks the mouse button.
     * Should be called within {@link GuiScreen#mouseClicked(int, int, int)}.
     */
    public void mouseClicked(int mx, int my, int mb)
    {
        // Convert mouse coordinates to coordinates local to this gui object.
        mx -= this.x;
        my -= this.y;

        // Clicks right of width - scrollWidth land on the scroll bar; anything else picks a
        // button.
        if (mx > this.width - this.scrollWidth)
        {
            if (mb == 0 && this.scrollSize > 0)
            {
                // Puts the thumb's centre under the mouse, so sA is 0 with the thumb at the top
                // and 1 at the bottom. Height 100, sH 40 and my 50 give (50 - 20) / 60 = 0.5.
                float sA = (my - this.sH * 0.5f) / (this.height - this.sH);

                if (sA < 0f)
                {
                    sA = 0f;
                }
                else if (sA > 1f)
                {
                    sA = 1f;
                }

                this.scroll = (int)(this.scrollSize * sA);
                this.scrolling = true;
            }
        }
        else if (mb == 0)
        {
            // Row under the mouse in content space: scroll 45, buttonHeight 20 and my 10 give row
            // 2. The button receives coordinates local to the list, not to itself.
            int row = (my + this.scroll) / this.buttonHeight;

            if (row >= 0 && row < this.buttons.size())
            {
                ScrollButton btn = this.buttons.get(row);
                btn.onClick(Minecraft.func_71410_x(), mx, my);
            }
        }
    }

    /**
     * Called when the buttons list changes for any reason,
     * or when the clip area changes size.
     */
    public void updateScroll()
    {
        // First determine scrolling area size.
        if (this.buttons.size() <= 0)
        {
            this.scrollSize = 0;
        }
        else
        {
            // scrollSize is the content height beyond the view. 10 buttons of 20 in a view of 100
            // give 100; content that fits gives 0.
            this.scrollSize = this.buttonHeight * this.buttons.size() - this.height;

            if (this.scrollSize < 0)
            {
                this.scrollSize = 0;
            }
            else
            {
                // Then size of scroll bar.
                this.sH = (this.height - this.scrollSize) / 2;

                if (this.sH < 5)
                {
                    this.sH = 5;
                }
            }
        }

        // Keeps the current position valid after the list or the view shrinks.
        if (this.scroll > this.scrollSize)
        {
            this.scroll = this.scrollSize;
        }
    }

    /**
     * Called when user holds the mouse button and moves through the screen.
     * Should be called within {@link GuiScreen#mouseClickMove(int, int, int, long)}.
     */
    public void mouseClickMove(int mx, int my, int mb, long time)
    {
        mx -= this.x;
        my -= this.y;

        if (mb == 0)
        {
            // Dragging only continues a drag that started on the bar in mouseClicked.
            if (this.scrolling && this.scrollSize > 0)
            {
                float sA = (my - this.sH * 0.5f) / (this.height - this.sH);

                if (sA < 0f)
                {
                    sA = 0f;
                }
                else if (sA > 1f)
                {
                    sA = 1f;
                }

                this.scroll = (int)(this.scrollSize * sA);
            }
        }
    }

    /**
     * Implementation for keyboard scrolling.
     * Should be called within {@link GuiScreen#keyTyped(char, int)}.
     */
    public void keyTyped(char chr, int code)
    {
        // Arrow keys move 1 px, Page Up and Page Down move 20 px, and Home and End jump to the
        // ends.
        if (code == Keyboard.KEY_UP)
        {
            --this.scroll;

            if (this.scroll < 0)
            {
                this.scroll = 0;
            }
        }
        else if (code == Keyboard.KEY_PRIOR)
        {
            this.scroll -= 20;

            if (this.scroll < 0)
            {
                this.scroll = 0;
            }
        }
        else if (code == Keyboard.KEY_DOWN)
        {
            ++this.scroll;

            if (this.scroll > this.scrollSize)
            {
                this.scroll = this.scrollSize;
            }
        }
        else if (code == Keyboard.KEY_NEXT)
        {
            this.scroll += 20;

            if (this.scroll > this.scrollSize)
            {
                this.scroll = this.scrollSize;
            }
        }
        else if (code == Keyboard.KEY_HOME)
        {
            this.scroll = 0;
        }
        else if (code == Keyboard.KEY_END)
        {
            this.scroll = this.scrollSize;
        }
    }

    /**
     * Draws all the buttons held within the list using the current
     * mouse location to determine if buttons should be highlighted.
     * Should be called within {@link GuiScreen#drawScreen(int, int, float)}.
     */
    public void drawScreen(int mx, int my, float partial)
    {
        // Convert mouse coordinates to coordinates local to this gui object.
        mx -= this.x;
        my -= this.y;

        // With the mouse outside the list no button hovers, so rows cut off at the edges never
        // highlight from outside.
        boolean hovered = mx >= 0 && mx < this.width && my >= 0 && my < this.height;
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glPushMatrix();
        // Translate the scroll bar forward 1 unit, so buttons can't overlap.
        GL11.glTranslatef(0f, 0f, 1f);
        // The bar and thumb add this.x and this.y back, since they are drawn in screen
        // coordinates.
        Gui.func_73734_a(this.x + this.width - this.scrollWidth, this.y, this.x + this.width, this.y + this.height, 0xFF000000);
        Gui.func_73734_a(this.x + this.width - (this.scrollWidth - 1), this.y + 1, this.x + this.width - 1, this.y + this.height - 1, 0xFF404040);

        if (this.scrollSize > 0)
        {
            // Thumb top for scroll 50 of 100, with height 100 and sH 40, is y + 30.
            int sStart = this.y + MathHelper.func_76141_d((float)this.scroll * (this.height - this.sH) / this.scrollSize);
            Gui.func_73734_a(this.x + this.width - this.scrollWidth, sStart, this.x + this.width, sStart + this.sH, 0xFF7F7F7F);
            Gui.func_73734_a(this.x + this.width - this.scrollWidth, sStart + 1, this.x + this.width - 1, sStart + this.sH - 1, 0xFFFFFFFF);
        }

        GL11.glPopMatrix();

        // Next draw the buttons, starting with the top button and
        // drawing only the needed amount of buttons to save time.
        int start = MathHelper.func_76141_d((float)this.scroll / this.buttonHeight);
        // Offset of the first visible button, always zero or negative. Scroll 45 with buttonHeight
        // 20 starts at button 2, drawn at dy -5.
        int dy = this.buttonHeight * start - this.scroll;
        int dx = 0;

        for (int i = start; i < this.buttons.size(); ++i)
        {
            // The mouse is passed relative to each button so its own bounds check works.
            this.buttons.get(i).drawButton(Minecraft.func_71410_x(), this.x + dx, this.y + dy, mx - dx, my - dy, hovered);
            dy += this.buttonHeight;

            // Break out the loop if there are no more buttons in view.
            if (dy >= this.height)
            {
                break;
            }
        }
    }
}
