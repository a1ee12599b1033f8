package cylatec.container;

import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * The generator's fuel slot (container slot 0), then the player's inventory (1-27) and hotbar
 * (28-36). Burn times and energy go to the client as progress bars 0-3; energy is split into two
 * 16-bit halves because a bar value travels as a short.
 */
public class ContainerGenerator extends ContainerMachine
{
	public final TileEntityGenerator generator;
	/**
	 * Starting at -1 forces all values out on the first check.
	 */
	private int lastBurnTime = -1, lastItemBurnTime = -1, lastEnergy = -1;

	public ContainerGenerator(InventoryPlayer inventory, TileEntityGenerator generator)
	{
		super(generator);
		this.generator = generator;
		this.func_75146_a(new Slot(generator, 0, 80, 53));
		addPlayerSlots(inventory, 8, 84);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		// Read once, so every listener gets the same amount.
		int energy = generator.getEnergy();
		for(Object obj : this.field_75149_d)
		{
			ICrafting crafting = (ICrafting)obj;
			if(lastBurnTime != generator.burnTime)
				crafting.func_71112_a(this, 0, generator.burnTime);
			if(lastItemBurnTime != generator.itemBurnTime)
				crafting.func_71112_a(this, 1, generator.itemBurnTime);
			if(lastEnergy != energy)
				sendEnergy(crafting, 2, energy);
		}
		// Kept after the loop, so each change reaches every listener, not only the first.
		lastBurnTime = generator.burnTime;
		lastItemBurnTime = generator.itemBurnTime;
		lastEnergy = energy;
	}

	@Override
	public void func_75137_b(int id, int value)
	{
		if(id == 0)
			generator.burnTime = value;
		else if(id == 1)
			generator.itemBurnTime = value;
		else if(id == 2 || id == 3)
			generator.setEnergyStored(setHalf(generator.getEnergy(), id == 3, value));
	}

	@Override
	protected boolean fits(ItemStack stack)
	{
		// Anything the furnace would burn goes to the fuel slot.
		return TileEntityFurnace.func_145954_b(stack);
	}
}
