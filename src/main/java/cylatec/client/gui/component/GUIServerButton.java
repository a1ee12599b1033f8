/*
 * A client-side button that connects to one fixed ServerData when pressed inside its area, after
 * asking FML to set up the server list. The owner calls checkMods to fill the hover tooltip from
 * ClientProxy.serverMods. When that map is not empty, checkMods also sets field_146124_l false,
 * which blocks the connection. The draw method shows the tooltip lines only while the pointer is
 * over the button.
 */
package cylatec.client.gui.component;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Map;

import cylatec.client.ClientProxy;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.MC3GUIHelper;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;

/**
 * Button that connects straight to the server of the client setting ClientProxy.serverAddress.
 * Hovering it shows the missing-mod list that checkMods builds.
 */
@SideOnly(Side.CLIENT)
public class GUIServerButton extends GuiButton
{

    /**
     * Connection target handed to FMLClientHandler on each accepted press.
     */
    private ServerData sdata;
    /**
     * Lines shown on hover; empty until checkMods finds entries, and the draw method skips the
     * tooltip while it is empty.
     */
    private ArrayList<String> tooltip;

    public GUIServerButton()
    {
        super(100, 0, 0, 200, 20, "Metroid Cubed 3 Official Server!");
        // The address is the client setting ("misc", "server_address"), read when the button is made.
        sdata = new ServerData("Metroid Cubed 3 Official Server", ClientProxy.serverAddress);
        tooltip = new ArrayList();
    }

    public void checkMods()
    {
        // Cleared first so repeated calls rebuild the list instead of appending a second copy.
        this.tooltip.clear();

        if (ClientProxy.serverMods.size() > 0)
        {
            // With field_146124_l false, the press check below does not connect and the draw
            // method picks the disabled text colour.
            field_146124_l = false;
            this.tooltip.add(EnumChatFormatting.RED + "Missing mods!");

            // One gold line per map entry, in the map's iteration order; the entry ("foo", "1.2")
            // becomes "foo Version 1.2".
            for (Map.Entry<String, String> mod : ClientProxy.serverMods.entrySet())
            {
                this.tooltip.add(EnumChatFormatting.GOLD + mod.getKey() + " Version " + mod.getValue());
            }
        }
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mx, int my)
    {
        // Hit test uses a fixed 200 by 20 area from the button's origin, and needs both
        // field_146124_l and field_146125_m true.
        if (this.field_146124_l && this.field_146125_m && mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + 200 && my < this.field_146129_i + 20)
        {
            FMLClientHandler.instance().setupServerList();
            FMLClientHandler.instance().connectToServer(Minecraft.func_71410_x().field_71462_r, this.sdata);
        }

        // Returns false on every path, including after a connection has started.
        return false;
    }

    @Override
    public void func_146112_a(Minecraft mc, int mx, int my)
    {
        if (this.field_146125_m)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(field_146122_a);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            this.field_146123_n = mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + this.field_146120_f && my < this.field_146129_i + this.field_146121_g;
            int hoverState = this.func_146114_a(this.field_146123_n);
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            // Two halves from the texture row at v = 46 + hoverState * 20: the left from u = 0,
            // the right from u = 200 - width / 2, so both outer edges of the 200 px row appear; at
            // width 200 each half is 100 px and the right one starts at u = 100.
            this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
            // Called after the background, so anything it draws lies over it.
            this.func_146119_b(mc, mx, my);
            int color = 14737632;

            // packedFGColour wins when nonzero, then the disabled colour, then the hover colour;
            // otherwise the default set above stays.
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

            // (height - 8) / 2 centres an 8 px line vertically, giving y + 6 for height 20.
            this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2, this.field_146129_i + (this.field_146121_g - 8) / 2, color);

            if (this.field_146123_n && this.tooltip.size() > 0)
            {
                // Drawn after the label so the tooltip sits on top of the button.
                MC3GUIHelper.drawHoverText(mc.field_71462_r, this.tooltip, mx, my);
            }
        }
    }

}
