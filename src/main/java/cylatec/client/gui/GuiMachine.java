package cylatec.client.gui;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * A machine's screen on its texture textures/gui/NAME.png, with helpers for the names on it.
 */
public abstract class GuiMachine extends GuiContainer
{
	private final ResourceLocation texture;
	private final InventoryPlayer inventory;

	public GuiMachine(Container container, InventoryPlayer inventory, String name)
	{
		super(container);
		this.inventory = inventory;
		this.texture = new ResourceLocation("mc3", "textures/gui/" + name + ".png");
	}

	protected void drawCentered(String text, int y)
	{
		// Coordinates are within the background, so half its width centres the text.
		this.field_146289_q.func_78276_b(text, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(text) / 2, y, 0x404040);
	}

	/**
	 * The machine's custom name, or its translated default name, centred on top.
	 */
	protected void drawTitle(IInventory machine)
	{
		// A custom name is shown as given; the default name is a translation key.
		drawCentered(machine.func_145818_k_() ? machine.func_145825_b() : StatCollector.func_74838_a(machine.func_145825_b()), 6);
	}

	protected void drawInventoryName()
	{
		// Tied to the screen's height, so taller screens keep the label in the same place above
		// their inventory rows.
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a(inventory.func_145825_b()), 8, this.field_147000_g - 96 + 2, 0x404040);
	}

	@Override
	protected void func_146976_a(float partial, int mx, int my)
	{
		// Resets to opaque white so the texture is drawn untinted, whatever colour was left set.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		// Gauges are drawn after the background with its texture still bound, so they take their
		// pieces from the same sheet.
		drawBars(x, y);
	}

	/**
	 * Draws the machine's gauges over the background at (x, y).
	 */
	protected void drawBars(int x, int y) {}
}
