/**
 * Stand-in for Minecraft 1.7.10's FontRenderer: only the members this mod calls.
 * Nothing is drawn; every visible character measures 6 px, formatting codes (a section sign and
 * the character after it) measure 0.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer
{
	public int field_78288_b = 9;
	public Random field_78289_c = new Random();

	public FontRenderer(GameSettings settings, ResourceLocation font, TextureManager textures, boolean unicode)
	{
	}

	public int func_78263_a(char c)
	{
		return c == '\u00a7' ? -1 : 6;
	}

	public int func_78256_a(String text)
	{
		if (text == null)
		{
			return 0;
		}
		int width = 0;
		for (int i = 0; i < text.length(); ++i)
		{
			if (text.charAt(i) == '\u00a7' && i + 1 < text.length())
			{
				++i;
			}
			else
			{
				width += 6;
			}
		}
		return width;
	}

	public int func_78276_b(String text, int x, int y, int color)
	{
		return x + func_78256_a(text);
	}

	public int func_78261_a(String text, int x, int y, int color)
	{
		return x + func_78256_a(text) + 1;
	}

	/** Longest start of the text that fits into the width. */
	public String func_78269_a(String text, int width)
	{
		int end = 0;
		int w = 0;
		while (end < text.length())
		{
			char c = text.charAt(end);
			if (c == '\u00a7' && end + 1 < text.length())
			{
				end += 2;
				continue;
			}
			if (w + 6 > width)
			{
				break;
			}
			w += 6;
			++end;
		}
		return text.substring(0, end);
	}

	/** Splits the text at newlines and wraps each line at spaces (or mid-word when a word is too long) to the width. */
	public List func_78271_c(String text, int width)
	{
		List<String> lines = new ArrayList<String>();
		for (String para : text.split("\n", -1))
		{
			String rest = para;
			while (func_78256_a(rest) > width)
			{
				String fit = func_78269_a(rest, width);
				int cut = fit.lastIndexOf(' ');
				if (cut > 0)
				{
					// Unlike Minecraft, the next line doesn't start with the formatting codes
					// still active at the cut.
					lines.add(rest.substring(0, cut));
					rest = rest.substring(cut + 1);
				}
				else
				{
					if (fit.length() == 0)
					{
						fit = rest.substring(0, 1);
					}
					lines.add(fit);
					rest = rest.substring(fit.length());
				}
			}
			lines.add(rest);
		}
		return lines;
	}

	public void func_78279_b(String text, int x, int y, int width, int color)
	{
	}

	public int func_78267_b(String text, int width)
	{
		return field_78288_b * func_78271_c(text, width).size();
	}
}
