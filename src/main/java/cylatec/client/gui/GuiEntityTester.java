/*
 * A client screen for editing an entity-tester setup and sending it back to the server. The
 * constructor builds the full list of entity keys and their translated names, then fills every
 * setting from the incoming buffer: three ints, the shape mode, the relative flag, the shape
 * numbers, the min/max shorts and the selected keys. While the screen is open, text fields feed
 * the numeric fields on each keystroke, a search string and the class chosen by sup filter the
 * parallel entities/names lists, and clicks toggle keys in enabled. Done sends a
 * MetroidEntityTesterSetPacket built from this screen; write emits the same layout read consumes.
 */
package cylatec.client.gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Set;

import cylatec.Main;
import cylatec.client.gui.component.GuiLabeledTextField;
import cylatec.networking.server.MetroidEntityTesterSetPacket;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiEntityTester extends GuiScreen
{

    /**
     * Texture that drawButton binds to draw each entity row's background.
     */
    protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");

    /**
     * Button ids handled in func_146284_a: 100 mode, 101 relative, 200 done, 201 cancel, 300
     * select all, 301 select none, 400 type.
     */
    public GuiButton modeBtn, relBtn, okay, cancel, selAll, selNone, supBtn;

    /**
     * Holds all nine fields so the click, key and draw loops reach each of them. The trailing
     * index comments in func_73866_w_ give each field's position.
     */
    public final ArrayList<GuiTextField> textList = new ArrayList<GuiTextField>();
    public GuiTextField xTxt, yTxt, zTxt, x2rTxt, y2hTxt, z2Txt, minTxt, maxTxt, search;

    /**
     * allEntities and allNames are parallel: index i holds an entity key and its translated name.
     * They are filled once and never filtered.
     */
    public final ArrayList<String> allEntities = new ArrayList<String>();
    public final ArrayList<String> allNames = new ArrayList<String>();
    /**
     * Filtered parallel copies of allEntities/allNames. Row i of the list shows names.get(i) and
     * toggles entities.get(i).
     */
    public final ArrayList<String> entities = new ArrayList<String>();
    public final ArrayList<String> names = new ArrayList<String>();
    /**
     * Keys of selected entities. It can hold keys that the current filter hides, because select
     * all and select none only touch visible rows.
     */
    public final ArrayList<String> enabled = new ArrayList<String>();

    public String minStr, maxStr, entitiesStr;

    /**
     * Index into modes: 0 box, 1 cylinder, 2 sphere. It decides which of y2h and z2 are shown,
     * read and written.
     */
    byte mode;
    boolean relative;
    public final String[] modes = {"box", "cylinder", "sphere"};
    /**
     * classes and classNames are parallel and both indexed by sup. Index 0 (Entity) disables the
     * class filter.
     */
    public final Class[] classes = {Entity.class, EntityLivingBase.class, EntityCreature.class, IMob.class, IProjectile.class};
    public final String[] classNames = {"entity", "living", "creature", "mob", "projectile"};
    /**
     * In box mode x2r, y2h and z2 are the second corner. Otherwise x2r is drawn as r, and y2h as h
     * in cylinder mode.
     */
    double x, y, z, x2r, y2h, z2;
    int tx, ty, tz;
    short min, max;

    public int sup = 0;

    /**
     * Top of the scrolling list in pixels; each row is 20 pixels tall.
     */
    public static final int SCROLLM = 60;
    /**
     * sH is the scrollbar thumb height, scrollSize the largest scroll offset in pixels, and scroll
     * the current offset.
     */
    int sH, scrollSize, scroll;

    boolean scrolling = false;

    public GuiEntityTester(ByteBuf buf)
    {
        super();
        allEntities.add("Player");
        allNames.add("Player");
        // "Player" is added by hand first, then each key of EntityList.field_75625_b with its
        // "entity.<key>.name" translation.
        for (String str : (Set<String>) EntityList.field_75625_b.keySet())
        {
            allEntities.add(str);
            allNames.add(StatCollector.func_74838_a("entity." + str + ".name"));
        }
        // Both lists start unfiltered, so the read call below accepts any known key.
        entities.addAll(allEntities);
        names.addAll(allNames);
        minStr = StatCollector.func_74838_a("gui.mc3.entitytester.min");
        maxStr = StatCollector.func_74838_a("gui.mc3.entitytester.max");
        entitiesStr = StatCollector.func_74838_a("gui.mc3.entitytester.entities");
        // Must follow the list setup, because read keeps only keys found in entities.
        read(buf);
    }

    public void updateSearch(String s)
    {
        entities.clear();
        names.clear();
        //Update based off of search, and/or if the classes are compatible
        for (int i = 0; i < allEntities.size(); i++)
        {
            String key = allEntities.get(i);
            String name = allNames.get(i);
            // The search matches the translated name, case-sensitively, not the key. An empty
            // string matches everything.
            if ((s.length() == 0 || name.contains(s)) && (classes[sup] == Entity.class || isSuperClass(key, classes[sup])))
            {
                entities.add(key);
                names.add(name);
            }
        }
        // The filtered list length changed, so the scroll range must be recomputed.
        updateScroll();
    }

    /**
     * "Player" is not in the entity map, so it maps to EntityPlayer directly. A key with no class
     * gives false.
     */
    public boolean isSuperClass(String name, Class superClass)
    {
        Class entityClass;
        if (name.equals("Player"))
        {
            entityClass = EntityPlayer.class;
        }
        else
        {
            entityClass = (Class) EntityList.field_75625_b.get(name);
        }
        return entityClass != null && superClass.isAssignableFrom(entityClass);
    }

    public void updateScroll()
    {
        if (entities.size() <= 0)
            scrollSize = 0;
        else
        {
            // Total list height minus the visible height. For example, with screen height 240 and
            // 15 entries: 300 - 180 = 120, and sH = (240 - 180) / 2 = 30.
            scrollSize = 20 * entities.size() - (this.field_146295_m - SCROLLM);
            if (scrollSize < 0)
                scrollSize = 0;
            else
            {
                // sH is only recomputed when there is something to scroll. The thumb shrinks as
                // scrollSize grows and never goes below 5 pixels.
                sH = (this.field_146295_m - (SCROLLM + scrollSize)) / 2;
                if (sH < 5)
                    sH = 5;
            }
        }
        // Keeps scroll in range after the list shrinks or the screen resizes.
        if (scroll > scrollSize)
            scroll = scrollSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_73866_w_()
    { // initGui
        textList.clear();
        this.field_146292_n.add(modeBtn = new GuiButton(100, 0, 0, 100, 20, StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode])));
        this.field_146292_n.add(relBtn = new GuiButton(101, 100, 0, 100, 20, StatCollector.func_74837_a("gui.mc3.entitytester.relative", new Object[] {relative})));
        this.field_146292_n.add(okay = new GuiButton(200, 0, this.field_146295_m - 20, 100, 20, StatCollector.func_74838_a("gui.done")));
        this.field_146292_n.add(cancel = new GuiButton(201, 100, this.field_146295_m - 20, 100, 20, StatCollector.func_74838_a("gui.cancel")));
        // Half the width right of the 200-pixel left column. Select None starts one pixel early at
        // 199 + mid and runs to the right edge.
        int mid = (this.field_146294_l - 200) / 2;
        this.field_146292_n.add(selAll = new GuiButton(300, 200, 20, mid, 20, StatCollector.func_74838_a("gui.mc3.entitytester.selectall")));
        this.field_146292_n.add(selNone = new GuiButton(301, 199 + mid, 20, this.field_146294_l - (199 + mid), 20, StatCollector.func_74838_a("gui.mc3.entitytester.selectnone")));

        int w = this.field_146294_l - 200;
        int typeX = 200;
        // The type button is capped at 392 wide and centred in the extra space. For example, w=500
        // gives typeX = 200 + 54 = 254.
        if (w > 392)
        {
            typeX = 200 + (w - 392) / 2;
            w = 392;
        }
        this.field_146292_n.add(supBtn = new GuiButton(400, typeX, 40, w, 20, StatCollector.func_74838_a("gui.mc3.entitytester.type." + classNames[sup])));

        this.textList.add(xTxt = new GuiTextField(this.field_146289_q, 21, 21, 178, 18)); // 0
        this.textList.add(yTxt = new GuiTextField(this.field_146289_q, 21, 41, 178, 18)); // 1
        this.textList.add(zTxt = new GuiTextField(this.field_146289_q, 21, 61, 178, 18)); // 2
        this.textList.add(x2rTxt = new GuiTextField(this.field_146289_q, 21, 81, 178, 18)); // 3
        this.textList.add(y2hTxt = new GuiTextField(this.field_146289_q, 21, 101, 178, 18)); // 4
        this.textList.add(z2Txt = new GuiTextField(this.field_146289_q, 21, 121, 178, 18)); // 5
        this.textList.add(minTxt = new GuiTextField(this.field_146289_q, 1, 161, 198, 18)); // 6
        this.textList.add(maxTxt = new GuiTextField(this.field_146289_q, 1, 201, 198, 18)); // 7

        // initGui runs again on resize, so textList is rebuilt. The old search text is kept and
        // put back into the new field.
        String searchText = "";
        if (search != null)
            searchText = search.func_146179_b();

        // The search field begins after the entities label, which is drawn at x=203, plus a small
        // gap.
        int start = 200 + this.field_146289_q.func_78256_a(this.entitiesStr) + 6;
        this.textList.add(search = new GuiLabeledTextField(this.field_146289_q, start + 1, 1, this.field_146294_l - start - 2, 18, StatCollector.func_74838_a("gui.mc3.entitytester.search"))); // 8
        search.func_146180_a(searchText);

        // Must run after the fields exist. It puts the current numbers into their text.
        setTexts();

        // Disable Z2 if we're in cylinder or sphere mode, and Y2/H in sphere mode
        if (mode == 1 || mode == 2)
        {
            z2Txt.func_146184_c(false);
            z2Txt.func_146189_e(false);
            if (mode == 2)
            {
                y2hTxt.func_146184_c(false);
                y2hTxt.func_146189_e(false);
            }
        }

        // The screen height may have changed, so the scroll range and thumb size are recomputed.
        updateScroll();
    }

    @Override
    public void func_146274_d()
    {
        // Wheel delta is divided by 10 to get pixels. A positive delta lowers scroll, moving
        // toward the top. The result is clamped after the superclass handles the event.
        this.scroll -= Mouse.getEventDWheel() / 10;
        super.func_146274_d();
        if (scroll < 0)
            scroll = 0;
        else if (scroll > scrollSize)
            scroll = scrollSize;
    }

    @Override
    protected void func_73864_a(int mx, int my, int mb)
    {
        scrolling = false;
        // Only the area right of the left column and below SCROLLM belongs to the list. Its
        // rightmost 10 pixels are the scrollbar.
        if (mx > 200 && my > SCROLLM)
        {
            if (mx + 10 > this.field_146294_l)
            {
                if (mb == 0 && scrollSize > 0)
                {
                    // Maps the click to a fraction of the track, centred on the thumb. With height
                    // 240, sH 30 and scrollSize 120, a click at y=135 gives (135 - 15 - 60) / 150
                    // = 0.4, so scroll = 48.
                    float sA = (my - (sH * 0.5f) - SCROLLM) / (this.field_146295_m - SCROLLM - sH);
                    if (sA < 0)
                        sA = 0;
                    else if (sA > 1)
                        sA = 1;
                    scroll = (int) (scrollSize * sA);
                    // Marks a press inside the scrollbar so func_146273_a keeps dragging.
                    scrolling = true;
                }
            }
            else
            {
                if (mb == 0)
                {
                    // Integer division picks the row under the pointer. For example, my=100 and
                    // scroll=48 give (100 + 48 - 60) / 20 = 4.
                    int row = (my + scroll - SCROLLM) / 20;

                    if (row >= 0 && row < entities.size())
                    {
                        String name = entities.get(row);
                        if (enabled.contains(name))
                            enabled.remove(name);
                        else
                            enabled.add(name);
                    }
                }
            }

        }
        super.func_73864_a(mx, my, mb);
        // Every field gets the click so focus moves to the one clicked.
        for (int i = 0; i < textList.size(); i++)
        {
            GuiTextField text = textList.get(i);
            text.func_146192_a(mx, my, mb);
        }
    }

    @Override
    protected void func_146273_a(int mx, int my, int mb, long time)
    {
        // Dragging only moves the list when the press began on the scrollbar, using the same
        // mapping as the click handler.
        if (mb == 0 && scrolling && scrollSize > 0)
        {
            float sA = (my - (sH * 0.5f) - SCROLLM) / (this.field_146295_m - SCROLLM - sH);
            if (sA < 0)
                sA = 0;
            else if (sA > 1)
                sA = 1;
            scroll = (int) (scrollSize * sA);
            scrolling = true;
        }
    }

    @Override
    protected void func_73869_a(char chr, int code)
    {

        // Taken before any field handles the key, so a change to the search text can be detected
        // below.
        String oldSearch = search.func_146179_b();

        super.func_73869_a(chr, code);

        boolean noFieldFocused = true;
        for (int i = 0; i < textList.size(); i++)
        {
            GuiTextField text = textList.get(i);
            text.func_146201_a(chr, code);
            if (text.func_146206_l())
                noFieldFocused = false;
        }

        // Every keystroke reparses all fields. Text that fails to parse, such as an empty field or
        // a lone minus sign, is reset to the last good value.
        x = checkDouble(xTxt, x);
        y = checkDouble(yTxt, y);
        z = checkDouble(zTxt, z);
        x2r = checkDouble(x2rTxt, x2r);
        y2h = checkDouble(y2hTxt, y2h);
        z2 = checkDouble(z2Txt, z2);

        min = checkShort(minTxt, min);
        max = checkShort(maxTxt, max);

        // List keys only scroll when no field has focus. Arrows move one pixel and page keys move
        // one 20-pixel row, clamped to 0..scrollSize.
        if (noFieldFocused)
        {
            if (code == 200)
            { //Up
                scroll--;
                if (scroll < 0)
                    scroll = 0;
            }
            else if (code == 201)
            { //PgUp
                scroll -= 20;
                if (scroll < 0)
                    scroll = 0;
            }
            else if (code == 208)
            { //Down
                scroll++;
                if (scroll > scrollSize)
                    scroll = scrollSize;
            }
            else if (code == 209)
            { //PgDn
                scroll += 20;
                if (scroll > scrollSize)
                    scroll = scrollSize;
            }
            else if (code == 199)
            { //Home
                scroll = 0;
            }
            else if (code == 207)
            { //End
                scroll = scrollSize;
            }
        }
        else if (search.func_146206_l())
        {
            String newSearch = search.func_146179_b();
            // Refilters only when the search text actually changed.
            if (!oldSearch.equals(newSearch))
            {
                updateSearch(newSearch);
                updateScroll();
            }
        }
    }

    private void setTexts()
    {
        this.xTxt.func_146180_a(Double.toString(x));
        this.yTxt.func_146180_a(Double.toString(y));
        this.zTxt.func_146180_a(Double.toString(z));
        this.x2rTxt.func_146180_a(Double.toString(x2r));
        this.y2hTxt.func_146180_a(Double.toString(y2h));
        this.z2Txt.func_146180_a(Double.toString(z2));
        this.minTxt.func_146180_a(Short.toString(min));
        this.maxTxt.func_146180_a(Short.toString(max));

    }

    /**
     * Returns the parsed value. On any parse failure it writes def back into the field and returns
     * def.
     */
    private double checkDouble(GuiTextField field, double def)
    {
        try
        {
            return Double.parseDouble(field.func_146179_b());
        }
        catch (Exception e)
        {
            field.func_146180_a(Double.toString(def));
            return def;
        }
    }

    /**
     * Same as checkDouble for shorts. Out-of-range numbers also fail Short.parseShort and revert.
     */
    private short checkShort(GuiTextField field, short def)
    {
        try
        {
            return Short.parseShort(field.func_146179_b());
        }
        catch (Exception e)
        {
            field.func_146180_a(Short.toString(def));
            return def;
        }
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        switch (button.field_146127_k)
        {
            case 100: // mode
                // Cycles 0, 1, 2, 0. Both optional fields are re-enabled first, then hidden again
                // as the new mode needs.
                mode = (byte) ((mode + 1) % 3);
                modeBtn.field_146126_j = StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode]);
                y2hTxt.func_146184_c(true);
                y2hTxt.func_146189_e(true);
                z2Txt.func_146184_c(true);
                z2Txt.func_146189_e(true);
                if (mode == 1 || mode == 2)
                {
                    // Cylinder or sphere mode, disable the text boxes we don't need
                    // TODO disable graphics?
                    z2Txt.func_146184_c(false);
                    z2Txt.func_146189_e(false);
                    if (mode == 2)
                    {
                        y2hTxt.func_146184_c(false);
                        y2hTxt.func_146189_e(false);
                    }
                }
                break;
            case 101: // relative
                // relative is flipped inside the argument, so the label shows the new value.
                relBtn.field_146126_j = StatCollector.func_74837_a("gui.mc3.entitytester.relative", new Object[] {relative = !relative});
                break;
            case 200: // OK, sends and then closes like Cancel
                // The packet is built from this screen before the fall-through closes it.
                Main.network.sendToServer(new MetroidEntityTesterSetPacket(this));
            case 201: // Cancel
                this.field_146297_k.func_147108_a(null);
                this.field_146297_k.func_71381_h();
                break;
            case 300: // Select All
                // Adds only the visible rows, skipping keys that are already present so enabled
                // holds no duplicates.
                for (int i = 0; i < this.entities.size(); i++)
                {
                    String s = entities.get(i);
                    if (!enabled.contains(s))
                        enabled.add(s);
                }
                break;
            case 301: // Select None
                // Removes only the visible rows. Hidden selected keys stay in enabled.
                for (int i = 0; i < this.entities.size(); i++)
                {
                    enabled.remove(entities.get(i));
                }
                break;
            case 400: // Superclass
                // Wraps through all classes. The list is refiltered with the current search text.
                sup = (sup + 1) % classes.length;
                supBtn.field_146126_j = StatCollector.func_74838_a("gui.mc3.entitytester.type." + classNames[sup]);
                updateSearch(search.func_146179_b());
                break;
        }
    }

    @Override
    public void func_73863_a(int mx, int my, float partial)
    {
        GL11.glColor4f(1f, 1f, 1f, 1f);

        this.func_146278_c(0);
        // Buttons and fields are drawn inside this pushed matrix. The entity rows are drawn after
        // it is popped.
        GL11.glPushMatrix();
        GL11.glTranslatef(0, 0, 1);
        super.func_73863_a(mx, my, partial);

        for (int i = 0; i < this.textList.size(); i++)
        {
            this.textList.get(i).func_146194_f();
        }

        // Sphere mode labels only x, y, z and r, matching the fields left visible.
        if (mode == 0)
        {
            //x1,y1,z1
            this.func_73731_b(this.field_146289_q, "x1", 3, 26, 16777215);
            this.func_73731_b(this.field_146289_q, "y1", 3, 46, 16777215);
            this.func_73731_b(this.field_146289_q, "z1", 3, 66, 16777215);
            //x2,y2,z2
            this.func_73731_b(this.field_146289_q, "x2", 3, 86, 16777215);
            this.func_73731_b(this.field_146289_q, "y2", 3, 106, 16777215);
            this.func_73731_b(this.field_146289_q, "z2", 3, 126, 16777215);
        }
        else
        {
            //x,y,z
            this.func_73731_b(this.field_146289_q, "x", 3, 26, 16777215);
            this.func_73731_b(this.field_146289_q, "y", 3, 46, 16777215);
            this.func_73731_b(this.field_146289_q, "z", 3, 66, 16777215);
            //r[,h]
            this.func_73731_b(this.field_146289_q, "r", 3, 86, 16777215);
            if (mode == 1)
                this.func_73731_b(this.field_146289_q, "h", 3, 106, 16777215);
        }

        // min, max
        this.func_73731_b(this.field_146289_q, minStr, 3, 146, 16777215);
        this.func_73731_b(this.field_146289_q, maxStr, 3, 186, 16777215);
        this.func_73731_b(this.field_146289_q, entitiesStr, 203, 6, 16777215);

        // Scrollbar track in the rightmost 10 pixels: a dark border around a grey inside.
        Gui.func_73734_a(this.field_146294_l - 10, SCROLLM, this.field_146294_l, this.field_146295_m, 0xFF000000);
        Gui.func_73734_a(this.field_146294_l - 9, SCROLLM + 1, this.field_146294_l - 1, this.field_146295_m - 1, 0xFF404040);

        if (scrollSize > 0)
        {
            // Thumb top moves over track length minus sH. With scroll 48, height 240, sH 30 and
            // scrollSize 120: 60 + 48 * 150 / 120 = 120.
            int sStart = SCROLLM + MathHelper.func_76141_d((float) scroll * (this.field_146295_m - SCROLLM - sH) / scrollSize);
            Gui.func_73734_a(this.field_146294_l - 10, sStart, this.field_146294_l, sStart + sH, 0xFF7f7f7f);
            Gui.func_73734_a(this.field_146294_l - 9, sStart + 1, this.field_146294_l - 1, sStart + sH - 1, 0xFFffffff);
        }

        //Draw buttons
        final int start = MathHelper.func_76141_d(scroll * 0.05f);
        int dy = SCROLLM + 20 * start - scroll;
        //dx, w
        int w = (this.field_146294_l) - 209;
        final int w2 = w;
        if (w > 392)
            w = 392;

        int dx = 200 + ((w2 - w) / 2);

        GL11.glPopMatrix();
        for (int i = start; i < entities.size(); i++)
        {
            boolean isEnabled = enabled.contains(entities.get(i));
            drawButton(mx, my, dx, dy, w, names.get(i), isEnabled);
            dy += 20;
            // Stops once a row would start at or below the bottom edge.
            if (dy >= this.field_146295_m)
                break;
        }
    }

    public void read(ByteBuf buf)
    {
        // The screen may be reused for a new buffer, so the old selection is dropped.
        enabled.clear(); // in case they keep the GUI
        // Field order here must match write exactly: ints, mode byte, flag, four doubles, optional
        // doubles, two shorts, then strings.
        this.tx = buf.readInt();
        this.ty = buf.readInt();
        this.tz = buf.readInt();
        this.mode = buf.readByte();
        this.relative = buf.readBoolean();
        if (this.modeBtn != null)
            this.modeBtn.field_146126_j = StatCollector.func_74838_a("gui.mc3.entitytester.mode." + modes[mode]);
        this.x = buf.readDouble();
        this.y = buf.readDouble();
        this.z = buf.readDouble();
        this.x2r = buf.readDouble();

        // y2h is present only for box and cylinder, and z2 only for box. Fields not read keep
        // their previous values.
        if (this.mode == 0 || this.mode == 1)
        { // box, cylinder
            this.y2h = buf.readDouble();
            if (this.mode == 0)
            { // box
                this.z2 = buf.readDouble();
            }
        }

        this.min = buf.readShort();
        this.max = buf.readShort();

        // The rest of the buffer is a run of UTF-8 keys with no count, read until no bytes remain.
        while (buf.readableBytes() > 0)
        {
            String name = ByteBufUtils.readUTF8String(buf);
            // we need to check if entity id is a valid target.
            if (this.entities.contains(name))
            {
                this.enabled.add(name);
            }
            else
            {
                Main.logger.warn("[GuiEntityTester]: Invalid entity ID: " + name + ", ignoring");
            }
        }
    }

    public void write(ByteBuf buf)
    {
        buf.writeInt(tx);
        buf.writeInt(ty);
        buf.writeInt(tz);
        // Writes the mode as one byte, matching readByte in read.
        buf.writeBytes(new byte[] {mode});
        buf.writeBoolean(relative);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeDouble(x2r);

        // Same mode condition as read, so the optional doubles line up on both sides.
        if (mode == 0 || mode == 1)
        { // box, cylinder
            buf.writeDouble(y2h);
            if (mode == 0)
            { // box
                buf.writeDouble(z2);
            }
        }

        buf.writeShort(min);
        buf.writeShort(max);
        // Keys go last with no count, since read consumes strings until the buffer is empty.
        for (String name : enabled)
        {
            ByteBufUtils.writeUTF8String(buf, name);
        }
    }

    private void drawButton(int mx, int my, int x, int y, int w, String text, boolean enabled)
    {

        this.field_146297_k.func_110434_K().func_110577_a(GuiEntityTester.buttonTextures);
        int hoverState = 0;
        boolean hover = false;

        // Only selected rows use the lit and hover texture rows (hoverState=1 and hoverState=2).
        // Unselected rows use hoverState=0 and are never highlighted.
        if (enabled)
        {
            if (mx >= x && mx < x + w && my >= y && my < y + 20)
            {
                hoverState = 2;
                hover = true;
            }
            else
            {
                hoverState = 1;
            }
        }

        GL11.glColor4f(1f, 1f, 1f, 1f);

        //Left half
        this.func_73729_b(x, y, 0, 46 + hoverState * 20, w / 2, 20);
        //Right half
        this.func_73729_b(x + (w / 2), y, 200 - w / 2, 46 + hoverState * 20, w / 2, 20);

        // Text colour is picked from the selection state first, then from hover.
        int color = 14737632;
        if (!enabled)
            color = 10526880;
        else if (hover)
            color = 16777120;
        this.func_73732_a(this.field_146289_q, text, x + (w / 2), y + 6, color);

    }

}
