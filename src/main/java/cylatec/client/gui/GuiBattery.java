package cylatec.client.gui;

import cylatec.container.ContainerBattery;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The battery's screen: the drain and charge slots and the stored energy.
 */
public class GuiBattery extends GuiMachine
{
	private final TileEntityEnergyTester battery;

	public GuiBattery(InventoryPlayer inventory, TileEntityEnergyTester battery)
	{
		super(new ContainerBattery(inventory, battery), inventory, "battery");
		this.battery = battery;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		drawTitle(battery);
		// Shows stored over capacity, centred at y 60.
		drawCentered(battery.getEnergy() + " / " + battery.getMaxEnergy() + " RF", 60);
		drawInventoryName();
	}

	@Override
	protected void drawBars(int x, int y)
	{
		// The arrow between the two slots fills with the stored energy.
		int bar = battery.getEnergyScaled(24);
		this.func_73729_b(x + 76, y + 35, 176, 0, bar, 17);
	}
}
