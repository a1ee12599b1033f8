package cylatec.container;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The dark beacon's payment slot (container slot 0), then the player's inventory (1-27) and hotbar
 * (28-36). The screen picks the effects through func_75140_a with id = primary | secondary << 8;
 * the levels and effects go to the client as progress bars 0-2.
 */
public class ContainerDarkBeacon extends Container
{
	public final TileEntityDarkBeacon beacon;
	private int lastLevels = -1, lastPrimary = -1, lastSecondary = -1;

	public ContainerDarkBeacon(InventoryPlayer inventory, TileEntityDarkBeacon beacon)
	{
		this.beacon = beacon;
		this.func_75146_a(new PaymentSlot(beacon, 136, 110));
		for(int row = 0; row < 3; row++)
		{
			for(int col = 0; col < 9; col++)
			{
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 36 + col * 18, 137 + row * 18));
			}
		}
		for(int col = 0; col < 9; col++)
		{
			this.func_75146_a(new Slot(inventory, col, 36 + col * 18, 195));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return beacon.func_70300_a(player);
	}

	/**
	 * Sets the effects encoded in id and takes the payment; false if the beacon refuses.
	 */
	@Override
	public boolean func_75140_a(EntityPlayer player, int id)
	{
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
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack result = null;
		Slot slot = (Slot)this.field_75151_b.get(index);
		if(slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			result = stack.func_77946_l();
			if(index == 0)
			{
				if(!this.func_75135_a(stack, 1, 37, true))
					return null;
			}
			else if(!((Slot)this.field_75151_b.get(0)).func_75216_d() && beacon.func_94041_b(0, stack) && stack.field_77994_a == 1)
			{
				if(!this.func_75135_a(stack, 0, 1, false))
					return null;
			}
			else if(index < 28)
			{
				if(!this.func_75135_a(stack, 28, 37, false))
					return null;
			}
			else if(!this.func_75135_a(stack, 1, 28, false))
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
	 * Takes one beacon payment item.
	 */
	public static class PaymentSlot extends Slot
	{
		private final TileEntityDarkBeacon beacon;

		public PaymentSlot(TileEntityDarkBeacon beacon, int x, int y)
		{
			super(beacon, 0, x, y);
			this.beacon = beacon;
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			return beacon.func_94041_b(0, stack);
		}

		@Override
		public int func_75219_a()
		{
			return 1;
		}
	}
}
