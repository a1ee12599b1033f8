/**
 * Stand-in for Minecraft 1.7.10's GuiScreen (with Forge's init and button events): only the members this mod calls.
 * Input logic works (buttons, clicks, keys); drawing does nothing.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class GuiScreen extends Gui
{
	/** Stands in for the system clipboard. */
	private static String clipboard = "";

	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	public List field_146292_n = new ArrayList();
	public boolean field_146291_p;
	public FontRenderer field_146289_q;
	private GuiButton field_146290_a;

	public void func_73863_a(int mx, int my, float partial)
	{
		for (int i = 0; i < this.field_146292_n.size(); ++i)
		{
			((GuiButton)this.field_146292_n.get(i)).func_146112_a(this.field_146297_k, mx, my);
		}
	}

	/** Escape (key code 1) closes the screen. */
	protected void func_73869_a(char c, int key)
	{
		if (key == 1)
		{
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
		}
	}

	public static String func_146277_j()
	{
		return clipboard;
	}

	public static void func_146275_d(String text)
	{
		clipboard = text == null ? "" : text;
	}

	/**
	 * A left click presses each enabled, visible button under the mouse and calls func_146284_a with it, between
	 * Forge's ActionPerformedEvent.Pre (cancelling it stops the click) and .Post (only while this screen stays open).
	 */
	protected void func_73864_a(int mx, int my, int button)
	{
		if (button == 0)
		{
			for (int i = 0; i < this.field_146292_n.size(); ++i)
			{
				GuiButton b = (GuiButton)this.field_146292_n.get(i);
				if (b.func_146116_c(this.field_146297_k, mx, my))
				{
					GuiScreenEvent.ActionPerformedEvent.Pre pre = new GuiScreenEvent.ActionPerformedEvent.Pre(this, b, this.field_146292_n);
					if (MinecraftForge.EVENT_BUS.post(pre))
					{
						break;
					}
					b = pre.button;
					this.field_146290_a = b;
					b.func_146113_a(this.field_146297_k.func_147118_V());
					this.func_146284_a(b);
					if (this == this.field_146297_k.field_71462_r)
					{
						MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Post(this, b, this.field_146292_n));
					}
				}
			}
		}
	}

	protected void func_146286_b(int mx, int my, int button)
	{
		if (this.field_146290_a != null && button == 0)
		{
			this.field_146290_a.func_146118_a(mx, my);
			this.field_146290_a = null;
		}
	}

	protected void func_146273_a(int mx, int my, int button, long time)
	{
	}

	protected void func_146284_a(GuiButton button)
	{
	}

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Pre(this, this.field_146292_n)))
		{
			this.field_146292_n.clear();
			this.func_73866_w_();
		}
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, this.field_146292_n));
	}

	public void func_73866_w_()
	{
	}

	public void func_146269_k()
	{
		if (Mouse.isCreated())
		{
			while (Mouse.next())
			{
				this.func_146274_d();
			}
		}
		if (Keyboard.isCreated())
		{
			while (Keyboard.next())
			{
				this.func_146282_l();
			}
		}
	}

	/** Reads the current LWJGL mouse event (only when a mouse exists) and hands it to the click methods. */
	public void func_146274_d()
	{
		if (!Mouse.isCreated())
		{
			return;
		}
		int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
		int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
		int button = Mouse.getEventButton();
		// Moves with a held button are dropped; Minecraft hands them to func_146273_a as drags.
		if (Mouse.getEventButtonState())
		{
			this.func_73864_a(x, y, button);
		}
		else if (button != -1)
		{
			this.func_146286_b(x, y, button);
		}
	}

	public void func_146282_l()
	{
		if (Keyboard.getEventKeyState())
		{
			this.func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
		}
	}

	public void func_73876_c()
	{
	}

	public void func_146281_b()
	{
	}

	public void func_146276_q_()
	{
	}

	public void func_146278_c(int tint)
	{
	}

	public boolean func_73868_f()
	{
		return true;
	}

	protected void func_146283_a(List lines, int x, int y)
	{
	}

	protected void drawHoveringText(List lines, int x, int y, FontRenderer font)
	{
	}

	public static boolean func_146272_n()
	{
		// Only Ctrl counts; on a Mac Minecraft checks the Command keys instead.
		return Keyboard.isCreated() && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157));
	}

	public static boolean func_146271_m()
	{
		return Keyboard.isCreated() && (Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54));
	}
}
