package cylatec.container;

import cylatec.container.slot.SlotArmorBoots;
import cylatec.container.slot.SlotArmorChestplate;
import cylatec.container.slot.SlotArmorHelmet;
import cylatec.container.slot.SlotArmorLeggings;
import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The armor stand's four armor slots (container slots 0-3: helmet, chestplate, leggings, boots),
 * then the player's inventory (4-30) and hotbar (31-39).
 */
public class ContainerArmor extends Container
{
	public final TileEntityArmorStand stand;

	public ContainerArmor(InventoryPlayer inventory, TileEntityArmorStand stand)
	{
		this.stand = stand;
		this.func_75146_a(new SlotArmorHelmet(this, stand, 0, 80, 8));
		this.func_75146_a(new SlotArmorChestplate(this, stand, 1, 80, 26));
		this.func_75146_a(new SlotArmorLeggings(this, stand, 2, 80, 44));
		this.func_75146_a(new SlotArmorBoots(this, stand, 3, 80, 62));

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
		return stand.func_70300_a(player);
	}

	/**
	 * Shift-click: a stand slot empties into the player's inventory; an inventory stack goes to the
	 * armor slot that accepts it, else between inventory and hotbar.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index)
	{
		ItemStack result = null;
		Slot slot = (Slot)this.field_75151_b.get(index);
		if(slot != null && slot.func_75216_d())
		{
			ItemStack stack = slot.func_75211_c();
			result = stack.func_77946_l();
			if(index < 4)
			{
				if(!this.func_75135_a(stack, 4, 40, true))
					return null;
			}
			else
			{
				boolean moved = false;
				for(int i = 0; i < 4 && !moved; i++)
				{
					Slot armorSlot = (Slot)this.field_75151_b.get(i);
					if(!armorSlot.func_75216_d() && armorSlot.func_75214_a(stack))
					{
						moved = this.func_75135_a(stack, i, i + 1, false);
					}
				}
				if(!moved)
				{
					if(index < 31)
					{
						if(!this.func_75135_a(stack, 31, 40, false))
							return null;
					}
					else if(!this.func_75135_a(stack, 4, 31, false))
					{
						return null;
					}
				}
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
}
