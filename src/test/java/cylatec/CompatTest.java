/*
 * Marks Galacticraft, Thaumcraft and WAILA as loaded and only then starts its own host, so the
 * mod's compat code runs during startup. It then checks what that code added: planets tied to
 * Galacticraft's dimension ids, a Thaumcraft visor with its recipe, helmet upgrade and logbook
 * page, and WAILA providers for blocks and players. The class uses HostRunner and its own host
 * rather than extending HostTest.
 */
package cylatec;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import cofh.api.energy.IEnergyReceiver;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cylatec.api.item.IMetroidArmor;
import cylatec.api.type.VisorType;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.upgrades.Upgrades;
import cylatec.compat.thaumcraft.ThaumcraftCompat;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.tileentity.IEnergyStorage;
import cylatec.tileentity.TileEntityDarkBeacon;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.impl.ConfigHandler;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;
import micdoodle8.mods.galacticraft.planets.mars.ConfigManagerMars;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import stubhost.Host;
import thaumcraft.common.config.ConfigItems;

/** Job 20: with Galacticraft, Thaumcraft and WAILA marked loaded, their parts join the mod. */
@RunWith(HostRunner.class)
public class CompatTest
{
	static Host host;

	@BeforeClass
	public static void start() throws Exception
	{
		// This runs before Host.start so the mods count as present while the mod loads.
		for (String mod : new String[] {"GalacticraftCore", "GalacticraftMars", "Thaumcraft", "Waila"})
			Loader.markLoaded(mod);
		new File("target").mkdirs();
		host = new Host(Files.createTempDirectory(new File("target").toPath(), "run").toFile()).start(1L, "Player");
	}

	@Test
	public void galacticraftBodiesJoinTheUniverse()
	{
		assertEquals(ConfigManagerCore.idDimensionMoon, MetroidUniverse.getPlanet("moon").dimension);
		assertEquals(ConfigManagerMars.dimensionIDMars, MetroidUniverse.getPlanet("mars").dimension);
		// The list order matters: overworld, moon, mars, asteroid.
		assertEquals(Arrays.asList(MetroidUniverse.overworld, MetroidUniverse.moon, MetroidUniverse.mars, MetroidUniverse.asteroid), MetroidUniverse.milkyway.elements);
	}

	@Test
	public void thaumicVisorIsCraftedAndFitsTheHelmet()
	{
		assertSame(ThaumcraftCompat.thaumicVisorType, VisorType.getType("THAUMCRAFT"));
		assertNotNull(Upgrades.HELMET.get("mc3:thaumicvisor"));
		// The logbook page path sits under inventory, then upgrades.
		assertEquals("compat/inventory/upgrades/ThaumicVisor.txt", ((Map) ((Map) LogBookEntries.map.get("inventory")).get("upgrades")).get("thaumicvisor"));

		// The server-side player of the host's connection.
		EntityPlayerMP p = NetworkRegistry.clientConnection;
		// InventoryCrafting needs a container; this one always lets the player interact.
		InventoryCrafting grid = new InventoryCrafting(new Container()
		{
			public boolean func_75145_c(EntityPlayer player)
			{
				return true;
			}
		}, 3, 3);
		// Fills slots 0 to 5: the middle row's ends (3 and 5) hold thaumometers, every other slot
		// the field_150410_aZ block, and the bottom row stays empty.
		for (int i = 0; i < 6; i++)
			grid.func_70299_a(i, i == 3 || i == 5 ? new ItemStack(ConfigItems.itemThaumometer) : new ItemStack(Blocks.field_150410_aZ));
		ItemStack visor = CraftingManager.func_77594_a().func_82787_a(grid, p.field_70170_p);
		assertSame(ThaumcraftCompat.thaumicVisor, visor.func_77973_b());

		ItemStack helmet = new ItemStack(MC3Items.powerSuitHelmet);
		p.field_71071_by.field_70460_b[3] = helmet;
		// The visor is put in the selected slot before it is right-clicked.
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, visor);
		visor.func_77957_a(p.field_70170_p, p);
		// Stack size 0 means the visor was used up in fitting the helmet.
		assertEquals(0, visor.field_77994_a);
		assertTrue(((IMetroidArmor) MC3Items.powerSuitHelmet).hasUpgrade(helmet, "THAUMCRAFT", p));
	}

	@Test
	public void wailaShowsTheBatterysEnergy()
	{
		ModuleRegistrar reg = ModuleRegistrar.instance();
		IWailaDataProvider body = reg.bodyProviders.get(IEnergyStorage.class).get(0);
		// The beacon uses one provider object for both the body and the NBT hooks.
		assertSame(reg.bodyProviders.get(TileEntityDarkBeacon.class).get(0), reg.nbtProviders.get(TileEntityDarkBeacon.class).get(0));
		assertEquals(2, reg.stackProviders.size());
		assertEquals(1, reg.entityBodyProviders.get(EntityPlayer.class).size());

		World w = NetworkRegistry.clientConnection.field_70170_p;
		w.func_147465_d(5, 10, 5, MC3Blocks.energytester, 0, 3);
		final TileEntity te = w.func_147438_o(5, 10, 5);
		((IEnergyReceiver) te).receiveEnergy(ForgeDirection.UP, 150, false);
		// A dynamic proxy accessor that answers getTileEntity with the tester and every other
		// method with null.
		IWailaDataAccessor at = (IWailaDataAccessor) Proxy.newProxyInstance(IWailaDataAccessor.class.getClassLoader(), new Class[] {IWailaDataAccessor.class}, (o, m, a) -> m.getName().equals("getTileEntity") ? te : null);
		List<String> tip = body.getWailaBody(null, new ArrayList<String>(), at, ConfigHandler.instance());
		// 150 RF was received, so the line reads "Energy: 150 / max RF".
		assertEquals(Arrays.asList("Energy: 150 / " + ((IEnergyStorage) te).getMaxEnergy() + " RF"), tip);
		// Turning the energy option off empties the tooltip body.
		ConfigHandler.instance().setConfig("waila.mc3.energy", false);
		assertTrue(body.getWailaBody(null, new ArrayList<String>(), at, ConfigHandler.instance()).isEmpty());
	}
}
