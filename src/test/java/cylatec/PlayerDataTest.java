/*
 * Tests the player's data across login, logout, death and respawn on the running host, together
 * with the server tick's clamping of number game rules, the logbook screen and the smelting
 * achievement. out captures System.out, where the host prints chat, so the login greeting can be
 * checked. Tests reuse the single host and its logged-in player, so values changed in shared game
 * rules are put back where later tests depend on them.
 */
package cylatec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent.ItemSmeltedEvent;
import cylatec.api.BasicTeleporter;
import cylatec.client.ClientProxy;
import cylatec.client.gui.GuiLogBook;
import cylatec.init.MC3Items;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.GameRules;

/** Jobs 2 and 16: login, the player's data saved, loaded, sent and reset, the server tick, logbook and achievement. */
public class PlayerDataTest extends HostTest
{
	/** What is printed (the chat) while r runs. */
	static String out(Runnable r)
	{
		// System.out is swapped for an autoflushing stream and restored in finally, even if r
		// throws, so later output is not lost.
		PrintStream old = System.out;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		System.setOut(new PrintStream(b, true));
		try
		{
			r.run();
		}
		finally
		{
			System.setOut(old);
		}
		return b.toString();
	}

	@Test
	public void loginGreetsAndUnlockedEntrySurvivesSaveAndReload()
	{
		EntityPlayerMP p = player();
		// A maxenergy rule of 30 must reach ClientProxy.maxenergy after the relogin below.
		p.field_70170_p.func_82736_K().func_82764_b("maxenergy", "30");
		assertFalse(MC3DataPlayer.get(p).getEntry("inventory.upgrades.missile"));
		// Using the missile upgrade item with a beam in the inventory unlocks the logbook entry.
		p.field_71071_by.field_70462_a[5] = new ItemStack(MC3Items.beam);
		new ItemStack(MC3Items.missileUpgrade).func_77957_a(p.field_70170_p, p);
		assertTrue(MC3DataPlayer.get(p).getEntry("inventory.upgrades.missile"));
		// Logging out saves the data, and the relogin must load it into a new player object.
		host.logout(p);
		StringBuilder log = new StringBuilder();
		// Collects the formatted messages logged through Main.logger during login. The appender is
		// started before it is attached, and the cast needs the log4j core Logger.
		Appender a = new AbstractAppender("test", null, null)
		{
			@Override
			public void append(LogEvent e)
			{
				log.append(e.getMessage().getFormattedMessage());
			}
		};
		a.start();
		((Logger)Main.logger).addAppender(a);
		String said = out(() -> host.login("Player", true));
		((Logger)Main.logger).removeAppender(a);
		assertTrue(said, said.contains("[to Player] mc3 version 0.3.3.0 is loaded.") && said.contains("[to Player] Client settings are in the mc3 options screen."));
		assertTrue(log.toString(), log.toString().contains("\rmc3.Puffer:Puffer") && log.toString().contains("\rZombie:Zombie"));
		assertEquals(30, ClientProxy.maxenergy);
		// The relogged player is a different object, so the entry below comes from the saved data
		// and not a kept reference.
		assertNotSame(p, player());
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.upgrades.missile"));
		// One tick lets the data reach the client player.
		host.tick(1);
		assertTrue(MC3DataPlayer.get(host.mc.field_71439_g).getEntry("inventory.upgrades.missile"));

		// A second player starts without the entry, so the data is per player, and logging out
		// drops it from sendItems.
		EntityPlayerMP other = host.login("Other", false);
		assertFalse(MC3DataPlayer.get(other).getEntry("inventory.upgrades.missile"));
		CommonProxy.sendItems.add(other);
		host.logout(other);
		assertFalse(CommonProxy.sendItems.contains(other));
	}

	@Test
	public void serverTickHoldsTheNumberRulesInRange()
	{
		GameRules rules = player().field_70170_p.func_82736_K();
		rules.func_82764_b("maxenergy", "5000000");
		rules.func_82764_b("maxmissiles", "-3");
		rules.func_82764_b("maxpowerbombs", "many");
		// One server tick clamps the rules: 5000000 becomes 2000000, -3 becomes 0 and the
		// non-number becomes 10; the clamped maxenergy also reaches ClientProxy.
		host.tick(1);
		assertEquals("2000000", rules.func_82767_a("maxenergy"));
		assertEquals(2000000, ClientProxy.maxenergy);
		assertEquals("0", rules.func_82767_a("maxmissiles"));
		assertEquals("10", rules.func_82767_a("maxpowerbombs"));
		// Puts maxenergy back to 14, the value other tests also restore.
		rules.func_82764_b("maxenergy", "14");
	}

