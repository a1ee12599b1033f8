/*
 * The armor stand's screen draws on GuiMachine's armorstand texture over a ContainerArmor of the
 * player's inventory and the stand.
 */
package cylatec.client.gui;

import cylatec.container.ContainerArmor;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.StatCollector;

/**
 * The armor stand's screen: its four armor slots above the player's inventory.
 */
public class GuiArmorStand extends GuiMachine
{
	private final TileEntityArmorStand stand;

	public GuiArmorStand(InventoryPlayer inventory, TileEntityArmorStand stand)
	{
		super(new ContainerArmor(inventory, stand), inventory, "armorstand");
		this.stand = stand;
	}

	@Override
	protected void func_146979_b(int mx, int my)
	{
		// The stand's name is always translated and drawn at the left, not centred as drawTitle
		// does.
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a(stand.func_145825_b()), 8, 6, 0x404040);
		drawInventoryName();
	}
}
