/*
 * Shows a dark beacon's levels and primary and secondary effects in the Waila tooltip body.
 * getNBTData, called with a tile entity, copies the three values from the beacon's written tag
 * into Waila's tag. getWailaBody then reads them back from the accessor's NBT data. The stack,
 * head and tail hooks leave things unchanged.
 */
package cylatec.compat.waila;

import java.util.List;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class DarkBeaconDataProvider implements IWailaDataProvider {

	@Override
	public ItemStack getWailaStack(IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return null;
	}

	@Override
	public List getWailaHead(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public List getWailaBody(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {

		// Reading the accessor's NBT is meaningful only for dark beacons, the one type for which
		// getNBTData fills these keys.
		if (accessor.getTileEntity() instanceof TileEntityDarkBeacon) {
			NBTTagCompound nbtTagCompound = accessor.getNBTData();
			int levels = nbtTagCompound.func_74762_e("Levels");
			int primary = nbtTagCompound.func_74762_e("Primary");
			int secondary = nbtTagCompound.func_74762_e("Secondary");
			
			// Levels shows even at 0, while effects need an id above 0, so an unset effect (0)
			// adds no line and never indexes the potion table at slot 0. Each line also needs its
			// own config toggle switched on.
			if (levels >= 0 && config.getConfig("waila.mc3.beacon.showLevels")) tooltip.add(StatCollector.func_74837_a("waila.mc3.beacon.levels", levels));
			if (primary > 0 && config.getConfig("waila.mc3.beacon.showPrimary")) tooltip.add(StatCollector.func_74837_a("waila.mc3.beacon.primary", StatCollector.func_74838_a(Potion.field_76425_a[primary].func_76393_a())));
			if (secondary > 0 && config.getConfig("waila.mc3.beacon.showSecondary")) tooltip.add(StatCollector.func_74837_a("waila.mc3.beacon.secondary", StatCollector.func_74838_a(Potion.field_76425_a[secondary].func_76393_a())));
		}
		
		return tooltip;
	}

	@Override
	public List getWailaTail(ItemStack itemStack, List tooltip, IWailaDataAccessor accessor, IWailaConfigHandler config) {
		return tooltip;
	}

	@Override
	public NBTTagCompound getNBTData(EntityPlayerMP player, TileEntity te, NBTTagCompound tag, World world, int x, int y, int z) {

		if (te instanceof TileEntityDarkBeacon) {
			// The beacon writes its full state into a scratch tag, and only the three keys the
			// tooltip needs go into Waila's tag, so nothing else from the beacon is passed along.
			NBTTagCompound beaconTag = new NBTTagCompound();
			te.func_145841_b(beaconTag);
			
			tag.func_74768_a("Levels", beaconTag.func_74762_e("Levels"));
			tag.func_74768_a("Primary", beaconTag.func_74762_e("Primary"));
			tag.func_74768_a("Secondary", beaconTag.func_74762_e("Secondary"));
		}

		// The tag comes back unchanged for any other tile entity.
		return tag;
	}
}