	@Test
	public void deathResetsTheStateButRespawnKeepsTheLogbook()
	{
		int dark = CommonProxy.darkaetherdim;
		// Moving to the dark dimension first lets the respawn check below show where a death there
		// sends the player.
		host.server.func_71203_ab().transferPlayerToDimension(player(), dark, new BasicTeleporter(host.server.func_71218_a(dark)));
		MC3DataPlayer data = MC3DataPlayer.get(player());
		data.setEntry("inventory.suits.varia", true);
		data.morph = true;
		data.phazon = 3;
		data.setHyperType(HyperType.PED);
		// A 1000-point hit kills the player, and death must reset morph, hyper type and phazon on
		// the same data object.
		player().func_70097_a(DamageSource.field_76380_i, 1000);
		assertFalse(data.morph);
		assertEquals(HyperType.NONE, data.getHyperType());
		assertEquals(0, data.phazon, 0);
		EntityPlayerMP dead = player();
		// The client's respawn request makes a new server player, which keeps the unlocked varia
		// entry; gravity was never unlocked.
		host.mc.field_71439_g.func_71004_bE();
		assertNotSame(dead, player());
		assertTrue(MC3DataPlayer.get(player()).getEntry("inventory.suits.varia"));
		assertFalse(MC3DataPlayer.get(player()).getEntry("inventory.suits.gravity"));
		// Died in the Dark Aether, the player stands on the Aether's ground at its spawn point.
		EntityPlayerMP p = player();
		assertSame(host.server.func_71218_a(CommonProxy.aetherdim), p.field_70170_p);
		host.tick(2);
		// After two ticks the player stands at the height func_72825_h gives for (0, 0), is on the
		// ground, and the client world is in that dimension too.
		assertEquals(p.field_70170_p.func_72825_h(0, 0), p.field_70163_u, 0);
		assertTrue(p.field_70122_E);
		assertEquals(CommonProxy.aetherdim, host.mc.field_71441_e.field_73011_w.field_76574_g);
	}

	@Test
	public void logbookShowsUnlockedEntriesAndTheirTexts() throws Exception
	{
		MC3DataPlayer.get(player()).setEntry("inventory.upgrades.icemissile", true);
		// The tick sends the unlocked entry to the client before the screen reads it.
		host.tick(1);
		GuiLogBook gui = new GuiLogBook();
		host.mc.func_147108_a(gui);
		List<GuiButton> buttons = gui.field_146292_n;
		// The click handler is protected, so it is reached by reflection. Buttons 1 and 3 lead to
		// the page checked below.
		Method click = GuiScreen.class.getDeclaredMethod("func_146284_a", GuiButton.class);
		click.setAccessible(true);
		click.invoke(gui, buttons.get(1));
		click.invoke(gui, buttons.get(3));
		assertEquals("Ice Missile", buttons.get(2).field_146126_j);
		assertEquals("??????", buttons.get(3).field_146126_j);
		assertFalse(buttons.get(3).field_146124_l);
		click.invoke(gui, buttons.get(2));
		// text is private; clicking the unlocked entry makes its title the first line.
		Field text = GuiLogBook.class.getDeclaredField("text");
		text.setAccessible(true);
		assertEquals("Ice Missile", ((List)text.get(gui)).get(0));
	}

	@Test
	public void smeltingChozoCompoundGivesTheAchievementPerEvent()
	{
		EntityPlayerMP p = player();
		// Smelting another item adds nothing, and each chozo compound event adds one, so two
		// events give 2.
		FMLCommonHandler.instance().bus().post(new ItemSmeltedEvent(p, new ItemStack(MC3Items.beam)));
		assertEquals(0, p.func_147099_x().func_77444_a(MC3Achievements.chozo));
		FMLCommonHandler.instance().bus().post(new ItemSmeltedEvent(p, new ItemStack(MC3Items.chozoCompound)));
		FMLCommonHandler.instance().bus().post(new ItemSmeltedEvent(p, new ItemStack(MC3Items.chozoCompound)));
		assertEquals(2, p.func_147099_x().func_77444_a(MC3Achievements.chozo));
	}
}
