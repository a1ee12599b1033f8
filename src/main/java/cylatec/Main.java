package cylatec;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import cylatec.api.MC3CommandPass;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The class Forge loads: reads the configuration, registers every part of the mod and its commands.
 */
@Mod(modid = Main.MODID, version = Main.VERSION)
public class Main
{
	public static final String MODID = "mc3";
	public static final String VERSION = "0.3.3.0";

	@Mod.Instance(MODID)
	public static Main instance;

	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	public static final Logger logger = LogManager.getLogger(MODID);
	public static SimpleNetworkWrapper network;
	public static MC3CommandPass pass = MC3CommandPass.instance;

	/** The spawn eggs of the mod's mobs, one creative-tab entry each. */
	public static final List<EggInfo> EGGS = new ArrayList<EggInfo>();

	public static class EggInfo
	{
		public final String entityId;
		public final String name;
		public final int primaryColor;
		public final int secondaryColor;
		public final NBTTagCompound tag;

		public EggInfo(String entityId, String name, int primaryColor, int secondaryColor, NBTTagCompound tag)
		{
			this.entityId = entityId;
			this.name = name;
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			this.tag = tag;
		}
	}

	@EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		proxy.preInit(event);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		registerPackets();

	}

	private void registerPackets()
	{
		int id = 0;
	}

	@EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
	}
}
