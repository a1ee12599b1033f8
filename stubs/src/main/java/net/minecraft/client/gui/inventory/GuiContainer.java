/**
 * Stand-in for Minecraft 1.7.10's GuiContainer (a screen showing a container's slots): only the
 * members this mod calls or overrides. The panel is centred; a click on a slot goes through
 * PlayerControllerMP.func_78753_a (windowClick), shift-click as mode 1; Escape closes the screen
 * and the container. Drawing does nothing beyond calling the layers.
 */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

public abstract class GuiContainer extends GuiScreen
{
	public int field_146999_f = 176;
	public int field_147000_g = 166;
	public Container field_147002_h;
	public int field_147003_i;
	public int field_147009_r;

	public GuiContainer(Container container)
	{
		this.field_147002_h = container;
	}

	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.field_146297_k.field_71439_g.field_71070_bA = this.field_147002_h;
		this.field_147003_i = (this.field_146294_l - this.field_146999_f) / 2;
		this.field_147009_r = (this.field_146295_m - this.field_147000_g) / 2;
	}

	public void func_73863_a(int mx, int my, float partial)
	{
		this.func_146976_a(partial, mx, my);
		super.func_73863_a(mx, my, partial);
		this.func_146979_b(mx, my);
	}

	protected void func_146979_b(int mx, int my)
	{
	}

	protected abstract void func_146976_a(float partial, int mx, int my);

	protected void func_73864_a(int mx, int my, int button)
	{
		super.func_73864_a(mx, my, button);
		Slot slot = this.getSlotAt(mx, my);
		// A click off every slot does nothing here; Minecraft sends slot -999, which drops the
		// held stack.
		if (slot != null)
		{
			this.field_146297_k.field_71442_b.func_78753_a(this.field_147002_h.field_75152_c, slot.field_75222_d, button, GuiScreen.func_146271_m() ? 1 : 0, this.field_146297_k.field_71439_g);
		}
	}

	private Slot getSlotAt(int mx, int my)
	{
		int x = mx - this.field_147003_i;
		int y = my - this.field_147009_r;
		for (Object o : this.field_147002_h.field_75151_b)
		{
			Slot slot = (Slot)o;
			if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17)
			{
				return slot;
			}
		}
		return null;
	}

	protected void func_73869_a(char c, int key)
	{
		// Only Escape closes here; Minecraft also closes on the inventory key.
		if (key == 1)
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}

	public void func_146281_b()
	{
		if (this.field_146297_k.field_71439_g != null)
		{
			this.field_147002_h.func_75134_a(this.field_146297_k.field_71439_g);
		}
	}

	public boolean func_73868_f()
	{
		return false;
	}

	public void func_73876_c()
	{
		super.func_73876_c();
		if (!this.field_146297_k.field_71439_g.func_70089_S() || this.field_146297_k.field_71439_g.field_70128_L)
		{
			this.field_146297_k.field_71439_g.func_71053_j();
		}
	}
}
