package cylatec.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * A machine's slots, then the player's inventory (27 slots) and hotbar (9). Shift-click moves a
 * machine stack to the player, and a player stack by moveIn.
 */
public abstract class ContainerMachine extends Container
{
	private final IInventory machine;
	/**
	 * The number of machine slots, set by addPlayerSlots; the player's slots begin at this index.
	 */
	private int size;

	protected ContainerMachine(IInventory machine)
	{
		this.machine = machine;
	}

	/**
	 * Adds the player's inventory at (x, y) and the hotbar under it, after the machine's slots.
	 */
	protected void addPlayerSlots(InventoryPlayer inventory, int x, int y)
	{
		// Must run after all machine slots are added; any slot added later would fall in the
		// player's range.
		size = this.field_75151_b.size();
		for(int row = 0; row < 3; row++)
		{
			for(int col = 0; col < 9; col++)
			{
				// Player inventory slots 9-35 are the main inventory and 0-8 the hotbar.
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, x + col * 18, y + row * 18));
			}
		}
		for(int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(inventory, col, x + col * 18, y + 58));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return machine.func_70300_a(player);
	}

	/**
	 * Energy goes to the client as two progress bars, the low 16 bits as id and the high ones as
	 * id + 1, because a bar value travels as a short.
	 */
	protected void sendEnergy(ICrafting crafting, int id, int energy)
	{
		crafting.func_71112_a(this, id, energy & 0xFFFF);
		// Example: 100000 goes as 34464 and 1. The unsigned shift keeps the high half from
		// carrying a sign.
		crafting.func_71112_a(this, id + 1, energy >>> 16);
	}

	/**
	 * The energy with its high or low half set to a bar value sendEnergy sent.
	 */
	protected static int setHalf(int energy, boolean high, int value)
	{
		// Masking the value undoes the sign a bar value picks up as a short: 34464 arrives as
		// -31072 and is restored.
		return high ? (energy & 0xFFFF) | ((value & 0xFFFF) << 16) : (energy & 0xFFFF0000) | (value & 0xFFFF);
	}

	/**
	 * Whether a stack from the player's slots goes into the machine's.
	 */
	protected boolean fits(ItemStack stack)
	{
		return false;
	}

	/**
	 * Moves a stack from the player's slot index: into the machine's slots if it fits, else
	 * between inventory and hotbar. False when nothing moved.
	 */
	protected boolean moveIn(ItemStack stack, int index)
	{
		if(fits(stack))
			return this.func_75135_a(stack, 0, size, false);
		// From the main inventory to the hotbar, and from the hotbar back.
		if(index < size + 27)
			return this.func_75135_a(stack, size + 27, size + 36, false);
		return this.func_75135_a(stack, size, size + 27, false);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack result = null;
		Slot slot = (Slot)this.field_75151_b.get(index);
		if(slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			result = stack.func_77946_l();
			// Machine stacks go to the player's slots, filling from the hotbar end first.
			if(index < size ? !this.func_75135_a(stack, size, size + 36, true) : !moveIn(stack, index))
				return null;

			if(stack.field_77994_a == 0)
				slot.func_75215_d(null);
			else
				slot.func_75218_e();

			// Null when nothing moved, so the click is not retried.
			if(stack.field_77994_a == result.field_77994_a)
				return null;
			slot.func_82870_a(player, stack);
		}
		return result;
	}

	/**
	 * Takes one item at a time, of those the machine accepts in that slot.
	 */
	public static class MachineSlot extends Slot
	{
		private final int index;

		public MachineSlot(IInventory machine, int index, int x, int y)
		{
			super(machine, index, x, y);
			this.index = index;
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return this.field_75224_c.func_94041_b(index, stack);
		}

		@Override
		public int func_75219_a()
		{
			return 1;
		}
	}
}
