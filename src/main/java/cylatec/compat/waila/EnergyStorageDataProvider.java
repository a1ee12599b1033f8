/*
 * Adds one tooltip line for any tile entity implementing IEnergyStorage, when the waila.mc3.energy
 * option is on. The other hooks return WAILA's values unchanged, so the stack, head and tail stay
 * WAILA's own.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Adds the stored and the maximum energy of a generator, energy tester or pipe to the tooltip's
 * body, as their screens show it.
 */
public class EnergyStorageDataProvider implements IWailaDataProvider {

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {
		// Null leaves the stack WAILA picked itself.
		return null;
	}

	@Override
	public List getWailaHead(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public List getWailaBody(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {

		// Both the type check and the option must hold; otherwise the tooltip comes back
		// untouched.
		if (accessor.getTileEntity() instanceof IEnergyStorage && config.getConfig("waila.mc3.energy")) {
			IEnergyStorage storage = (IEnergyStorage) accessor.getTileEntity();
			// The stored and maximum energy fill the localized text's format arguments in that
			// order.
			tooltip.add(StatCollector.func_74837_a("waila.mc3.energy.stored", storage.getEnergy(), storage.getMaxEnergy()));
		}

		return tooltip;
	}

	@Override
	public List getWailaTail(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {
		// No extra data is added; the energy is read from the accessor's tile entity, not from
		// this tag.
		return tag;
	}
}
