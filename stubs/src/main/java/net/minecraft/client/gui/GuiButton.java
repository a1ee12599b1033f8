/** Stand-in for Minecraft 1.7.10's GuiButton (with Forge's packedFGColour): only the members this mod calls. Drawing does nothing. */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui
{
	protected static final ResourceLocation field_146122_a = new ResourceLocation("textures/gui/widgets.png");
	public int field_146120_f;
	public int field_146121_g;
	public int field_146128_h;
	public int field_146129_i;
	public String field_146126_j;
	public int field_146127_k;
	public boolean field_146124_l = true;
	public boolean field_146125_m = true;
	public boolean field_146123_n;
	/**
	 * Forge draws the label in this colour when it is nonzero, but this stub never reads it.
	 */
	public int packedFGColour;

	public GuiButton(int id, int x, int y, String text)
	{
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text)
	{
		this.field_146127_k = id;
		this.field_146128_h = x;
		this.field_146129_i = y;
		this.field_146120_f = width;
		this.field_146121_g = height;
		this.field_146126_j = text;
	}

	/** Hover state: 0 disabled, 1 normal, 2 hovered. */
	public int func_146114_a(boolean hovered)
	{
		if (!this.field_146124_l)
		{
			return 0;
		}
		return hovered ? 2 : 1;
	}

	public void func_146112_a(Minecraft mc, int mx, int my)
	{
		if (this.field_146125_m)
		{
			this.field_146123_n = mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + this.field_146120_f && my < this.field_146129_i + this.field_146121_g;
			this.func_146114_a(this.field_146123_n);
			this.func_146119_b(mc, mx, my);
		}
	}

	protected void func_146119_b(Minecraft mc, int mx, int my)
	{
	}

	public void func_146118_a(int mx, int my)
	{
	}

	public boolean func_146116_c(Minecraft mc, int mx, int my)
	{
		return this.field_146124_l && this.field_146125_m && mx >= this.field_146128_h && my >= this.field_146129_i && mx < this.field_146128_h + this.field_146120_f && my < this.field_146129_i + this.field_146121_g;
	}

	public boolean func_146115_a()
	{
		return this.field_146123_n;
	}

	public void func_146113_a(SoundHandler handler)
	{
		handler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}
}
