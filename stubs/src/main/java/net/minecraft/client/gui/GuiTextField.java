/**
 * Stand-in for Minecraft 1.7.10's GuiTextField: only the members this mod calls.
 * Text editing (typing, backspace/delete, cursor keys, home/end, select-all/copy/cut/paste through
 * GuiScreen's clipboard, focus by click) works; drawing does nothing.
 */
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
	public FontRenderer field_146211_a;
	public int field_146209_f;
	public int field_146210_g;
	public int field_146218_h;
	public int field_146219_i;
	public String field_146216_j = "";
	public int field_146217_k = 32;
	public boolean field_146215_m = true;
	public boolean field_146212_n = true;
	public boolean field_146213_o;
	public boolean field_146226_p = true;
	public int field_146224_r;
	public int field_146223_s;
	public int field_146222_t = 14737632;
	public int field_146221_u = 7368816;
	public boolean field_146220_v = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height)
	{
		this.field_146211_a = font;
		this.field_146209_f = x;
		this.field_146210_g = y;
		this.field_146218_h = width;
		this.field_146219_i = height;
	}

	public void func_146180_a(String text)
	{
		this.field_146216_j = text.length() > this.field_146217_k ? text.substring(0, this.field_146217_k) : text;
		this.field_146224_r = this.field_146223_s = this.field_146216_j.length();
	}

	public String func_146179_b()
	{
		return this.field_146216_j;
	}

	public String func_146207_c()
	{
		int a = Math.min(this.field_146224_r, this.field_146223_s);
		int b = Math.max(this.field_146224_r, this.field_146223_s);
		return this.field_146216_j.substring(a, b);
	}

	/** Replaces the selection (or inserts at the cursor) with the allowed characters of the text, up to the max length. */
	public void func_146191_b(String text)
	{
		StringBuilder allowed = new StringBuilder();
		for (char c : text.toCharArray())
		{
			if (isAllowed(c))
			{
				allowed.append(c);
			}
		}
		int a = Math.min(this.field_146224_r, this.field_146223_s);
		int b = Math.max(this.field_146224_r, this.field_146223_s);
		String before = this.field_146216_j.substring(0, a);
		String after = this.field_146216_j.substring(b);
		int room = this.field_146217_k - before.length() - after.length();
		String add = allowed.toString();
		if (add.length() > room)
		{
			add = add.substring(0, Math.max(room, 0));
		}
		this.field_146216_j = before + add + after;
		this.field_146224_r = this.field_146223_s = a + add.length();
	}

	/** Deletes count characters from the cursor (negative: backwards), or the selection if there is one. */
	public void func_146175_b(int count)
	{
		if (this.field_146216_j.length() == 0)
		{
			return;
		}
		if (this.field_146223_s != this.field_146224_r)
		{
			this.func_146191_b("");
			return;
		}
		int a = Math.max(0, Math.min(this.field_146224_r, this.field_146224_r + count));
		int b = Math.min(this.field_146216_j.length(), Math.max(this.field_146224_r, this.field_146224_r + count));
		this.field_146216_j = this.field_146216_j.substring(0, a) + this.field_146216_j.substring(b);
		this.field_146224_r = this.field_146223_s = a;
	}

	/**
	 * This only clamps the cursor and collapses the selection onto it, while the game also scrolls
	 * the visible text to keep the cursor in view.
	 */
	public void func_146190_e(int pos)
	{
		this.field_146224_r = Math.max(0, Math.min(pos, this.field_146216_j.length()));
		this.field_146223_s = this.field_146224_r;
	}

	/** Handles a typed key while focused; returns whether the key was used. */
	public boolean func_146201_a(char c, int key)
	{
		if (!this.field_146213_o)
		{
			return false;
		}
		switch (c)
		{
			case 1:
				this.field_146224_r = this.field_146216_j.length();
				this.field_146223_s = 0;
				return true;
			case 3:
				GuiScreen.func_146275_d(this.func_146207_c());
				return true;
			case 22:
				if (this.field_146226_p)
				{
					this.func_146191_b(GuiScreen.func_146277_j());
				}
				return true;
			case 24:
				GuiScreen.func_146275_d(this.func_146207_c());
				if (this.field_146226_p)
				{
					this.func_146191_b("");
				}
				return true;
			default:
				switch (key)
				{
					// Backspace here, and Delete at 211, always remove one character, even with
					// Ctrl held, where the game removes a whole word.
					case 14:
						if (this.field_146226_p)
						{
							this.func_146175_b(-1);
						}
						return true;
					case 211:
						if (this.field_146226_p)
						{
							this.func_146175_b(1);
						}
						return true;
					// Home, End and the arrow keys only move the cursor and drop any selection
					// here, while in the game Shift extends the selection and Ctrl jumps by words.
					case 199:
						this.func_146190_e(0);
						return true;
					case 207:
						this.func_146190_e(this.field_146216_j.length());
						return true;
					case 203:
						this.func_146190_e(this.field_146224_r - 1);
						return true;
					case 205:
						this.func_146190_e(this.field_146224_r + 1);
						return true;
					default:
						if (isAllowed(c))
						{
							if (this.field_146226_p)
							{
								this.func_146191_b(Character.toString(c));
							}
							return true;
						}
						return false;
				}
		}
	}

	private static boolean isAllowed(char c)
	{
		return c != '\u00a7' && c >= ' ' && c != 127;
	}

	/** A click inside the box focuses it (and puts the cursor at the clicked character); a click outside unfocuses it when it can lose focus. */
	public void func_146192_a(int mx, int my, int button)
	{
		boolean inside = mx >= this.field_146209_f && mx < this.field_146209_f + this.field_146218_h && my >= this.field_146210_g && my < this.field_146210_g + this.field_146219_i;
		if (this.field_146212_n)
		{
			this.func_146195_b(inside);
		}
		if (this.field_146213_o && inside && button == 0)
		{
			// No scroll offset is kept, so the click is measured from the start of the whole text,
			// while the game adds the part of the text scrolled out of the box.
			int rel = mx - this.field_146209_f - (this.field_146215_m ? 4 : 0);
			this.func_146190_e(this.field_146211_a.func_78269_a(this.field_146216_j, rel).length());
		}
	}

	public void func_146194_f()
	{
	}

	public void func_146203_f(int length)
	{
		this.field_146217_k = length;
		if (this.field_146216_j.length() > length)
		{
			this.field_146216_j = this.field_146216_j.substring(0, length);
			this.func_146190_e(this.field_146224_r);
		}
	}

	public boolean func_146181_i()
	{
		return this.field_146215_m;
	}

	public void func_146185_a(boolean draw)
	{
		this.field_146215_m = draw;
	}

	public void func_146193_g(int color)
	{
		this.field_146222_t = color;
	}

	public void func_146204_h(int color)
	{
		this.field_146221_u = color;
	}

	public void func_146195_b(boolean focused)
	{
		this.field_146213_o = focused;
	}

	public boolean func_146206_l()
	{
		return this.field_146213_o;
	}

	public void func_146184_c(boolean enabled)
	{
		this.field_146226_p = enabled;
	}

	public boolean func_146176_q()
	{
		return this.field_146220_v;
	}

	public void func_146189_e(boolean visible)
	{
		this.field_146220_v = visible;
	}
}
