/*
 * Hooks the mod's tooltip providers into Waila. register sends an inter-mod message naming
 * wailaCallback by its fully qualified path. Waila then calls it with a registrar, which declares
 * the config toggles and binds each provider to the classes it serves.
 */
package cylatec.compat.waila;

import cpw.mods.fml.common.event.FMLInterModComms;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import cylatec.blocks.DamageableBlock;
import cylatec.tileentity.IEnergyStorage;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.entity.player.EntityPlayer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WailaCompat {

	public static Logger logger = LogManager.getLogger("MC3 WAILA Compat");

	public static void register() {
		logger.info("Registering WAILA callback");
		// The string must match this class's package, name and method exactly, so renaming or
		// moving wailaCallback breaks registration without any compile error.
		FMLInterModComms.sendMessage("Waila", "register", "cylatec.compat.waila.WailaCompat.wailaCallback");
	}

	public static void wailaCallback(IWailaRegistrar registrar) {

		logger.info("Registering WAILA plugins");

		registrar.addConfig("waila.mc3", "waila.mc3.energy", true);
		registrar.registerBodyProvider(new EnergyStorageDataProvider(), IEnergyStorage.class);

		registrar.addConfig("waila.mc3", "waila.mc3.imitation", true);
		registrar.registerStackProvider(new ImitationBlockDataProvider(), TileEntityImitation.class);
		registrar.registerStackProvider(new DamageBlockDataProvider(), DamageableBlock.class);

		// These three keys must match the names DarkBeaconDataProvider checks, or its lines stay
		// hidden.
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showLevels", true);
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showPrimary", true);
		registrar.addConfig("waila.mc3", "waila.mc3.beacon.showSecondary", true);
		// One instance serves as both body and NBT provider, since the body reads the data its own
		// getNBTData copied in.
		IWailaDataProvider prov = new DarkBeaconDataProvider();
		registrar.registerBodyProvider(prov, TileEntityDarkBeacon.class);
		registrar.registerNBTProvider(prov, TileEntityDarkBeacon.class);
		
		registrar.addConfig("waila.mc3", "waila.mc3.player.showEnergy", true);
		registrar.registerBodyProvider(new PlayerEntityDataProvider(), EntityPlayer.class);
	}
}
