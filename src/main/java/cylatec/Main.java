/*
 * Forge's entry point for the mod. Pre-init hands the configuration to the side's proxy, init
 * builds everything in a fixed order, and server start adds three commands. Init opens the network
 * channel and registers its packets. It then sets up blocks, achievements, items, upgrades,
 * recipes, tile entities, entities with their spawn eggs, dimensions and the dimension tables, and
 * the proxy's own setup. Last come integrations with other mods that are present, the GUI handler
 * and the event handler. Packet and entity ids come from counters in list order, so both sides
 * must run the same lists.
 */
package cylatec;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.Mod.EventHandler;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import cylatec.api.MC3CommandPass;
import cylatec.commands.MC3Convert;
import cylatec.commands.MC3Win;
import cylatec.commands.Refill;
import cylatec.compat.galacticraft.GalacticraftCoreCompat;
import cylatec.compat.galacticraft.GalacticraftPlanetsCompat;
import cylatec.compat.thaumcraft.ThaumcraftCompat;
import cylatec.compat.waila.WailaCompat;
import cylatec.api.data.DimensionRegistry;
import cylatec.dimensions.MetroidDimensions;
import cylatec.entity.item.*;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.EntityPuffer;
import cylatec.entity.mob.dark.*;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPulse;
import cylatec.entity.projectile.annihilator.*;
import cylatec.entity.projectile.bomb.*;
import cylatec.entity.projectile.dark.*;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.entity.projectile.ice.*;
import cylatec.entity.projectile.light.*;
import cylatec.entity.projectile.nova.*;
import cylatec.entity.projectile.plasma.*;
import cylatec.entity.projectile.plasmamp3.*;
import cylatec.entity.projectile.power.*;
import cylatec.entity.projectile.wave.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.items.SuitModelUpgrade;
import cylatec.networking.client.*;
import cylatec.networking.server.*;
import cylatec.tileentity.*;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.upgrades.MC3Upgrades;
import cylatec.utils.Util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.oredict.OreDictionary;

/**
 * The class Forge loads: reads the configuration, registers every part of the mod and its commands.
 */
@Mod(modid = Main.MODID, version = Main.VERSION)
public class Main
{
	/**
	 * Used as the channel name, the logger name and the prefix of every entity name; "mc3.Puffer"
	 * in the eggs and the configuration's mob lists depends on it.
	 */
	public static final String MODID = "mc3";
	public static final String VERSION = "0.3.3.0";

	@Mod.Instance(MODID)
	public static Main instance;

	/**
	 * Forge fills this before pre-init with ClientProxy on a client and CommonProxy on a dedicated
	 * server.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	public static final Logger logger = LogManager.getLogger(MODID);
	public static SimpleNetworkWrapper network;
	/**
	 * Holds the object MC3CommandPass.instance refers to when Main is initialized; it does not
	 * follow later changes to that field.
	 */
	public static MC3CommandPass pass = MC3CommandPass.instance;

	/** The spawn eggs of the mod's mobs, one creative-tab entry each. */
	public static final List<EggInfo> EGGS = new ArrayList<EggInfo>();

