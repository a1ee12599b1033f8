/*
 * The generator's screen draws the generator's stored energy as text, and as bars over
 * GuiMachine's generator texture.
 */
package cylatec.client.gui;

import cylatec.container.ContainerGenerator;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The generator's screen: the fuel slot with its flame and the energy bar.
 */
public class GuiGenerator extends GuiMachine
{
	private final TileEntityGenerator generator;

	public GuiGenerator(InventoryPlayer inventory, TileEntityGenerator generator)
	{
		super(new ContainerGenerator(inventory, generator), inventory, "generator");
		this.generator = generator;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		drawTitle(generator);
		this.field_146289_q.func_78276_b(generator.getEnergy() + " / " + generator.getMaxEnergy() + " RF", 8, 20, 0x404040);
		drawInventoryName();
	}

	@Override
	protected void drawBars(int x, int y)
	{
		if(generator.isBurning())
		{
			int flame = generator.getBurnTimeScaled(13);
			// The flame shrinks from the top. At flame 5 it is drawn from y+44, using texture row
			// 7, and is 6 pixels tall.
			this.func_73729_b(x + 81, y + 37 + 12 - flame, 176, 12 - flame, 14, flame + 1);
		}
		// The bar is up to 104 pixels wide, taken from texture row 166, just below the 166-pixel
		// background.
		int bar = generator.getEnergyScaled(104);
		this.func_73729_b(x + 36, y + 30, 0, 166, bar, 4);
	}
}
