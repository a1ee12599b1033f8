/*
 * Drives the mod's client side through a stub host that holds a client (host.mc) and the
 * server-side player, feeding in key presses, screen clicks, render ticks and packets. Each test
 * then checks the open screen, client fields, server player data or the config file. The static
 * helpers find a method by name and argument count up the class chain, look a button up by id on
 * the current screen, and click just inside it. All tests share one host and one player, so
 * several end by closing the screen with func_147108_a(null) or unregistering their listener to
 * leave the next test a clean start.
 */
package cylatec;

import static org.junit.Assert.*;

import java.io.File;
import java.lang.reflect.*;
import java.nio.file.Files;
import java.util.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cylatec.api.data.Visors;
import cylatec.api.event.VisorChangedEvent;
import cylatec.client.*;
import cylatec.client.gui.*;
import cylatec.client.gui.component.GUIServerButton;
import cylatec.api.client.shaders.ThermalVisorPost;
import cylatec.init.MC3Items;
import cylatec.networking.client.*;
import cylatec.networking.server.UpgradeStatePacket;
import cylatec.upgrades.MC3Upgrades;
import extendedshaders.api.PostProcessorRegistry;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import stubhost.Host;

/** Issue 12 (jobs 16, 17): keys, screens, visors, options and the server button, driven on the client. */
public class ClientTest extends HostTest
{
	/** Hides HostTest's start: the client config names the server button's address before pre-init reads it. */
	@BeforeClass
	public static void startHost() throws Exception
	{
		// A fresh directory under target for each run, so no config left by an earlier run is
		// read.
		File dir = Files.createTempDirectory(new File("target").toPath(), "run").toFile();
		new File(dir, "config").mkdirs();
		Configuration c = new Configuration(new File(dir, "config/mc3_client.cfg"));
		c.get("misc", "server_address", "", "").setValue("127.0.0.5:25999");
		c.save();
		host = new Host(dir).start(1L, "Player");
	}

