package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Burns furnace fuel from its one slot into a 50000-unit buffer, 20 units per burning tick, and
 * pushes up to 100 per side each tick into neighbouring receivers.
 */
public class TileEntityGenerator extends TileEntity implements IEnergyProvider, IInventory, IEnergyStorage
{
	private final int maxEnergy = 50000;
	private final int perTick = 20;
	private int energy = 0;
	/**
	 * Ticks left of the fuel burning now, and the full burn time of that fuel (for the flame).
	 */
	public int burnTime = 0, itemBurnTime = 0;
	private ItemStack fuel = null;
	private String name;

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if(field_145850_b.field_72995_K) return;

		boolean changed = false;
		if(burnTime > 0)
		{
			burnTime--;
			energy = Math.min(maxEnergy, energy + perTick);
		}

		// New fuel is only started while there is room for what it makes.
		if(burnTime == 0 && fuel != null && energy < maxEnergy)
		{
			int time = TileEntityFurnace.func_145952_a(fuel);
			if(time > 0)
			{
				burnTime = itemBurnTime = time;
				fuel.field_77994_a--;
				if(fuel.field_77994_a <= 0)
					fuel = fuel.func_77973_b().getContainerItem(fuel);
				changed = true;
			}
		}

		if(energy > 0)
		{
			for(ForgeDirection dir : ForgeDirection.VALID_DIRECTIONS)
			{
				TileEntity tile = field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
				if(tile instanceof IEnergyReceiver)
				{
					IEnergyReceiver receiver = (IEnergyReceiver)tile;
					int toGive = Math.min(this.extractEnergy(dir, 100, true), receiver.receiveEnergy(dir.getOpposite(), 100, true));
					if(toGive > 0)
					{
						receiver.receiveEnergy(dir.getOpposite(), toGive, false);
						this.extractEnergy(dir, toGive, false);
					}
				}
			}
		}

		if(changed)
			func_70296_d();
	}

	public boolean isBurning()
	{
		return burnTime > 0;
	}

	/**
	 * Flame height for the screen: burn time left scaled onto 0..height.
	 */
	public int getBurnTimeScaled(int height)
	{
		if(itemBurnTime == 0) return 0;
		return burnTime * height / itemBurnTime;
	}

	/**
	 * Energy bar for the screen: stored energy scaled onto 0..width.
	 */
	public int getEnergyScaled(int width)
	{
		return energy * width / maxEnergy;
	}

	public void setEnergyStored(int energy)
	{
		this.energy = energy;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		int extracted = Math.min(energy, Math.min(200, maxExtract));
		if(!simulate)
			energy -= extracted;
		return extracted;
	}

	@Override
	public int getEnergyStored(ForgeDirection from)
	{
		return energy;
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from)
	{
		return maxEnergy;
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from)
	{
		return true;
	}

	@Override
	public int getEnergy()
	{
		return energy;
	}

	@Override
	public int getMaxEnergy()
	{
		return maxEnergy;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		energy = nbt.func_74762_e("Energy");
		burnTime = nbt.func_74762_e("BurnTime");
		itemBurnTime = nbt.func_74762_e("ItemBurnTime");
		fuel = nbt.func_74764_b("Fuel") ? ItemStack.func_77949_a(nbt.func_74775_l("Fuel")) : null;
		if(nbt.func_150297_b("CustomName", 8))
			name = nbt.func_74779_i("CustomName");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", energy);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("ItemBurnTime", itemBurnTime);
		if(fuel != null)
			nbt.func_74782_a("Fuel", fuel.func_77955_b(new NBTTagCompound()));
		if(func_145818_k_())
			nbt.func_74778_a("CustomName", name);
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Override
	public int func_70302_i_()
	{
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return slot == 0 ? fuel : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount)
	{
		if(slot != 0 || fuel == null) return null;
		if(fuel.field_77994_a <= amount)
		{
			ItemStack stack = fuel;
			fuel = null;
			return stack;
		}
		ItemStack stack = fuel.func_77979_a(amount);
		if(fuel.field_77994_a == 0)
			fuel = null;
		return stack;
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		if(slot != 0) return null;
		ItemStack stack = fuel;
		fuel = null;
		return stack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack)
	{
		if(slot == 0)
			fuel = stack;
	}

	@Override
	public String func_145825_b()
	{
		return func_145818_k_() ? name : "container.mc3.generator";
	}

	@Override
	public boolean func_145818_k_()
	{
		return name != null && name.length() > 0;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this && player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return slot == 0 && TileEntityFurnace.func_145954_b(stack);
	}
}
