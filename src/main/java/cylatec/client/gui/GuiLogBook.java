/*
 * Client-side logbook screen that browses a nested tree of entries rooted at LogBookEntries.map.
 * The left column shows up to nine keys of the current map level as buttons, and the right panel
 * shows a wrapped text file read from the mod's localized resources. A key whose value is a String
 * loads that text, while a key whose value is a nested LinkedHashMap descends into it, pushing the
 * previous key onto trace and extending form. goBack rebuilds the parent level by restarting at
 * the root and replaying trace. setButtons and loadText toggle button enabled flags, so they only
 * run after func_73866_w_ has created the buttons.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import cylatec.LogBookEntries;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.client.gui.component.GuiLogbookButton;
import cylatec.utils.LocalizedResourceLocation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.apache.commons.io.Charsets;

@SideOnly(Side.CLIENT)
public class GuiLogBook extends GuiScreen
{


	/**
	 * Pixel padding used in pageLines, in the text width on both sides, and in the bottom cutoff
	 * for drawn lines.
	 */
	private static final int margin = 5;

	protected static final ResourceLocation logbookTextures = new ResourceLocation("mc3", "textures/gui/logbook.png");

	private GuiLogbookButton categoryUp;
	private GuiLogbookButton category1;
	private GuiLogbookButton category2;
	private GuiLogbookButton category3;
	private GuiLogbookButton category4;
	private GuiLogbookButton category5;
	private GuiLogbookButton category6;
	private GuiLogbookButton category7;
	private GuiLogbookButton category8;
	private GuiLogbookButton category9;
	private GuiLogbookButton categoryDown;
	private GuiLogbookButton categoryBack;
	private GuiLogbookButton pageUp;
	private GuiLogbookButton pageDown;


	/**
	 * Wrapped lines of the loaded file; trace holds the keys of the ancestor levels root-first,
	 * excluding current.
	 */
	private List<String> text = new ArrayList();
	private List<String> trace = new ArrayList();

	/**
	 * The map level being browsed, starting at the root and replaced on each descent.
	 */
	private LinkedHashMap map = LogBookEntries.map;

	/**
	 * start is the number of keys skipped before the first category button and only moves in steps
	 * of 9; firstLine is the index of the first visible text line.
	 */
	private int start = 0;
	private int firstLine = 0;
	/**
	 * Remembered so that re-running func_73866_w_ reloads the open entry instead of Main.txt.
	 */
	private String file = "";
	/**
	 * Key of the open submap, empty at the root.
	 */
	private String current = "";
	/**
	 * Dotted path of the open submaps, e.g. after entering "a" then "b" it is "a.b.", used for
	 * localization keys and unlock checks.
	 */
	private String form = "";
	private String path;

	/** The map keys shown on the nine category buttons. */
    private String[] keys = new String[9];

    private int pageLines;

    @Override
    public void func_73866_w_()
    {
        // Lines that fit per page, e.g. a height of 240 gives (240 - 50) / 12 = 15.
        pageLines = (field_146295_m - (margin + 5 + 15) * 2) / 12;
        path = "texts/";
        field_146292_n.clear();

        double x = 0;
        double y = 0;

        // The column is split into 12 equal bands; each button's height is taken from the
        // truncated band edges so rounding gaps do not add up, e.g. h = 20.5 gives heights 20 then
        // 21.
        double h = this.field_146295_m / 12.0;

        field_146292_n.add(this.categoryUp = new GuiLogbookButton(1, (int)x,                  (int) y, 160, (int)(y + h) - (int) y, "Up"));
        y += h;
        // Category buttons get ids 2 to 10, which func_146284_a maps to keys[0] to keys[8].
        field_146292_n.add(this.category1 = new GuiLogbookButton(2, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c1"));
        y += h;
        field_146292_n.add(this.category2 = new GuiLogbookButton(3, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c2"));
        y += h;
        field_146292_n.add(this.category3 = new GuiLogbookButton(4, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c3"));
        y += h;
        field_146292_n.add(this.category4 = new GuiLogbookButton(5, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c4"));
        y += h;
        field_146292_n.add(this.category5 = new GuiLogbookButton(6, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c5"));
        y += h;
        field_146292_n.add(this.category6 = new GuiLogbookButton(7, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c6"));
        y += h;
        field_146292_n.add(this.category7 = new GuiLogbookButton(8, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c7"));
        y += h;
        field_146292_n.add(this.category8 = new GuiLogbookButton(9, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c8"));
        y += h;
        field_146292_n.add(this.category9 = new GuiLogbookButton(10, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "c9"));
        y += h;
        field_146292_n.add(this.categoryDown = new GuiLogbookButton(11, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "Down"));
        y += h;
        field_146292_n.add(this.categoryBack = new GuiLogbookButton(12, (int)x,               (int) y, 160, (int)(y + h) - (int) y, "Back"));
        
        field_146292_n.add(this.pageUp = new GuiLogbookButton(13, 160,               0, this.field_146294_l - 160, 20, "Up"));
        field_146292_n.add(this.pageDown = new GuiLogbookButton(14, 160,               this.field_146295_m - 20, this.field_146294_l - 160, 20, "Down"));

        // An empty file means nothing has been loaded yet, so the root text is shown.
        if (this.file.equals("")) {
            loadText("Main.txt");
        } else {
            loadText(this.file);
        }

        setButtons();
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Disabled buttons are ignored, which keeps start and firstLine inside the ranges the
        // enable flags allow.
        if (button.field_146124_l)
        {
        	if (button == this.categoryUp) {
        		start -= 9;
        		setButtons();
        	} else if (button == this.categoryDown) {
        		start += 9;
        		setButtons();
        	} else if (button == this.categoryBack) {
        		goBack();
        	} else if (button == this.pageUp) {
        		firstLine -= pageLines;
        		// Paging up from a partial first page is clamped to the top.
        		if (firstLine < 0) {
        			firstLine = 0;
        		}
        		if (firstLine < pageLines) {
        			pageUp.field_146124_l = false;
        		} else {
        			pageUp.field_146124_l = true;
        		}
        		if (firstLine + pageLines >= text.size()) {
        			pageDown.field_146124_l = false;
        		} else {
        			pageDown.field_146124_l = true;
        		}
        	} else if (button == this.pageDown) {
        		pageUp.field_146124_l = true;
        		firstLine += pageLines;
        		// Clamp so the last page is full: firstLine = size - pageLines. This is never
        		// negative, because pageDown is only enabled when size > pageLines.
        		if (firstLine + pageLines >= text.size()) {
        			pageDown.field_146124_l = false;
        			firstLine = text.size() - pageLines;
        		}
        	} else {
    			// Every remaining button is one of the nine category buttons.
    			goToKey(keys[button.field_146127_k - 2]);
        	}
        }
    }

    private void goBack() {
    	// At the root there is no parent level, so Back closes the screen.
    	if (current.equals("")) {
    		this.exitGui();
    	} else {
			map = LogBookEntries.map;
			start = 0;
			firstLine = 0;
			List<String> ancestors = new ArrayList();
			// A copy is needed because goToKey appends to trace while the path is replayed.
			ancestors.addAll(trace);
			trace.clear();
			current = "";
			form = "";
			loadText("Main.txt");

			// Replaying descends again, e.g. trace ["a","b"] with current "c" resets to the root,
			// enters "a", then "b", ending at the parent of "c" with form "a.b.".
			for(String key : ancestors)
			{
				goToKey(key);
			}

			setButtons();
    	}
    }


	private void goToKey(String key) {

		Object value = map.get(key);

		if (value instanceof String)
		{
			// A String value names a text file at this level; map and trace stay unchanged, and
			// the new text shows from its first line.
			loadText((String)value);
			firstLine = 0;
		}

		else if (value instanceof LinkedHashMap)
		{
			// At the root current is empty, so the first descent pushes nothing onto trace.
			if (current != "") {
				trace.add(current);
			}
			current = key;
			form = form + current + ".";
			map = (LinkedHashMap)value;
			// loadText sets pageDown from the new text, so firstLine is reset afterwards.
			loadText("Main.txt");
			start = 0;
			firstLine = 0;
			setButtons();
			categoryBack.field_146124_l = true;
		} else
		{
			// Keys absent from this level, or mapped to another type, leave the state untouched
			// apart from the log entry.
			Main.logger.error("failed to get valid key - " + key);
		}
	}


	private void loadText(String textfile) {

    	// New text always opens at the top, so pageUp starts disabled; callers reset firstLine
    	// themselves.
    	pageUp.field_146124_l = false;
		text.clear();

        file = textfile;

        try
        {
            String s = "";
            // Panel width minus the 160-pixel column and a margin on each side.
            int textWidth = field_146294_l - 160 - margin * 2;

            // The file is read as UTF-16 from the "texts/" path through LocalizedResourceLocation.
            BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(this.field_146297_k.func_110442_L().func_110536_a(new LocalizedResourceLocation("mc3", path, "/" + textfile)).func_110527_b(), Charsets.UTF_16));

            while ((s = bufferedreader.readLine()) != null)
            {
            	// Tabs become four spaces before each source line is wrapped into one or more
            	// display lines of at most textWidth pixels.
            	s = s.replaceAll("\t", "    ");
            	text.addAll(field_146297_k.field_71466_p.func_78271_c(s, textWidth));
            }
            bufferedreader.close();
        }
        catch (Exception exception)
        {
            Main.logger.error("Couldn't load entry", exception);
            // On failure the panel shows a single line naming the attempted path and file.
            text.add(path + Minecraft.func_71410_x().field_71474_y.field_74363_ab.toLowerCase() + "/" + textfile);
        }

        // pageDown is enabled only when the text has more lines than one page holds.
        if (pageLines < text.size()) {
        	pageDown.field_146124_l = true;
        } else {
        	pageDown.field_146124_l = false;
        }
    }

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {

		 // Draws the panel frame from 8x8 tiles: rows at texture v 72, 80 and 88 give the top,
		 // middle and bottom, and columns at u 0, 8 and 16 give the left, middle and right.
		 this.field_146297_k.func_110434_K().func_110577_a(logbookTextures);
		 this.func_73729_b(160, 20, 0, 18*4, 8, 8);
		 this.func_73729_b(this.field_146294_l - 8, 20, 16, 18*4, 8, 8);
		 this.func_73729_b(this.field_146294_l - 8, this.field_146295_m - 20 - 8,         16, 88, 8, 8);
		 this.func_73729_b(160, this.field_146295_m - 20 - 8, 0, 88, 8, 8);

		 for (int x = 168; x < this.field_146294_l - 8; x += 8)
		 {
			 // Edge and fill tiles advance in 8-pixel steps, and Math.min clips the last tile so
			 // it stops at the frame edge.
			 this.func_73729_b(x, 20, 8, 18*4, Math.min(8, field_146294_l - x - 8), 8);
			 this.func_73729_b(x, this.field_146295_m - 20 - 8, 8, 88, Math.min(8, field_146294_l - x - 8), 8);
		 }

		 for (int y = 28; y < this.field_146295_m - 20 - 8; y += 8)
		 {
			 this.func_73729_b(0 + 160, y, 0, 18*4 + 8, 8, Math.min(8, this.field_146295_m - y - 20 - 8));
			 this.func_73729_b(this.field_146294_l - 8, y, 16, 18*4 + 8, 8, Math.min(8, this.field_146295_m - y - 20 - 8));

			 for (int x = 168; x < this.field_146294_l - 8; x += 8)
			 {
				 this.func_73729_b(x, y, 8, 18*4 + 8, Math.min(8, field_146294_l - x - 8), Math.min(8, this.field_146295_m - y - 20 - 8));
			 }
		 }

         // Render the entry text
        int lineHeight = 12;
        int lineY = 25;
        int textWidth = field_146294_l - 160 - margin * 2;
        int center = textWidth / 2;

        // The loop visits every remaining line but draws only while lineY fits above the bottom
        // margin.
        for (int i = firstLine; i < text.size(); i++) {

        	// Lines past the bottom cutoff are skipped but still advance lineY.
        	if (lineY < this.field_146295_m - 32 - margin)
        	{
        		String s = text.get(i);

				// A "[C]" prefix is stripped and the rest is centered in the panel: x = 160 +
				// margin + half the text width minus half the line's drawn width.
				if (s.startsWith("[C]"))
				{
					field_146289_q.func_78261_a(s.substring(3), 160 + margin + center - field_146289_q.func_78256_a(s.substring(3)) / 2, lineY, 0);
				} else
				{
					// Reseeding the font renderer's Random from the line index gives each line the
					// same sequence on every frame.
					field_146289_q.field_78289_c.setSeed(i * 4238972211L);
					field_146289_q.func_78261_a(s, 160 + margin, lineY, 0);
				}
        	}

        	lineY += lineHeight;
        }

		// The superclass call comes last so the buttons draw over the panel.
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

    @Override
    protected void func_73869_a(char keychar, int keynum)
    {
        // Key code 1 is Escape in LWJGL.
        if (keynum == 1)
        {
            this.exitGui();
        }
    }


    private void exitGui() {

        this.field_146297_k.func_147108_a(null);
    }



    @Override
    public boolean func_73868_f()
    {
    	// The screen pauses the game in single player.
    	return true;
    }




    /**
     * Fills the nine category buttons from the current level starting at key index start. Empty
     * slots are disabled and shown as "------", and their keys entries keep older values that
     * cannot be clicked. categoryDown is enabled only if another key remains after the ninth.
     */
    private void setButtons() {

    	String key = "";

        Iterator iterator = map.keySet().iterator();

        // LinkedHashMap keys come back in insertion order, so skipping start keys gives a stable
        // page.
        if (start > 0) {
            for (int i = 0; i < start; i++) {

        		if (iterator.hasNext()) {
        			iterator.next();
        		}

        	}

            categoryUp.field_146124_l = true;
        } else {
        	categoryUp.field_146124_l = false;
        }

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[0] = key;
			setButton(category1, key);
		} else {
			category1.field_146124_l = false;
			category1.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[1] = key;
			setButton(category2, key);
		} else {
			category2.field_146124_l = false;
			category2.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[2] = key;
			setButton(category3, key);
		} else {
			category3.field_146124_l = false;
			category3.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[3] = key;
			setButton(category4, key);
		} else {
			category4.field_146124_l = false;
			category4.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[4] = key;
			setButton(category5, key);
		} else {
			category5.field_146124_l = false;
			category5.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[5] = key;
			setButton(category6, key);
		} else {
			category6.field_146124_l = false;
			category6.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[6] = key;
			setButton(category7, key);
		} else {
			category7.field_146124_l = false;
			category7.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[7] = key;
			setButton(category8, key);
		} else {
			category8.field_146124_l = false;
			category8.field_146126_j = "------";
		}

		if (iterator.hasNext())
		{
			key = (String) iterator.next();
			keys[8] = key;
			setButton(category9, key);
		} else {
			category9.field_146124_l = false;
			category9.field_146126_j = "------";
		}

		if (iterator.hasNext()) {
			categoryDown.field_146124_l = true;
		} else {
			categoryDown.field_146124_l = false;
		}
    }
    
    private String format(String key) {
    	// Builds the localization key, e.g. form "a." and key "b" give "log.a.b".
    	return StatCollector.func_74838_a("log." + form + key);
    }

	private void setButton(GuiButton categoryButton, String key) {
		EntityPlayer player = this.field_146297_k.field_71439_g;

		// A key is readable when the player's creative-mode capability flag is set or
		// MC3DataPlayer reports the full dotted path as unlocked; otherwise it is disabled and
		// shown as "??????".
		if ((player.field_71075_bZ.field_75098_d || MC3DataPlayer.get(player).getEntry(form + key))) {
			categoryButton.field_146124_l = true;
			categoryButton.field_146126_j = format(key);
		} else {
			categoryButton.field_146124_l = false;
			categoryButton.field_146126_j = "??????";
		}
	}


	 // The logbook texture is sampled as a 24 x 96 sheet
	 @Override
	 public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
	    {
	        // Pixel texture coordinates are divided by the sheet size, e.g. textureY 72 maps to v
	        // = 0.75.
	        float uScale = 1F / 24;
	        float vScale = 1F / 96;

	        Tessellator tessellator = Tessellator.field_78398_a;
	        tessellator.func_78382_b();

	        // The four vertices run bottom-left, bottom-right, top-right, top-left to form one
	        // textured quad.
	        tessellator.func_78374_a(x + 0, y + height, this.field_73735_i, (textureX + 0) * uScale, (textureY + height) * vScale);
	        tessellator.func_78374_a(x + width, y + height, this.field_73735_i, (textureX + width) * uScale, (textureY + height) * vScale);
	        tessellator.func_78374_a(x + width, y + 0, this.field_73735_i, (textureX + width) * uScale, (textureY + 0) * vScale);
	        tessellator.func_78374_a(x + 0, y + 0, this.field_73735_i, (textureX + 0) * uScale, (textureY + 0) * vScale);
	        tessellator.func_78381_a();
	    }
}