	/**
	 * Walks the runtime class and then each superclass, matching only on name and argument count,
	 * not on parameter types. The first declared match wins, so overloads of equal arity can't be
	 * told apart. Exceptions thrown by the method arrive wrapped in InvocationTargetException.
	 */
	static Object call(Object o, String name, Object... args) throws Exception
	{
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(name) && m.getParameterTypes().length == args.length)
				{
					m.setAccessible(true);
					return m.invoke(o, args);
				}
		throw new NoSuchMethodException(name);
	}

	/**
	 * Linear scan of the current screen's button list by id; returns null when no button has it,
	 * and a later click on that result fails with a NullPointerException.
	 */
	static GuiButton button(int id)
	{
		for (Object b : host.mc.field_71462_r.field_146292_n)
			if (((GuiButton)b).field_146127_k == id) return (GuiButton)b;
		return null;
	}

	static void click(GuiButton b) throws Exception
	{
		// Presses mouse button 0 two pixels right of and below the button's corner, so it lands
		// inside any button at least three pixels wide and tall. The handler is protected, hence
		// the reflective call.
		call(host.mc.field_71462_r, "func_73864_a", b.field_146128_h + 2, b.field_146129_i + 2, 0);
	}

	@Test
	public void upgradesScreenClickTogglesThenRemovesAnUpgradeOnTheServer() throws Exception
	{
		ItemStack beam = new ItemStack(MC3Items.beam);
		// The upgrade goes onto the stack before it is put in the selected hotbar slot, so the
		// server player holds an upgraded beam.
		assertTrue(MC3Upgrades.chargeBeam.tryAdd(player(), beam));
		player().field_71071_by.field_70462_a[player().field_71071_by.field_70461_c] = beam;
		// A tick lets the held beam reach the client before U opens the upgrades screen.
		host.tick(1);
		KeyBinding.func_74507_a(Keyboard.KEY_U);
		host.tick(1);
		GuiUpgrades gui = (GuiUpgrades)host.mc.field_71462_r;
		int row = 0;
		while (!((GuiUpgrades.UpgradeButton)gui.scrollBeam.buttons.get(row)).upgradeId.equals("mc3:chargebeam")) row++;
		// Rows are 20 pixels tall: row 2 gives y = scrollBeam.y + 45, five pixels into that row.
		int y = gui.scrollBeam.y + row * 20 + 5;
		// A click near the row's left edge disables the upgrade but leaves it on the beam.
		call(gui, "func_73864_a", gui.scrollBeam.x + 5, y, 0);
		assertTrue(MC3Upgrades.chargeBeam.hasUpgrade(player(), player().func_70694_bm()));
		assertFalse(MC3Upgrades.chargeBeam.isEnabled(player(), player().func_70694_bm()));
		// A tick lets the new state come back to the client before the button is checked.
		host.tick(1);
		assertFalse(gui.scrollBeam.buttons.get(row).enabled);
		// A click five pixels from the right edge removes the upgrade outright.
		call(gui, "func_73864_a", gui.scrollBeam.x + gui.scrollBeam.buttonWidth - 5, y, 0);
		assertFalse(MC3Upgrades.chargeBeam.hasUpgrade(player(), player().func_70694_bm()));
		// The removed upgrade comes back as its item in slot 1.
		assertSame(MC3Items.chargeUpgrade, player().field_71071_by.field_70462_a[1].func_77973_b());
		// Removing an upgrade the beam doesn't have gives nothing back.
		Main.network.sendToServer(new UpgradeStatePacket((byte)5, "mc3:chargebeam"));
		assertNull(player().field_71071_by.field_70462_a[2]);
		// Closes the screen so the next test starts with none open.
		host.mc.func_147108_a(null);
	}

	@Test
	public void optionsDoneSavesTheConfigAndSendsTheItemSetting() throws Exception
	{
		File cfg = new File(host.runDir, "config/mc3_client.cfg");
		// Button 108 flips the pipe-item setting on each click. Starting from true, the first
		// round ends false and the second true, so both values are checked against the proxy, the
		// server's set and the file.
		for (boolean items : new boolean[] {false, true})
		{
			host.mc.func_147108_a(new GuiOptions(null, host.mc.field_71474_y));
			click(button(MetroidClientEventHandler.OPTIONS_BUTTON));
			assertTrue(host.mc.field_71462_r instanceof GuiMetroidOptions);
			click(button(108));
			// Done (200) saves and returns to the vanilla options screen.
			click(button(200));
			assertTrue(host.mc.field_71462_r instanceof GuiOptions);
			assertEquals(items, ClientProxy.renderItems);
			// The server-side set holds the player only while the setting is on.
			assertEquals(items, CommonProxy.sendItems.contains(player()));
			assertTrue(new String(Files.readAllBytes(cfg.toPath())).contains("B:render_pipe_items=" + items));
		}
		// Cancel keeps both the setting and the file.
		assertTrue(cfg.delete());
		// The last round left GuiOptions open, so its button is clicked without opening it again.
		click(button(MetroidClientEventHandler.OPTIONS_BUTTON));
		click(button(108));
		// 201 is cancel; the toggle from 108 is dropped and renderItems stays true.
		click(button(201));
		assertTrue(ClientProxy.renderItems);
		assertFalse(cfg.exists());
		host.mc.func_147108_a(null);
	}

	/**
	 * Records every VisorChangedEvent it receives and cancels each one while cancel is set, so a
	 * test can count posts and block a change.
	 */
	public static class VisorListener
	{
		List<VisorChangedEvent> events = new ArrayList<>();
		boolean cancel;

		@SubscribeEvent
		public void on(VisorChangedEvent e)
		{
			events.add(e);
			e.setCanceled(cancel);
		}
	}

	/** Holds the visor key over two frames with the cursor at the angle (degrees clockwise from up), then lets go. */
	static void wheel(double angle)
	{
		// func_74510_a sets the key's held state, unlike func_74507_a, which queues one press.
		KeyBinding.func_74510_a(Keyboard.KEY_V, true);
		frame();
		// A negative angle puts the cursor at the centre (radius 0); otherwise it sits 100 pixels
		// out.
		double r = angle < 0 ? 0 : 100;
		// Screen y grows downward, hence the minus on cos. For angle 60: mx = (int)(0.866 * 100) =
		// 86 and my = (int)(-0.5 * 100) = -50.
		MetroidClientTickHandler.mx = (int)(Math.sin(Math.toRadians(angle)) * r);
		MetroidClientTickHandler.my = (int)(-Math.cos(Math.toRadians(angle)) * r);
		frame();
		KeyBinding.func_74510_a(Keyboard.KEY_V, false);
		frame();
		host.tick(1);
	}

	static void frame()
	{
		// A START and an END render tick with partial tick 0 stand for one drawn frame.
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, 0F));
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, 0F));
	}

	@Test
	public void visorWheelPostsTheEventAndSwapsShadersUnlessCancelled() throws Exception
	{
		ItemStack helmet = new ItemStack(MC3Items.powerSuitHelmet);
		assertTrue(MC3Upgrades.thermalVisor.tryAdd(player(), helmet));
		player().field_71071_by.field_70460_b[3] = helmet;
		player().field_71071_by.field_70460_b[2] = new ItemStack(MC3Items.powerSuitChestplate);
		host.type("/refill energy");
		host.tick(1);
		VisorListener l = new VisorListener();
		MinecraftForge.EVENT_BUS.register(l);
		host.mc.field_71474_y.field_74319_N = true;
		wheel(60); // slot 2: thermal
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		// Exactly one event, and its previous visor is combat.
		assertEquals(1, l.events.size());
		assertSame(Visors.combat, l.events.get(0).prevVisor);
		assertTrue(PostProcessorRegistry.postProcessors.contains(ThermalVisorPost.INSTANCE));
		wheel(120); // slot 3: x-ray, which the helmet lacks
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		// No event is posted for a visor the helmet can't use.
		assertEquals(1, l.events.size());
		l.cancel = true;
		wheel(-1); // the centre: combat
		// The cancelled event is still posted and counted, but the visor and the thermal shader
		// stay.
		assertEquals(2, l.events.size());
		assertSame(Visors.thermal, MetroidClientEventHandler.visormode);
		assertTrue(PostProcessorRegistry.postProcessors.contains(ThermalVisorPost.INSTANCE));
		// Unregistered so later tests' visor changes don't reach this listener.
		MinecraftForge.EVENT_BUS.unregister(l);
	}

	@Test
	@SuppressWarnings("unchecked")
	public void logbookShowsAnUnlockedEntrysTextAndHidesLockedOnes() throws Exception
	{
		// Unlocked on the server, then the log packet gives the client the same data before L
		// opens the book.
		MC3DataPlayer.get(player()).setEntry("inventory.beams.charge", true);
		Main.network.sendTo(new MetroidLogPacket(player()), player());
		KeyBinding.func_74507_a(Keyboard.KEY_L);
		host.tick(1);
		GuiScreen gui = host.mc.field_71462_r;
		assertTrue(gui instanceof GuiLogBook);
		call(gui, "func_146284_a", button(2)); // inventory
		call(gui, "func_146284_a", button(3)); // beams
		// A locked entry shows ?????? and is disabled (field_146124_l false); an unlocked one
		// shows translated text, not its log. key.
		assertEquals("??????", button(2).field_146126_j); // power: locked
		assertFalse(button(2).field_146124_l);
		assertTrue(button(3).field_146124_l);
		assertFalse(button(3).field_146126_j.startsWith("log."));
		// func_146280_a sets the screen size and rebuilds its buttons; 110 pixels high is short
		// enough that the beams page scrolls.
		gui.func_146280_a(host.mc, 427, 110); // a window so low that the beams' page has more than one screen
		call(gui, "func_146284_a", button(14)); // page down
		call(gui, "func_146284_a", button(3)); // charge
		// text and firstLine are private, so they are read by reflection.
		Field f = GuiLogBook.class.getDeclaredField("text");
		f.setAccessible(true);
		assertEquals("Charge Beam", ((List<String>)f.get(gui)).get(0));
		f = GuiLogBook.class.getDeclaredField("firstLine");
		f.setAccessible(true);
		assertEquals(0, f.get(gui)); // the entry's text shows from its first line
		host.mc.func_147108_a(null);
	}

	@Test
	public void serverPacketsUpdateTheClient()
	{
		// The game rule is set on the server world; one tick carries it to ClientProxy.maxenergy.
		player().field_70170_p.func_82736_K().func_82764_b("maxenergy", "20");
		host.tick(1);
		assertEquals(20, ClientProxy.maxenergy);
		Main.network.sendTo(new MetroidMessagePacket("mc3.upgrade.missile", "3", "250"), player());
		assertEquals("Missiles: 3 / 250", host.mc.field_71456_v.field_73838_g);
		EntityPlayer c = host.mc.field_71439_g;
		// The packet is built while the counter is 77 and the counter is then set to 5. Seeing 77
		// after delivery proves the packet carries the value it was built with.
		c.field_70173_aa = 77;
		MetroidTicksAlivePacket ticks = new MetroidTicksAlivePacket(c);
		c.field_70173_aa = 5;
		Main.network.sendTo(ticks, player());
		Main.network.sendTo(new MetroidHurtPacket(c), player());
		assertEquals(77, c.field_70173_aa);
		// The hurt packet sets the client player's field_70737_aN to 10.
		assertEquals(10, c.field_70737_aN);
	}

	@Test
	public void serverButtonConnectsToTheSettingsAddressUnlessModsAreMissing() throws Exception
	{
		host.mc.func_147108_a(new GuiMainMenu());
		GuiButton b = button(100);
		assertTrue(b instanceof GUIServerButton);
		click(b);
		GuiConnecting c = (GuiConnecting)host.mc.field_71462_r;
		// The address and port come from the config written in startHost.
		assertEquals("127.0.0.5", c.host);
		assertEquals(25999, c.port);
		// A server mod the client lacks keeps the main menu open instead of connecting.
		ClientProxy.serverMods.put("othermod", "1.0");
		host.mc.func_147108_a(new GuiMainMenu());
		click(button(100));
		assertTrue(host.mc.field_71462_r instanceof GuiMainMenu);
		// Cleared so later tests see no missing mods.
		ClientProxy.serverMods.clear();
		host.mc.func_147108_a(null);
	}

	@Test
	public void lockOnHoldsAZombieInViewTurningThePlayerAndTheMissileHitsIt()
	{
		World w = player().field_70170_p;
		// Column x = 300 at z = 0; func_72825_h gives that column's surface height.
		int x = 300, y = w.func_72825_h(x, 0);
		player().func_70080_a(x + 0.5, y, 0.5, 180, 0); // facing away from the zombie
		ShotsTest.beam("powerbeam", 5);
		EntityZombie z = new EntityZombie(w);
		z.func_70012_b(x + 2.5, w.func_72825_h(x + 2, 10), 10.5, 180, 0);
		// Movement speed 0 keeps the zombie where it was placed.
		z.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		w.func_72838_d(z);
		// Holding Z for two ticks while facing away from the zombie locks nothing.
		KeyBinding.func_74510_a(Keyboard.KEY_Z, true);
		host.tick(2);
		assertNull(MC3DataPlayer.get(player()).lock);
		// the radar's input: the client world's copy of the zombie, near the client player
		EntityLivingBase c = (EntityLivingBase)host.mc.field_71441_e.func_73045_a(z.func_145782_y());
		// The client's radar can only see the zombie if its client copy lies within radarW of the
		// client player.
		assertTrue(c instanceof EntityZombie && c.func_70068_e(host.mc.field_71439_g) < ClientProxy.radarW * ClientProxy.radarW);
		// Yaw 0 faces +z, toward the zombie.
		player().field_70177_z = 0;
		host.tick(5);
		assertSame(z, MC3DataPlayer.get(player()).lock.entity.get());
		// The zombie is 2 blocks further along +x and 10 along +z. atan2(-2, 10) is about -11.3
		// degrees, with a 1-degree tolerance.
		assertEquals(Math.toDegrees(Math.atan2(-2, 10)), player().field_70177_z, 1); // the lock's turning reached the server
		KeyBinding.func_74507_a(Keyboard.KEY_F);
		// F fires; eight ticks give the missile time to reach the zombie.
		host.tick(8);
		assertTrue(z.func_110143_aJ() < 20F);
		// The client copy's health matches the server's, so the hit was synced.
		assertEquals(z.func_110143_aJ(), c.func_110143_aJ(), 0F);
		KeyBinding.func_74510_a(Keyboard.KEY_Z, false);
		z.func_70106_y();
		host.tick(1);
		// One tick after the server zombie dies, its client copy is marked dead too.
		assertTrue(c.field_70128_L);
	}
}
