package cylatec.tileentity;

import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Burns furnace fuel from its one slot into a 50000-unit buffer, 20 units per burning tick, and
 * pushes up to 100 per side each tick into neighbouring receivers.
 */
public class TileEntityGenerator extends TileEntityOneSlot implements IEnergyProvider, IEnergyStorage
{
	private final int maxEnergy = 50000;
	private final int perTick = 20;
	private int energy = 0;
	/**
	 * Ticks left of the fuel burning now, and the full burn time of that fuel (for the flame).
	 */
	public int burnTime = 0, itemBurnTime = 0;

	public TileEntityGenerator()
	{
		super("Fuel", "container.mc3.generator");
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// Burning and transfer run on the server only.
		if(field_145850_b.field_72995_K) return;

		boolean changed = false;
		if(burnTime > 0)
		{
			burnTime--;
			// At a full buffer the fuel keeps burning, and the energy it makes is lost.
			energy = Math.min(maxEnergy, energy + perTick);
		}

		// New fuel is only started while there is room for what it makes.
		if(burnTime == 0 && stack != null && energy < maxEnergy)
		{
			int time = TileEntityFurnace.func_145952_a(stack);
			if(time > 0)
			{
				// Example: coal burns 1600 ticks, which makes 32000 units.
				burnTime = itemBurnTime = time;
				stack.field_77994_a--;
				if(stack.field_77994_a <= 0)
					stack = stack.func_77973_b().getContainerItem(stack);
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
					// Both sides are simulated first, and only what both accept is moved. That is
					// at most 100 per side, so up to 600 per tick over six sides.
					int toGive = Math.min(this.extractEnergy(dir, 100, true), receiver.receiveEnergy(dir.getOpposite(), 100, true));
					if(toGive > 0)
					{
						receiver.receiveEnergy(dir.getOpposite(), toGive, false);
						// The same amount goes into the receiver and out of this buffer, so no
						// energy is made or lost.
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
		// Example: 800 of 1600 ticks left at height 14 gives 7.
		return burnTime * height / itemBurnTime;
	}

	/**
	 * Energy bar for the screen: stored energy scaled onto 0..width.
	 */
	public int getEnergyScaled(int width)
	{
		// Example: 25000 stored at width 24 gives 12.
		return energy * width / maxEnergy;
	}

	public void setEnergyStored(int energy)
	{
		this.energy = energy;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate)
	{
		// No more than 200 leaves in one call, whatever is asked.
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
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", energy);
		nbt.func_74768_a("BurnTime", burnTime);
		nbt.func_74768_a("ItemBurnTime", itemBurnTime);
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		// Only furnace fuel fits the slot.
		return slot == 0 && TileEntityFurnace.func_145954_b(stack);
	}
}
