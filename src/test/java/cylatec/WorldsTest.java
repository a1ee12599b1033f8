package cylatec;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInterModComms;
import cpw.mods.fml.common.gameevent.TickEvent;
import cylatec.api.type.VisorType;
import cylatec.api.universe.MetroidUniverse;
import cylatec.client.gui.GuiShip;
import cylatec.dimensions.MetroidDimensions;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.server.MetroidDownPacket;
import cylatec.networking.server.MetroidPlanetTravelPacket;
import cylatec.planets.MetroidBiomes;
import cylatec.planets.aether.ChunkProviderAether;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.chunk.Chunk;

/** Jobs 14 and 15: the planets' terrain, the ship and travel; job 20 without the other mods. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldsTest extends HostTest
{
	/** Every block of chunk (cx, cz) from a fresh generator, unpopulated. */
	static Block[] raw(World w, long seed, int cx, int cz)
	{
		Chunk c = (seed == w.func_72905_C() ? w.field_73011_w.func_76555_c() : new ChunkProviderAether(w, seed, true)).func_73154_d(cx, cz);
		Block[] b = new Block[65536];
		// Index = x * 4096 + z * 256 + y, so each column takes 256 entries. For example, i = 13632
		// is x 3, z 5, y 64.
		for (int i = 0; i < b.length; i++)
			b[i] = c.func_150810_a(i >> 12, i & 255, i >> 8 & 15);
		return b;
	}

	@Test
	public void a_eachPlanetMakesItsTerrainBiomesAndOres()
	{
		checkPlanet(CommonProxy.aetherdim, MetroidDimensions.aetherBiomes, Blocks.field_150348_b, MC3Blocks.darkstone, MC3Blocks.darkore, MC3Blocks.chozoore);
		checkPlanet(CommonProxy.darkaetherdim, MetroidDimensions.darkAetherBiomes, MC3Blocks.darkstone, Blocks.field_150348_b, MC3Blocks.lightore, MC3Blocks.darkChozoOre);
		assertEquals(CommonProxy.aetherdim, host.server.func_71218_a(CommonProxy.darkaetherdim).field_73011_w.getRespawnDimension(player()));
	}

	static void checkPlanet(int dim, Object[] biomes, Block stone, Block foreignStone, Block ore1, Block ore2)
	{
		WorldServer w = host.server.func_71218_a(dim);
		Set<Object> seen = new HashSet<Object>();
		// These are 61 samples on a sheared line. Java's % keeps the sign, so x = -500 gives z =
		// -500. Every biome of the planet must show up, and no other.
		for (int x = -3000; x <= 3000; x += 100)
			seen.add(w.func_72807_a(x, x * 7 % 3000));
		assertEquals(new HashSet<Object>(Arrays.asList(biomes)), seen);

		// Raw terrain: the planet's stone only, and each land column topped by its biome's top block.
		Block[] b = raw(w, w.func_72905_C(), 3, -2);
		assertTrue(Arrays.asList(b).contains(stone));
		assertFalse(Arrays.asList(b).contains(foreignStone));
		for (int col = 0; col < 256; col++)
		{
			// The top of column col = x * 16 + z.
			int y = col * 256 + 255;
			// Each column must hold a non-air block, or the scan leaves it.
			while (b[y] == null || b[y] == Blocks.field_150350_a)
				y--;
			// Chunk (3, -2) spans x 48..63 and z -32..-17, in the same column order.
			MetroidBiomes biome = (MetroidBiomes) w.func_72807_a(48 + col / 16, -32 + col % 16);
			// Water tops the ocean columns.
			assertTrue(biome.isTopBlock(b[y]) || b[y] == biome.getWater(0, 0, 0, null));
		}

		// Four chunks loaded: the first is populated with its biome's ores.
		for (int c = 0; c < 4; c++)
			w.func_72964_e(c & 1, c >> 1);
		// Only (0,0) is scanned: vanilla populates a chunk once its +x, +z and diagonal neighbours
		// are loaded, hence the four above.
		int[] ores = new int[2];
		for (int i = 0; i < 65536; i++)
		{
			Block at = w.func_147439_a(i >> 12, i & 255, i >> 8 & 15);
			// ore1 counts into [0] and ore2 into [1]; any other block adds 0.
			ores[at == ore1 ? 0 : 1] += at == ore1 || at == ore2 ? 1 : 0;
			assertNotSame(foreignStone, at);
		}
		assertTrue(ores[0] + " " + ores[1], ores[0] > 0 && ores[1] > 0);
	}

	@Test
	public void b_theSameSeedGivesTheSameChunk()
	{
		World w = host.server.func_71218_a(CommonProxy.aetherdim);
		long seed = w.func_72905_C();
		assertArrayEquals(raw(w, seed, -7, 11), raw(w, seed, -7, 11));
		assertFalse(Arrays.equals(raw(w, seed, -7, 11), raw(w, seed + 1, -7, 11)));
	}

	/**
	 * Runs before d and e, which the name order fixes. They rely on the player still riding the
	 * ship this test leaves them in.
	 */
	@Test
	public void c_theShipCarriesItsOwnerHoversAndSinks()
	{
		EntityPlayerMP p = player();
		WorldServer w = (WorldServer) p.field_70170_p;
		// A ship without an owner is refused to a player without a ship.
		EntityMetroidShip ship = new EntityMetroidShip(w);
		ship.func_70107_b(p.field_70165_t + 4, p.field_70163_u + 4, p.field_70161_v);
		w.func_72838_d(ship);
		assertFalse(p.func_70998_m(ship));
		// Empty, it falls to the ground.
		host.tick(60);
		assertEquals(w.func_72825_h((int) Math.floor(ship.field_70165_t), (int) Math.floor(ship.field_70161_v)), ship.field_70121_D.field_72338_b, 1e-6);

		// The ship item puts one ship of the player beside them, a second item stays unused.
		ItemStack item = new ItemStack(MC3Items.ship, 2);
		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, item);
		item.func_77957_a(w, p);
		item.func_77957_a(w, p);
		assertTrue(MC3DataPlayer.get(p).hasShip);
		assertEquals(1, item.field_77994_a);
		List<?> ships = w.func_72872_a(EntityMetroidShip.class, p.field_70121_D.func_72314_b(8, 8, 8));
		assertEquals(2, ships.size());
		// The ship that is not the ownerless one.
		ship = (EntityMetroidShip) ships.get(ships.get(0) == ship ? 1 : 0);
		assertTrue(ship.belongsToPlayer(p));

		// The player boards it; a second player may not.
		assertTrue(p.func_70998_m(ship));
		assertSame(ship, p.field_70154_o);
		EntityPlayerMP other = host.login("Other", false);
		MC3DataPlayer.get(other).addShip();
		assertFalse(other.func_70998_m(ship));
		// Logs out so that later steps see one player.
		host.logout(other);

		// Boarded, it hovers where it is put and sinks while the down key is held.
		ship.func_70107_b(ship.field_70165_t, ship.field_70163_u + 4, ship.field_70161_v);
		double y = ship.field_70163_u;
		host.tick(5);
		assertEquals(y, ship.field_70163_u, 1e-6);
		// One packet moves the ship down 0.3 for a single tick; the next tick leaves it where it
		// is.
		Main.network.sendToServer(new MetroidDownPacket());
		host.tick(1);
		assertEquals(y - 0.3, ship.field_70163_u, 1e-6);
		host.tick(1);
		assertEquals(y - 0.3, ship.field_70163_u, 1e-6);
	}

	@Test
	public void d_travelIsRefusedOutsideAShipOrForAPlaceNotToGo()
	{
		EntityPlayerMP p = player();
		Entity ship = p.field_70154_o;
		p.func_70078_a(null);
		Main.network.sendToServer(new MetroidPlanetTravelPacket("aether"));
		assertEquals(0, player().field_71093_bK);

		assertTrue(p.func_70998_m(ship));
		for (String id : new String[] {"nowhere", "overworld", "talloniv"})
		{
			Main.network.sendToServer(new MetroidPlanetTravelPacket(id));
			assertEquals(id, 0, player().field_71093_bK);
			assertSame(id, ship, p.field_70154_o);
		}
	}

	@Test
	public void e_theShipScreenTakesThePlayerToTheAether() throws Exception
	{
		EntityPlayerMP p = player();
		WorldServer aether = host.server.func_71218_a(CommonProxy.aetherdim);
		assertTrue(p.field_70154_o instanceof EntityMetroidShip);
		Minecraft mc = Minecraft.func_71410_x();
		// The ship key, handled as at the start of a client tick (the open screen's update reads the keyboard device, which the host lacks).
		KeyBinding.func_74507_a(Keyboard.KEY_B);
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		GuiShip gui = (GuiShip) mc.field_71462_r;
		// The Aether spans 87..123 by 72..108 of the 256-wide map, drawn as a centred square.
		int s = Math.min(gui.field_146294_l, gui.field_146295_m);
		// 105 and 90 are the centres of those spans. For a 427 by 240 screen, s = 240, x = 93 + 98
		// = 191 and y = 0 + 84 = 84.
		int x = (gui.field_146294_l - s) / 2 + 105 * s / 256, y = (gui.field_146295_m - s) / 2 + 90 * s / 256;
		// The method is not public, hence setAccessible; invoke still dispatches to any override
		// in GuiShip.
		Method click = GuiScreen.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		click.setAccessible(true);
		// The first click only selects the Aether; the second one travels.
		click.invoke(gui, x, y, 0);
		assertEquals(0, player().field_71093_bK);
		assertSame(ShipGuiElements.aether, gui.getFocus());
		click.invoke(gui, x, y, 0);

		assertNull(mc.field_71462_r);
		assertEquals(CommonProxy.aetherdim, p.field_71093_bK);
		assertSame(aether, p.field_70170_p);
		assertEquals(aether.func_72825_h((int) Math.floor(p.field_70165_t), (int) Math.floor(p.field_70161_v)), p.field_70163_u, 1e-6);
		// The ship came along and still carries the player.
		host.tick(5);
		assertTrue(p.field_70154_o instanceof EntityMetroidShip);
		assertSame(aether, p.field_70154_o.field_70170_p);
		// A ship whose id is no longer its owner's goes away.
		Entity ship = p.field_70154_o;
		MC3DataPlayer.get(p).shipID = UUID.randomUUID();
		host.tick(1);
		assertTrue(ship.field_70128_L);
	}

	@Test
	public void f_noCompatPartsWithoutTheirMods()
	{
		assertNull(MetroidUniverse.getPlanet("moon"));
		assertNull(MetroidUniverse.getPlanet("mars"));
		assertEquals(Arrays.asList(MetroidUniverse.overworld), MetroidUniverse.milkyway.elements);
		assertNull(VisorType.getType("THAUMCRAFT"));
		assertTrue(ModuleRegistrar.instance().bodyProviders.isEmpty());
		assertTrue(FMLInterModComms.messagesFor("Waila").isEmpty());
	}
}
