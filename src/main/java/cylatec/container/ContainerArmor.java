package cylatec.container;

import cylatec.container.slot.SlotArmorBoots;
import cylatec.container.slot.SlotArmorChestplate;
import cylatec.container.slot.SlotArmorHelmet;
import cylatec.container.slot.SlotArmorLeggings;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The armor stand's four armor slots (container slots 0-3: helmet, chestplate, leggings, boots),
 * then the player's inventory (4-30) and hotbar (31-39).
 */
public class ContainerArmor extends ContainerMachine
{
	public final TileEntityArmorStand stand;

	public ContainerArmor(InventoryPlayer inventory, TileEntityArmorStand stand)
	{
		super(stand);
		this.stand = stand;
		this.func_75146_a(new SlotArmorHelmet(this, stand, 0, 80, 8));
		this.func_75146_a(new SlotArmorChestplate(this, stand, 1, 80, 26));
		this.func_75146_a(new SlotArmorLeggings(this, stand, 2, 80, 44));
		this.func_75146_a(new SlotArmorBoots(this, stand, 3, 80, 62));
		addPlayerSlots(inventory, 8, 84);
	}

	/**
	 * An inventory stack goes to the armor slot that accepts it, else between inventory and hotbar.
	 */
	@Override
	protected boolean moveIn(ItemStack stack, int index)
	{
		boolean moved = false;
		// Stops at the first armor slot that takes the stack. A filled slot is passed over even if
		// it would accept it.
		for(int i = 0; i < 4 && !moved; i++)
		{
			Slot armorSlot = (Slot)this.field_75151_b.get(i);
			if(!armorSlot.func_75216_d() && armorSlot.func_75214_a(stack))
			{
				// The range i to i + 1 is that one slot alone.
				moved = this.func_75135_a(stack, i, i + 1, false);
			}
		}
		// Otherwise the base sorting runs, which never fills the armor slots since fits stays
		// false here.
		return moved || super.moveIn(stack, index);
	}
}
