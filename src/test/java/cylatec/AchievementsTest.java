/*
 * Walks one player through the mod's progression on the test host and checks, after each step,
 * which of the mod's achievements are taken and which logbook entries MC3DataPlayer holds. Each
 * step goes the way play would: a furnace slot pickup, item right clicks, a crafting callback,
 * packets to the server, the ship and a portal. Order matters, since every check compares the
 * whole string taken so far.
 */
package cylatec;

import static org.junit.Assert.*;

import org.junit.Test;

import cylatec.entity.item.EntityMetroidShip;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.networking.server.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.SlotFurnace;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

/** Job 16: the achievement page and the logbook entries earned by the player's own actions. */
public class AchievementsTest extends HostTest
{
	/** The ids of the mod's achievements the player has taken, in page order. */
	static String taken()
	{
		// Each id is followed by a space, which is why every expected string ends in one.
		String s = "";
		// Only the page holding the chozo achievement is read, so achievements on other pages
		// never show up here.
		for (AchievementPage page : AchievementPage.getAchievementPages())
			if (page.getAchievements().contains(MC3Achievements.chozo))
				for (Achievement a : page.getAchievements())
					if (player().func_147099_x().func_77443_a(a))
						s += a.field_75975_e.substring("achievement.".length()) + " ";
		return s;
	}

	/**
	 * Each item is right clicked once, as a fresh single stack, in the player's own world.
	 */
	static void use(Item... items)
	{
		for (Item item : items)
			new ItemStack(item).func_77957_a(player().field_70170_p, player());
	}

	@Test
	public void eachAchievementAndEntryIsEarnedInPlay()
	{
		EntityPlayerMP p = player();
		MC3DataPlayer data = MC3DataPlayer.get(p);
		ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(MC3Blocks.chozoore)).func_77946_l();
		assertEquals(MC3Items.chozoCompound, smelted.func_77973_b());
		new SlotFurnace(p, p.field_71071_by, 9, 0, 0).func_82870_a(p, smelted); // taken out of the furnace
		assertEquals("chozo ", taken());

		p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, new ItemStack(MC3Items.beam));
		Main.network.sendToServer(new MetroidBeamFirePacket());
		assertTrue(data.getEntry("inventory.beams.power"));
		use(MC3Items.waveUpgrade, MC3Items.missileUpgrade, MC3Items.hyperMissileUpgrade);
		assertEquals("chozo beam wavebeam missile hypermissile ", taken());
		// The missile stat reads 1: the achievement was counted exactly once.
		assertEquals(1, p.func_147099_x().func_77444_a(MC3Achievements.missile));

		SuitTest.wear(SuitTest.POWER);
		// One tick passes before the suit's entry is checked.
		host.tick(1);
		assertTrue(data.getEntry("inventory.suits.power"));
		use(MC3Items.variaUpgrade, MC3Items.pedUpgrade, MC3Items.energyTank);
		Main.network.sendToServer(new MetroidHyperPacket());
		assertTrue(data.getEntry("inventory.beams.hyperped"));

		// Generator crafted, ship item used, then by ship to the Aether and through its dark portal.
		new ItemStack(MC3Blocks.generator).func_77980_a(p.field_70170_p, p, 1);
		use(MC3Items.ship);
		// The ship is looked for in the player's box grown by 2 blocks each way, and the first one
		// found is checked against the player.
		assertTrue(p.func_70998_m((EntityMetroidShip) p.field_70170_p.func_72872_a(EntityMetroidShip.class, p.field_70121_D.func_72314_b(2, 2, 2)).get(0)));
		Main.network.sendToServer(new MetroidPlanetTravelPacket("aether"));
		assertEquals(CommonProxy.aetherdim, p.field_71093_bK);
		p.func_70078_a(null); // off the ship
		p.field_70170_p.func_147449_b((int) Math.floor(p.field_70165_t), (int) Math.floor(p.field_70163_u), (int) Math.floor(p.field_70161_v), MC3Blocks.darkportal);
		// A zero move still makes the player touch the portal block just placed in their own cell.
		p.func_70091_d(0, 0, 0);
		assertEquals(CommonProxy.darkaetherdim, p.field_71093_bK);
		String all = "chozo beam wavebeam missile hypermissile powersuit varia ped generator ship aether darkaether ";
		assertEquals(all, taken());

		// Firing again once everything is taken must add nothing to the string.
		Main.network.sendToServer(new MetroidBeamFirePacket());
		assertEquals(all, taken());
	}
}
