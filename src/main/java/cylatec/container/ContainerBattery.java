package cylatec.container;

import cofh.api.energy.IEnergyContainerItem;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The battery's two slots (container slot 0 drains an item into the battery, slot 1 charges an
 * item from it), then the player's inventory (2-28) and hotbar (29-37). The stored energy goes to
 * the client as progress bars 0 and 1, the two 16-bit halves of the amount.
 */
public class ContainerBattery extends Container
{
	public final TileEntityEnergyTester battery;
	private int lastEnergy = -1;

	public ContainerBattery(InventoryPlayer inventory, TileEntityEnergyTester battery)
	{
		this.battery = battery;
		this.func_75146_a(new BatterySlot(battery, 0, 44, 35));
		this.func_75146_a(new BatterySlot(battery, 1, 116, 35));
		for(int row = 0; row < 3; row++)
		{
			for(int col = 0; col < 9; col++)
			{
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for(int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return battery.func_70300_a(player);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		int energy = battery.getEnergy();
		if(lastEnergy != energy)
		{
			for(Object obj : this.field_75149_d)
			{
				ICrafting crafting = (ICrafting)obj;
				crafting.func_71112_a(this, 0, energy & 0xFFFF);
				crafting.func_71112_a(this, 1, energy >>> 16);
			}
		}
		lastEnergy = energy;
	}

	@Override
	public void func_75137_b(int id, int value)
	{
		if(id == 0)
			battery.setEnergyStored((battery.getEnergy() & 0xFFFF0000) | (value & 0xFFFF));
		else if(id == 1)
			battery.setEnergyStored((battery.getEnergy() & 0xFFFF) | ((value & 0xFFFF) << 16));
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
			if(index < 2)
			{
				if(!this.func_75135_a(stack, 2, 38, true))
					return null;
			}
			else if(stack.func_77973_b() instanceof IEnergyContainerItem)
			{
				if(!this.func_75135_a(stack, 0, 2, false))
					return null;
			}
			else if(index < 29)
			{
				if(!this.func_75135_a(stack, 29, 38, false))
					return null;
			}
			else if(!this.func_75135_a(stack, 2, 29, false))
			{
				return null;
			}

			if(stack.field_77994_a == 0)
				slot.func_75215_d((ItemStack)null);
			else
				slot.func_75218_e();

			if(stack.field_77994_a == result.field_77994_a)
				return null;
			slot.func_82870_a(player, stack);
		}
		return result;
	}

	/**
	 * Takes only what the battery accepts there (RF container items), one at a time.
	 */
	public static class BatterySlot extends Slot
	{
		private final TileEntityEnergyTester battery;
		private final int index;

		public BatterySlot(TileEntityEnergyTester battery, int index, int x, int y)
		{
			super(battery, index, x, y);
			this.battery = battery;
			this.index = index;
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return battery.func_94041_b(index, stack);
		}

		@Override
		public int func_75219_a()
		{
			return 1;
		}
	}
}