	/**
	 * One spawn egg: the registered entity name, a translation key for its label, two 0xRRGGBB
	 * colors, and an NBT compound that the puffer and cacatac eggs fill with their type.
	 */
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
		// Everything read from the configuration, such as CommonProxy.aetherdim, is unset until
		// this has run.
		proxy.preInit(event);
	}

	@EventHandler
	public void init(FMLInitializationEvent event)
	{
		// registerPackets needs network set, so these two lines stay first and in this order.
		network = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		registerPackets();

		// Achievements are made before the items but get their icons only after MC3Items.init;
		// keep setIcons after it.
		MC3Blocks.init();
		MC3Achievements.init();
		MC3Items.init();
		MC3Achievements.setIcons();
		MC3Upgrades.registerUpgrades();
		registerSuitRecipes();
		GameRegistry.addSmelting(MC3Blocks.chozoore, new ItemStack(MC3Items.chozoCompound), 1.0F);
		registerTileEntities();
		registerEntities();
		MetroidDimensions.init();
		// These tables read configured dimension ids, so they rely on preInit; -1 is the Nether's
		// id.
		DimensionRegistry.LIGHTDIMS.put(CommonProxy.aetherdim, CommonProxy.darkaetherdim);
		DimensionRegistry.DARKDIMS.put(CommonProxy.darkaetherdim, 2.0F);
		DimensionRegistry.HEATDIMS.put(-1, 1.0F);
		DimensionRegistry.DARKCONV.add(new EntityPuffer.Conversion());
		proxy.init();
		ShipGuiElements.init();

		// Each integration runs only when Forge reports that mod loaded, so its compat class is
		// reached only then.
		if (Loader.isModLoaded("GalacticraftCore")) GalacticraftCoreCompat.runCompat();
		if (Loader.isModLoaded("GalacticraftMars")) GalacticraftPlanetsCompat.runCompat();
		if (Loader.isModLoaded("Thaumcraft")) ThaumcraftCompat.runCompat();
		if (Loader.isModLoaded("Waila")) WailaCompat.register();
		LogBookEntries.init();

		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new MC3GuiHandler());
		MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
	}

	private void registerPackets()
	{
		// Messages received on the server; counting from 0, they take discriminators 0 to 15 in
		// array order.
		Class[] server = {MetroidBeamFirePacket.class, MetroidBeamPacket.class, MetroidBossSpawnerSetPacket.class, MetroidClientConfigPacket.class,
				MetroidClientDataPacket.class, MetroidComboFirePacket.class, MetroidComboPreFirePacket.class, MetroidDownPacket.class,
				MetroidEntityTesterSetPacket.class, MetroidHyperPacket.class, MetroidLockPacket.class, MetroidMissileFirePacket.class, MetroidMorphPacket.class,
				MetroidPlanetTravelPacket.class, MetroidRopePacket.class, UpgradeStatePacket.class};
		// Messages received on the client take 16 to 24, so adding a server packet shifts every
		// client id.
		Class[] client = {MetroidHurtPacket.class, MetroidLogPacket.class, MetroidMaxEnergyPacket.class, MetroidMessagePacket.class,
				MetroidMusicOverridePacket.class, MetroidMusicResetPacket.class, MetroidParticlePacket.class, MetroidTicksAlivePacket.class,
				MetroidWinGamePacket.class};
		int id = 0;
		for (Class packet : server)
			network.registerMessage(handler(packet), packet, id++, Side.SERVER);
		for (Class packet : client)
			network.registerMessage(handler(packet), packet, id++, Side.CLIENT);
	}

	/** Each packet's own nested Handler. */
	private static Class handler(Class packet)
	{
		// Matches by simple name; the first member class named exactly Handler is used.
		for (Class c : packet.getDeclaredClasses())
			if (c.getSimpleName().equals("Handler"))
				return c;
		// Thrown during init, so a packet without a nested Handler stops startup rather than
		// failing when the message arrives.
		throw new IllegalStateException(packet + " has no Handler");
	}

	/** Each suit model upgrade also turns a single piece into the next suit's piece at the crafting table, keeping its data. */
	private static void registerSuitRecipes()
	{
		// Each item must be a SuitModelUpgrade or the cast below throws; seven upgrades times four
		// pieces give 28 recipes.
		Item[] upgrades = {MC3Items.variaUpgrade, MC3Items.gravityUpgrade, MC3Items.phazonUpgrade, MC3Items.darkSuitUpgrade, MC3Items.lightSuitUpgrade,
				MC3Items.pedUpgrade, MC3Items.hazardUpgrade};
		for (Item item : upgrades)
		{
			SuitModelUpgrade upgrade = (SuitModelUpgrade)item;
			Item[][] pieces = {{upgrade.oldHelmet, upgrade.newHelmet}, {upgrade.oldChestplate, upgrade.newChestplate},
					{upgrade.oldLeggings, upgrade.newLeggings}, {upgrade.oldBoots, upgrade.newBoots}};
			for (Item[] piece : pieces)
				GameRegistry.addRecipe(Util.getSuitShapeless(piece[0], new ItemStack(piece[1]), new ItemStack(piece[0], 1, OreDictionary.WILDCARD_VALUE), upgrade));
		}
	}

	private void registerEntities()
	{
		// One counter numbers every entity: mobs 0 to 11, the wither skull 12, shots 13 to 42,
		// bombs 43 to 45, refills 46 to 50, the ship 51. Inserting a class shifts every later id.
		int id = 0;
		Class[] mobs = {EntityPuffer.class, EntityCacatac.class, DarkCreeper.class, DarkGhast.class, DarkPigZombie.class, DarkSkeleton.class,
				DarkSpider.class, DarkSilverfish.class, DarkWither.class, DarkZombie.class, DarkWitch.class, DarkBlaze.class};
		for (Class mob : mobs)
			EntityRegistry.registerModEntity(mob, mob.getSimpleName().replaceFirst("^Entity", ""), id++, this, 80, 3, true);
		EntityRegistry.registerModEntity(DarkWitherSkull.class, "DarkWitherSkull", id++, this, 64, 10, true);
		Class[] shots = {EntityIceBolt.class, EntityChargedIceBolt.class, EntityIceSpreader.class, EntityLightBolt.class, EntityChargedLightBolt.class,
				EntitySunBurst.class, EntityDarkBolt.class, EntityChargedDarkBolt.class, EntityDarkBurst.class, EntityAnnihilatorBolt.class,
				EntityChargedAnnihilatorBolt.class, EntitySonicBoom.class, EntityPlasmaBolt.class, EntityChargedPlasmaBolt.class, EntityFlamethrower.class,
				EntityPlasmaMP3Bolt.class, EntityChargedPlasmaMP3Bolt.class, EntityNovaBolt.class, EntityChargedNovaBolt.class, EntityPowerBolt.class,
				EntityChargedPowerBolt.class, EntitySuperMissile.class, EntityWaveBolt.class, EntityChargedWaveBolt.class, EntityWavebuster.class,
				EntityMissile.class, EntityPhazonBeam.class, EntityFireBolt.class, EntityFocusBolt.class, EntityPulse.class};
		for (Class shot : shots)
			EntityRegistry.registerModEntity(shot, shot.getSimpleName(), id++, this, 64, 5, true);
		for (Class bomb : new Class[] {EntityBomb.class, EntityPowerBomb.class, EntityTheronianBomb.class})
			EntityRegistry.registerModEntity(bomb, bomb.getSimpleName(), id++, this, 64, 10, false);
		for (Class refill : new Class[] {EntitySmallEnergyRefill.class, EntityLargeEnergyRefill.class, EntityUltraEnergyRefill.class, EntityMissileRefill.class, EntityPowerBombRefill.class})
			EntityRegistry.registerModEntity(refill, refill.getSimpleName(), id++, this, 64, 20, true);
		EntityRegistry.registerModEntity(EntityMetroidShip.class, "MetroidShip", id++, this, 80, 3, true);

		String[] puffers = {"puffer", "platedpuffer", "preed", "darkpreed"};
		for (int type = 0; type < puffers.length; type++)
			EGGS.add(new EggInfo("mc3.Puffer", "entity.mc3." + puffers[type] + ".name", 0xC8B070, 0x70A040 + type * 0x202020, typeTag(type)));
		for (int type = 0; type < 3; type++)
			EGGS.add(new EggInfo("mc3.Cacatac", "entity.mc3.Cacatac.name", 0x408030, 0xE0D060 + type * 0x100010, typeTag(type)));
		// Starts at 2 to skip the puffer and cacatac, which have typed eggs above; the ten dark
		// mobs get one egg each with an empty tag.
		for (int i = 2; i < mobs.length; i++)
			EGGS.add(new EggInfo("mc3." + mobs[i].getSimpleName(), "entity.mc3." + mobs[i].getSimpleName() + ".name", 0x202030, 0x6020A0, new NBTTagCompound()));
	}

	private static NBTTagCompound typeTag(int type)
	{
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74774_a("type", (byte)type);
		return tag;
	}

	private void registerTileEntities()
	{
		// These names are what tile entities are saved under in world data; renaming one cuts off
		// tile entities already saved.
		GameRegistry.registerTileEntity(TileEntityDoor.class, "mc3door");
		GameRegistry.registerTileEntity(TileEntityImitation.class, "mc3imitation");
		GameRegistry.registerTileEntity(TileEntityHiddenPassage.class, "mc3hiddenpassage");
		GameRegistry.registerTileEntity(TileEntityInvisiblePlatform.class, "mc3invisibleplatform");
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "mc3generator");
		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "mc3energytester");
		GameRegistry.registerTileEntity(TileEntityEnergyPipe.class, "mc3energypipe");
		GameRegistry.registerTileEntity(TileEntityDarkBeacon.class, "mc3darkbeacon");
		GameRegistry.registerTileEntity(TileEntityArmorStand.class, "mc3armorstand");
		GameRegistry.registerTileEntity(TileEntityBossSpawner.class, "mc3bossspawner");
		GameRegistry.registerTileEntity(TileEntityEntityTester.class, "mc3entitytester");
		GameRegistry.registerTileEntity(TileEntityLightAura.class, "mc3lightaura");
		GameRegistry.registerTileEntity(TileEntityPortalAura.class, "mc3portalaura");
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Runs at each server start, including each integrated single-player server.
		event.registerServerCommand(new Refill());
		event.registerServerCommand(new MC3Win());
		event.registerServerCommand(new MC3Convert());
	}
}
