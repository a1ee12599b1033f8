/*
 * Shows a full-screen menu of the upgrades the player owns, in six scrolling lists: one for the
 * player and one each for the four worn armor pieces and the held beam, laid out in two columns of
 * three rows around a central armor figure. reset reads the player's equipment and fills each list
 * with UpgradeButtons through setUpgrades. It runs on construction and again from the per-update
 * hook, so the lists follow changes while the screen is open. func_73866_w_ computes the layout
 * that func_73863_a uses to draw the lists, labels, figure and connector lines. Mouse and key
 * events go to the list under the cursor or to focused, and a click on a button sends an
 * UpgradeStatePacket to the server.
 */
package cylatec.client.gui;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import cylatec.Main;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.item.IStatusArmor;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.client.gui.component.GuiScrollButtons;
import cylatec.client.gui.component.ScrollButton;
import cylatec.init.MC3Items;
import cylatec.networking.server.UpgradeStatePacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiUpgrades extends GuiScreen
{
    /**
     * Each list object is kept for the screen's lifetime; reset only clears and refills its
     * buttons, so the positions set in func_73866_w_ stay in place.
     */
    public final GuiScrollButtons scrollPlayer = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollHelmet = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollChestplate = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollLeggings = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollBoots = new GuiScrollButtons(20, 10);
    public final GuiScrollButtons scrollBeam = new GuiScrollButtons(20, 10);

    /**
     * Header text drawn in each panel's 20-pixel bar: the item's display name, the player's name,
     * or the localized no-item string.
     */
    @SuppressWarnings("WeakerAccess")
    public String labelPlayer;
    @SuppressWarnings("WeakerAccess")
    public String labelHelmet;
    @SuppressWarnings("WeakerAccess")
    public String labelChestplate;
    @SuppressWarnings("WeakerAccess")
    public String labelLeggings;
    @SuppressWarnings("WeakerAccess")
    public String labelBoots;
    @SuppressWarnings("WeakerAccess")
    public String labelBeam;

    /**
     * List that receives typed keys and mouse-wheel input; while its scrolling flag is set it
     * keeps focus even if the cursor leaves its panel.
     */
    public GuiScrollButtons focused = null;

    /**
     * Left and right column x origins set in func_73866_w_; lx1 is 0 and lx2 is the screen width
     * minus w.
     */
    int lx1, lx2;
    /**
     * Top y of the three rows: 0, h and 2h.
     */
    int ly1, ly2, ly3;

    /**
     * Panel width and row height, derived in func_73866_w_.
     */
    int w, h;

    /**
     * Fallback figure textures, used when a slot is empty or its item is not an IStatusArmor.
     */
    public static final ResourceLocation HELMET_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/helmet.png");
    public static final ResourceLocation CHESTPLATE_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/chestplate.png");
    public static final ResourceLocation LEGGINGS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/leggings.png");
    public static final ResourceLocation BOOTS_STATUS = new ResourceLocation("mc3", "textures/gui/suits/null/boots.png");
    public static final ResourceLocation BEAM = new ResourceLocation("mc3", "textures/gui/suits/power_beam.png");

    /**
     * Figure textures for the worn pieces, refreshed by reset; hasBeam decides whether BEAM is
     * drawn at all.
     */
    public ResourceLocation helmetTex, chestplateTex, leggingsTex, bootsTex;
    public boolean hasBeam = false;

    /**
     * Row in an upgrade list, split into a wide toggle area and a square X cell at its right end
     * whose side equals height. Each button keeps the upgrade id, the stack it was found on and
     * the category byte that UpgradeStatePacket needs to address the upgrade.
     */
    public static class UpgradeButton extends ScrollButton
    {
        public UpgradeButton(GuiScrollButtons parentScroll, String id, IUpgrade upgrade, ItemStack stack, byte category)
        {
            // The label and enabled flag are read once here, so a changed state only shows after
            // reset builds a new button.
            super(parentScroll, upgrade.getLocalizedName(Minecraft.func_71410_x().field_71439_g, stack));
            this.upgradeId = id;
            this.upgrade = upgrade;
            this.stack = stack;
            this.category = category;
            enabled = upgrade.isEnabled(Minecraft.func_71410_x().field_71439_g, stack);
        }

        public final IUpgrade upgrade;
        public final ItemStack stack;
        public final String upgradeId;
        public final byte category;

        @Override
        public void onClick(Minecraft mc, int x, int y)
        {
            super.onClick(mc, x, y);
            // A click at or right of width - height lands in the X cell; for width 200 and height
            // 20 that is 180 to 199. The X cell sends the two-argument packet, while the toggle
            // area sends the opposite of the current enabled flag.
            if(x >= width - height)
            {
                Main.network.sendToServer(new UpgradeStatePacket(category, upgradeId));
            }
            else
            {
                Main.network.sendToServer(new UpgradeStatePacket(category, upgradeId, !enabled));
            }
        }

        @Override
        public void drawButton(Minecraft mc, int x, int y, int mouseX, int mouseY, boolean mouseOver)
        {
            FontRenderer fontrenderer = mc.field_71466_p;
            mc.func_110434_K().func_110577_a(buttonTextures);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            // hovered covers only the toggle area, so the label and the X cell highlight
            // independently; mouseX and mouseY are measured from the button's corner.
            hovered = mouseOver && mouseX >= 0 && mouseY >= 0 && mouseX < this.width - height && mouseY < height;
            int hoverState = this.getHoverState(hovered);
            boolean hoveringX = mouseOver && mouseX >= this.width - height && mouseY >= 0 && mouseX < this.width && mouseY < height;
            // The X cell only uses hover states 1 and 2, so it never gets the disabled look, even
            // when the upgrade is off.
            int xHoverState = hoveringX ? 2 : 1;
            GL11.glEnable(GL11.GL_BLEND);
            OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            int w = this.width - height;

            int x2 = x + this.width - height;
            // Each area is drawn as two halves of the button texture: the left half starts at u 0
            // and the right half ends at u 200, so both end caps show at any width. For w 180 the
            // halves are 90 pixels wide, from u 0 and from u 110. Texture rows start at v 46 and
            // step 20 per hover state.
            this.func_73729_b(x, y, 0, 46 + hoverState * 20, w / 2, height);
            this.func_73729_b(x + w / 2, y, 200 - w / 2, 46 + hoverState * 20, w / 2, height);
            this.func_73729_b(x2, y, 0, 46 + xHoverState * 20, height / 2, height);
            this.func_73729_b(x2 + height / 2, y, 200 - height / 2, 46 + xHoverState * 20, height / 2, height);

            // packedFGColour wins when set; otherwise the shade is chosen from the hovered, normal
            // and disabled colors. (height - 8) / 2 centers text 8 pixels high, e.g. 6 for height
            // 20.
            int color = packedFGColour != 0 ? packedFGColour : (enabled ? (hovered ? 16777120 : 14737632) : 10526880);
            this.func_73732_a(fontrenderer, displayString, x + w / 2, y + (height - 8) / 2, color);
            color = packedFGColour != 0 ? packedFGColour : (hoveringX ? 16777120 : 14737632);
            this.func_73732_a(fontrenderer, "X", x2 + height / 2, y + (height - 8) / 2, color);
        }
    }

    /**
     * Rebuilding every list on each update picks up equipment and upgrade-state changes while the
     * screen is open.
     */
    @Override
    public void func_73876_c()
    {
        reset();
    }

    public GuiUpgrades()
    {
        super();
        // reset reads the player through this field, so it is assigned here, before reset runs in
        // the constructor.
        this.field_146297_k = Minecraft.func_71410_x();
        this.field_146289_q = field_146297_k.field_71466_p;
        reset();
    }

    /**
     * Clears and refills all six lists from the current equipment. Armor slots are read by index,
     * from 3 for the helmet down to 0 for the boots. An empty slot gets the no-item label and the
     * fallback texture. An item that is not IItemUpgradable keeps its name and texture but gets an
     * empty list. The byte given to setUpgrades is the category each button later sends: 0 player,
     * 4 helmet, 3 chestplate, 2 leggings, 1 boots, 5 beam.
     */
    public void reset()
    {
        scrollPlayer.buttons.clear();
        labelPlayer = field_146297_k.field_71439_g.func_70005_c_();
        // The player list has no item, so its upgrades are checked against a null stack.
        setUpgrades(Upgrades.PLAYER, null, scrollPlayer, (byte)0);
        scrollPlayer.updateScroll();

        ItemStack stack = field_146297_k.field_71439_g.func_82169_q(3);
        scrollHelmet.buttons.clear();
        if(stack != null)
        {
            labelHelmet = stack.func_82833_r();
            Item item = stack.func_77973_b();
            if(item instanceof IItemUpgradable)
            {
                setUpgrades(Upgrades.HELMET, stack, scrollHelmet, (byte)4);
            }
            // An IStatusArmor item supplies its own figure texture for this stack.
            helmetTex = item instanceof IStatusArmor ? ((IStatusArmor)item).getStatusTex(stack) : HELMET_STATUS;
        }
        else
        {
            labelHelmet = StatCollector.func_74838_a("gui.mc3.upgrades.noitem");
            helmetTex = HELMET_STATUS;
        }
        scrollHelmet.updateScroll();

        stack = field_146297_k.field_71439_g.func_82169_q(2);
        scrollChestplate.buttons.clear();
        if(stack != null)
        {
            labelChestplate = stack.func_82833_r();
            Item item = stack.func_77973_b();
            if(item instanceof IItemUpgradable)
            {
                setUpgrades(Upgrades.CHESTPLATE, stack, scrollChestplate, (byte)3);
            }
            chestplateTex = item instanceof IStatusArmor ? ((IStatusArmor)item).getStatusTex(stack) : CHESTPLATE_STATUS;
        }
        else
        {
            labelChestplate = StatCollector.func_74838_a("gui.mc3.upgrades.noitem");
            chestplateTex = CHESTPLATE_STATUS;
        }
        scrollChestplate.updateScroll();

        stack = field_146297_k.field_71439_g.func_82169_q(1);
        scrollLeggings.buttons.clear();
        if(stack != null)
        {
            labelLeggings = stack.func_82833_r();
            Item item = stack.func_77973_b();
            if(item instanceof IItemUpgradable)
            {
                setUpgrades(Upgrades.LEGGINGS, stack, scrollLeggings, (byte)2);
            }
            leggingsTex = item instanceof IStatusArmor ? ((IStatusArmor)item).getStatusTex(stack) : LEGGINGS_STATUS;
        }
        else
        {
            labelLeggings = StatCollector.func_74838_a("gui.mc3.upgrades.noitem");
            leggingsTex = LEGGINGS_STATUS;
        }
        scrollLeggings.updateScroll();

        stack = field_146297_k.field_71439_g.func_82169_q(0);
        scrollBoots.buttons.clear();
        if(stack != null)
        {
            labelBoots = stack.func_82833_r();
            Item item = stack.func_77973_b();
            if(item instanceof IItemUpgradable)
            {
                setUpgrades(Upgrades.BOOTS, stack, scrollBoots, (byte)1);
            }
            bootsTex = item instanceof IStatusArmor ? ((IStatusArmor)item).getStatusTex(stack) : BOOTS_STATUS;
        }
        else
        {
            labelBoots = StatCollector.func_74838_a("gui.mc3.upgrades.noitem");
            bootsTex = BOOTS_STATUS;
        }
        scrollBoots.updateScroll();

        // The beam list uses the held item and fills only when it is MC3Items.beam; hasBeam then
        // lets func_73863_a draw the beam texture.
        stack = field_146297_k.field_71439_g.func_70694_bm();
        scrollBeam.buttons.clear();
        if(stack != null && stack.func_77973_b() == MC3Items.beam)
        {
            labelBeam = stack.func_82833_r();
            setUpgrades(Upgrades.BEAM, stack, scrollBeam, (byte)5);
            hasBeam = true;
        }
        else
        {
            labelBeam = StatCollector.func_74838_a("gui.mc3.upgrades.noitem");
            hasBeam = false;
        }
        scrollBeam.updateScroll();
    }

    /**
     * Keeps only map entries that are applicable to this player and stack and that the player
     * already has, and adds one button for each in the map's iteration order. Ids and upgrades go
     * into two parallel lists of equal length, which the second loop walks in step. Buttons are
     * added without clearing the list, so callers clear it first.
     */
    private void setUpgrades(Map<String, IUpgrade> upgrades, ItemStack stack, GuiScrollButtons scroll, byte category)
    {
        EntityPlayer player = field_146297_k.field_71439_g;
        LinkedList<String> ids = new LinkedList<>();
        LinkedList<IUpgrade> ups = new LinkedList<>();
        for(Map.Entry<String, IUpgrade> entry : upgrades.entrySet())
        {
            IUpgrade upgrade = entry.getValue();
            if(upgrade.isApplicable(player, stack) && upgrade.hasUpgrade(player, stack))
            {
                ids.add(entry.getKey());
                ups.add(upgrade);
            }
        }
        int length = ids.size();
        Iterator<String> idsIt = ids.iterator();
        Iterator<IUpgrade> upsIt = ups.iterator();
        for(int i = 0; i < length; i++)
        {
            scroll.addButton(new UpgradeButton(scroll, idsIt.next(), upsIt.next(), stack, category));
        }
        scroll.updateScroll();
    }

    /**
     * Returning false leaves the game running behind this screen.
     */
    @Override
    public boolean func_73868_f()
    {
        return false;
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // Key code 1 is Escape: the screen closes and input returns to the game. Any other key
        // goes only to the focused list, if one is set.
        if(keyCode == 1)
        {
            this.field_146297_k.func_147108_a(null);
            this.field_146297_k.func_71381_h();
        }
        else if(focused != null)
        {
            focused.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        // Clear the screen with opaque black
        this.func_73734_a(0, 0, this.field_146294_l, this.field_146295_m, 0xFF000000);

        // The lists are drawn before the label bars and the middle strip, so those gray areas
        // paint over them.
        scrollPlayer.drawScreen(mouseX, mouseY, partialTicks);
        scrollHelmet.drawScreen(mouseX, mouseY, partialTicks);
        scrollChestplate.drawScreen(mouseX, mouseY, partialTicks);
        scrollLeggings.drawScreen(mouseX, mouseY, partialTicks);
        scrollBoots.drawScreen(mouseX, mouseY, partialTicks);
        scrollBeam.drawScreen(mouseX, mouseY, partialTicks);

        // Three 20-pixel bars across the full width hold the row labels; the rectangle from w to
        // width - w fills the middle strip between the columns, where the figure is drawn.
        this.func_73734_a(0, ly1, this.field_146294_l, ly1 + 20, 0xFF7F7F7F);
        this.func_73734_a(0, ly2, this.field_146294_l, ly2 + 20, 0xFF7F7F7F);
        this.func_73734_a(0, ly3, this.field_146294_l, ly3 + 20, 0xFF7F7F7F);
        this.func_73734_a(w, 0, this.field_146294_l - w, this.field_146295_m, 0xFF7F7F7F);

        // Labels sit 6 pixels into their bars. The left column shows helmet, chestplate and beam,
        // and the right column shows player, leggings and boots, matching the list positions set
        // in func_73866_w_.
        this.field_146289_q.func_78276_b(labelHelmet, lx1, ly1 + 6, 0);
        this.field_146289_q.func_78276_b(labelPlayer, lx2, ly1 + 6, 0);
        this.field_146289_q.func_78276_b(labelChestplate, lx1, ly2 + 6, 0);
        this.field_146289_q.func_78276_b(labelLeggings, lx2, ly2 + 6, 0);
        this.field_146289_q.func_78276_b(labelBeam, lx1, ly3 + 6, 0);
        this.field_146289_q.func_78276_b(labelBoots, lx2, ly3 + 6, 0);

        // The figure spans 92 by 188 pixels (the chestplate's width and the boots' bottom edge),
        // so subtracting half of each centers it; on a 480 by 270 screen posX is 194 and posY is
        // 41.
        int posX = (this.field_146294_l >> 1) - 46;
        int posY = (this.field_146295_m >> 1) - 94;
        final Tessellator tessellator = Tessellator.field_78398_a;

        GL11.glEnable(GL11.GL_BLEND);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager tex = Minecraft.func_71410_x().func_110434_K();

        // Connector end points: left-column lines run from 3 pixels right of the left panels to
        // xRightChest, and right-column lines from 3 pixels left of the right panels to xLeftArm.
        // Each line then bends to a point on the figure.
        final int xRightHelmet = w + 3;
        final int xRightChest = posX - 30;
        final int xLeftArm = posX + 78 + 42;
        final int xLeftLine = lx2 - 3;

        // legs
        if(leggingsTex != null)
        {
            // Pieces are drawn in the order leggings, boots, chestplate, helmet, beam, and later
            // ones overlap earlier ones. For example, the chestplate rectangle reaches posY + 128
            // and covers the top of the leggings, which start at posY + 88.
            drawTexRect(tessellator, tex, leggingsTex, posX + 9, posY + 88, posX + 84, posY + 142);
            // The bar sits at the vertical middle of the leggings row, ly2 + h / 2, and is 4
            // pixels thick, from y - 2 to y + 2.
            final int yLegs = ly2 + h / 2;
            final int xLegs = posX + 67;
            final int yLegDrawOut2 = posY + 140;

            // Lines are drawn untextured in black; texturing and white are restored afterwards so
            // the next drawTexRect is not tinted or left blank.
            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0, 0, 0, 1);
            tessellator.func_78382_b();
            // The first quad is the horizontal bar; the second is a slanted strip, also 4 pixels
            // tall, from the bar's inner end to the point on the figure.
            tessellator.func_78377_a(xLeftArm, yLegs + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftLine, yLegs + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftLine, yLegs - 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yLegs - 2, this.field_73735_i);
            tessellator.func_78377_a(xLegs, yLegDrawOut2 + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yLegs + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yLegs - 2, this.field_73735_i);
            tessellator.func_78377_a(xLegs, yLegDrawOut2 - 2, this.field_73735_i);
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1, 1, 1, 1);
        }

        if(bootsTex != null)
        {
            drawTexRect(tessellator, tex, bootsTex, posX + 8, posY + 132, posX + 84, posY + 188);
            // Same two-quad connector as the leggings, from the middle of the boots row to posX +
            // 83, posY + 190, just below the boots.
            final int yBoots = ly3 + h / 2;
            final int xBoots = posX + 83;
            final int yBootsDrawOut2 = posY + 190;

            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0, 0, 0, 1);
            tessellator.func_78382_b();
            tessellator.func_78377_a(xLeftArm, yBoots + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftLine, yBoots + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftLine, yBoots - 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yBoots - 2, this.field_73735_i);
            tessellator.func_78377_a(xBoots, yBootsDrawOut2 + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yBoots + 2, this.field_73735_i);
            tessellator.func_78377_a(xLeftArm, yBoots - 2, this.field_73735_i);
            tessellator.func_78377_a(xBoots, yBootsDrawOut2 - 2, this.field_73735_i);
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1, 1, 1, 1);
        }

        if(chestplateTex != null)
        {
            drawTexRect(tessellator, tex, chestplateTex, posX, posY, posX + 92, posY + 128);
            // Left-column connectors mirror the right ones: the bar runs from xRightHelmet to
            // xRightChest, and the slanted strip continues to the figure's left side.
            final int ychestplate = ly2 + h / 2;
            final int xChestplate = posX + 5;
            final int yChestplateDrawOut1 = posY + 50;

            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0, 0, 0, 1);
            tessellator.func_78382_b();
            tessellator.func_78377_a(xRightHelmet, ychestplate + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, ychestplate + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, ychestplate - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightHelmet, ychestplate - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, ychestplate + 2, this.field_73735_i);
            tessellator.func_78377_a(xChestplate, yChestplateDrawOut1 + 2, this.field_73735_i);
            tessellator.func_78377_a(xChestplate, yChestplateDrawOut1 - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, ychestplate - 2, this.field_73735_i);
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1, 1, 1, 1);
        }

        if(helmetTex != null)
        {
            // The helmet is drawn after the chestplate, whose rectangle starts at posY, so it
            // stays visible on top.
            drawTexRect(tessellator, tex, helmetTex, posX + 33, posY + 7, posX + 59, posY + 41);
            final int yHelmetDrawOut = ly1 + h / 2;
            final int xHelmetDrawOut1 = posX + 30;
            final int yHelmetDrawOut2 = posY + 10;

            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0, 0, 0, 1);
            tessellator.func_78382_b();
            tessellator.func_78377_a(xRightHelmet, yHelmetDrawOut + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yHelmetDrawOut + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yHelmetDrawOut - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightHelmet, yHelmetDrawOut - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yHelmetDrawOut + 2, this.field_73735_i);
            tessellator.func_78377_a(xHelmetDrawOut1, yHelmetDrawOut2 + 2, this.field_73735_i);
            tessellator.func_78377_a(xHelmetDrawOut1, yHelmetDrawOut2 - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yHelmetDrawOut - 2, this.field_73735_i);
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1, 1, 1, 1);
        }

        if(hasBeam)
        {
            // Drawn only when reset found the beam in hand; its connector comes from the beam row
            // in the left column.
            drawTexRect(tessellator, tex, BEAM, posX + 5, posY + 80, posX + 28, posY + 142);
            final int yBeam = ly3 + h / 2;
            final int xBeam = posX + 3;
            final int yBeamDrawOut2 = posY + 97;

            GL11.glDisable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(0, 0, 0, 1);
            tessellator.func_78382_b();
            tessellator.func_78377_a(xRightHelmet, yBeam + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yBeam + 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yBeam - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightHelmet, yBeam - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yBeam + 2, this.field_73735_i);
            tessellator.func_78377_a(xBeam, yBeamDrawOut2 + 2, this.field_73735_i);
            tessellator.func_78377_a(xBeam, yBeamDrawOut2 - 2, this.field_73735_i);
            tessellator.func_78377_a(xRightChest, yBeam - 2, this.field_73735_i);
            tessellator.func_78381_a();
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glColor4f(1, 1, 1, 1);
        }

        // Blend was enabled once above for all pieces and is turned off only here.
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Binds texLoc and stretches the whole texture, with u and v running from 0 to 1, over the
     * rectangle from (x1, y1) to (x2, y2) at the screen's z level. Vertices go bottom-left,
     * bottom-right, top-right, top-left.
     */
    public void drawTexRect(Tessellator tessellator, TextureManager tex, ResourceLocation texLoc, float x1, float y1, float x2, float y2)
    {
        tex.func_110577_a(texLoc);
        tessellator.func_78382_b();
        tessellator.func_78374_a(x1, y2, this.field_73735_i, 0d, 1d);
        tessellator.func_78374_a(x2, y2, this.field_73735_i, 1d, 1d);
        tessellator.func_78374_a(x2, y1, this.field_73735_i, 1d, 0d);
        tessellator.func_78374_a(x1, y1, this.field_73735_i, 0d, 0d);
        tessellator.func_78381_a();
    }

    @Override
    public void func_73866_w_()
    {
        // w leaves at least 160 pixels for the middle strip and is capped at 230: a width of 480
        // gives 160, and a width of 854 gives 230. h is a third of the height, e.g. 90 for 270.
        w = Math.min((this.field_146294_l - 160) / 2, 230);
        h = this.field_146295_m / 3;

        lx1 = 0;
        lx2 = this.field_146294_l - w;
        ly1 = 0;
        ly2 = h;
        ly3 = h << 1;

        // Each list starts 20 pixels below its row top, under the label bar, and is h - 20 tall.
        scrollHelmet.setPosition(lx1, ly1 + 20, w, h - 20);
        scrollPlayer.setPosition(lx2, ly1 + 20, w, h - 20);
        scrollChestplate.setPosition(lx1, ly2 + 20, w, h - 20);
        scrollLeggings.setPosition(lx2, ly2 + 20, w, h - 20);
        scrollBeam.setPosition(lx1, ly3 + 20, w, h - 20);
        scrollBoots.setPosition(lx2, ly3 + 20, w, h - 20);
    }

    @Override
    public void func_146274_d()
    {
        super.func_146274_d();
        // Raw event coordinates are window pixels with y pointing up. Scaling by screen size over
        // window size and flipping y gives screen coordinates: a 1920 by 1080 window shown as 480
        // by 270 maps event (960, 0) to (240, 269).
        int mx = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int my = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;

        // Focus follows the cursor between panels unless the focused list is mid-drag, so a drag
        // keeps its list even after the cursor leaves the panel.
        if(focused == null || !focused.scrolling)
        {
            if(isHovered(mx, my, scrollPlayer))
            {
                focused = scrollPlayer;
            }
            else if(isHovered(mx, my, scrollHelmet))
            {
                focused = scrollHelmet;
            }
            else if(isHovered(mx, my, scrollChestplate))
            {
                focused = scrollChestplate;
            }
            else if(isHovered(mx, my, scrollLeggings))
            {
                focused = scrollLeggings;
            }
            else if(isHovered(mx, my, scrollBoots))
            {
                focused = scrollBoots;
            }
            else if(isHovered(mx, my, scrollBeam))
            {
                focused = scrollBeam;
            }
            else
            {
                focused = null;
            }
        }

        // Other mouse input, such as the wheel, reaches the focused list only when it is not being
        // dragged; drag movement goes through func_146273_a instead.
        if(focused != null && !focused.scrolling)
        {
            focused.handleMouseInput();
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton)
    {
        // The click goes to the one list under the cursor; clicks in the label bars or the middle
        // strip reach no list.
        if(isHovered(mouseX, mouseY, scrollPlayer))
        {
            scrollPlayer.mouseClicked(mouseX, mouseY, mouseButton);
        }
        else if(isHovered(mouseX, mouseY, scrollHelmet))
        {
            scrollHelmet.mouseClicked(mouseX, mouseY, mouseButton);
        }
        else if(isHovered(mouseX, mouseY, scrollChestplate))
        {
            scrollChestplate.mouseClicked(mouseX, mouseY, mouseButton);
        }
        else if(isHovered(mouseX, mouseY, scrollLeggings))
        {
            scrollLeggings.mouseClicked(mouseX, mouseY, mouseButton);
        }
        else if(isHovered(mouseX, mouseY, scrollBoots))
        {
            scrollBoots.mouseClicked(mouseX, mouseY, mouseButton);
        }
        else if(isHovered(mouseX, mouseY, scrollBeam))
        {
            scrollBeam.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick)
    {
        if(focused != null && focused.scrolling)
        {
            focused.mouseClickMove(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int mouseButton)
    {
        // Releasing any button clears the drag flag on all six lists, which lets func_146274_d
        // move focus again.
        scrollBeam.scrolling = scrollBoots.scrolling = scrollLeggings.scrolling = scrollChestplate.scrolling = scrollHelmet.scrolling = scrollPlayer.scrolling = false;
    }

    private boolean isHovered(int mx, int my, GuiScrollButtons scroll)
    {
        // Bounds are half-open, so a point on a list's right or bottom edge belongs to no list and
        // adjacent rows never both match.
        return mx >= scroll.x && mx < scroll.x + scroll.width && my >= scroll.y && my < scroll.y + scroll.height;
    }
}
