package cylatec.container;

import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntityFurnace;

/**
 * The generator's fuel slot (container slot 0), then the player's inventory (1-27) and hotbar
 * (28-36). Burn times and energy go to the client as progress bars 0-3; energy is split into two
 * 16-bit halves because a bar value travels as a short.
 */
public class ContainerGenerator extends Container
{
	public final TileEntityGenerator generator;
	private int lastBurnTime = -1, lastItemBurnTime = -1, lastEnergy = -1;

	public ContainerGenerator(InventoryPlayer inventory, TileEntityGenerator generator)
	{
		this.generator = generator;
		this.func_75146_a(new Slot(generator, 0, 80, 53));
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
		return generator.func_70300_a(player);
	}

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
		int energy = generator.getEnergy();
		for(Object obj : this.field_75149_d)
		{
			ICrafting crafting = (ICrafting)obj;
			if(lastBurnTime != generator.burnTime)
				crafting.func_71112_a(this, 0, generator.burnTime);
			if(lastItemBurnTime != generator.itemBurnTime)
				crafting.func_71112_a(this, 1, generator.itemBurnTime);
			if(lastEnergy != energy)
			{
				crafting.func_71112_a(this, 2, energy & 0xFFFF);
				crafting.func_71112_a(this, 3, energy >>> 16);
			}
		}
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
		else if(id == 2)
			generator.setEnergyStored((generator.getEnergy() & 0xFFFF0000) | (value & 0xFFFF));
		else if(id == 3)
			generator.setEnergyStored((generator.getEnergy() & 0xFFFF) | ((value & 0xFFFF) << 16));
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
			else if(TileEntityFurnace.func_145954_b(stack))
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
}
