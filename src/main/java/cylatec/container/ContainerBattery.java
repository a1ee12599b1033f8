package cylatec.container;

import cofh.api.energy.IEnergyContainerItem;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;

/**
 * The battery's two slots (container slot 0 drains an item into the battery, slot 1 charges an
 * item from it), then the player's inventory (2-28) and hotbar (29-37). The stored energy goes to
 * the client as progress bars 0 and 1, the two 16-bit halves of the amount.
 */
public class ContainerBattery extends ContainerMachine
{
	public final TileEntityEnergyTester battery;
	/**
	 * Starting at -1 makes the first check send the energy.
	 */
	private int lastEnergy = -1;

	public ContainerBattery(InventoryPlayer inventory, TileEntityEnergyTester battery)
	{
		super(battery);
		this.battery = battery;
		this.func_75146_a(new MachineSlot(battery, 0, 44, 35));
		this.func_75146_a(new MachineSlot(battery, 1, 116, 35));
		addPlayerSlots(inventory, 8, 84);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		int energy = battery.getEnergy();
		// Sent only on change, and to every listener at once.
		if(lastEnergy != energy)
		{
			for(Object obj : this.field_75149_d)
			{
				sendEnergy((ICrafting)obj, 0, energy);
			}
		}
		lastEnergy = energy;
	}

	@Override
	public void func_75137_b(int id, int value)
	{
		if(id == 0 || id == 1)
			battery.setEnergyStored(setHalf(battery.getEnergy(), id == 1, value));
	}

	@Override
	protected boolean fits(ItemStack stack)
	{
		return stack.func_77973_b() instanceof IEnergyContainerItem;
	}
}
