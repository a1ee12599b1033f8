package cylatec.container;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The dark beacon's payment slot (container slot 0), then the player's inventory (1-27) and hotbar
 * (28-36). The screen picks the effects through func_75140_a with id = primary | secondary << 8;
 * the levels and effects go to the client as progress bars 0-2.
 */
public class ContainerDarkBeacon extends ContainerMachine
{
	public final TileEntityDarkBeacon beacon;
	/**
	 * Starting at -1 makes the first check send all three.
	 */
	private int lastLevels = -1, lastPrimary = -1, lastSecondary = -1;

	public ContainerDarkBeacon(InventoryPlayer inventory, TileEntityDarkBeacon beacon)
	{
		super(beacon);
		this.beacon = beacon;
		this.func_75146_a(new MachineSlot(beacon, 0, 136, 110));
		addPlayerSlots(inventory, 36, 137);
	}

	/**
	 * Sets the effects encoded in id and takes the payment; false if the beacon refuses.
	 */
	@Override
	public boolean func_75140_a(EntityPlayer player, int id)
	{
		// The low byte is the primary effect and the next byte the secondary: primary 1 with
		// secondary 10 arrives as 1 | 10 << 8 = 2561.
		return beacon.setEffects(id & 0xFF, (id >> 8) & 0xFF);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		for(Object obj : this.field_75149_d)
		{
			ICrafting crafting = (ICrafting)obj;
			if(lastLevels != beacon.levels)
				crafting.func_71112_a(this, 0, beacon.levels);
			if(lastPrimary != beacon.primary)
				crafting.func_71112_a(this, 1, beacon.primary);
			if(lastSecondary != beacon.secondary)
				crafting.func_71112_a(this, 2, beacon.secondary);
		}
		// Updated after the loop, so every listener gets each change.
		lastLevels = beacon.levels;
		lastPrimary = beacon.primary;
		lastSecondary = beacon.secondary;
	}

	@Override
	public void func_75137_b(int id, int value)
	{
		if(id == 0)
			beacon.levels = value;
		else if(id == 1)
			beacon.primary = value;
		else if(id == 2)
			beacon.secondary = value;
	}

	@Override
	protected boolean fits(ItemStack stack)
	{
		// Only a single item, and only into an empty payment slot. Otherwise the stack moves
		// between inventory and hotbar.
		return !((Slot)this.field_75151_b.get(0)).func_75216_d() && beacon.func_94041_b(0, stack) && stack.field_77994_a == 1;
	}
}
