/*
 * Types the mod's commands as the host player and checks the state and chat output they leave. The
 * helpers reset the shared player. clear empties inventory and armor. beam builds a beam whose
 * upgrades came from using the upgrade items, with its ammunition then emptied. suit equips the
 * power suit with energy 20 below full. PlayerDataTest.out captures what a command prints so its
 * messages can be matched.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import cylatec.api.item.IMetroidArmor;
import cylatec.client.gui.GuiCredits;
import cylatec.entity.mob.EntityPuffer;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Jobs 3, 4 and 5: /refill, /mc3win and /mc3convert typed by the player. */
public class CommandsTest extends HostTest
{
	/** An empty inventory with a beam that got the missile upgrade (and the power bomb one) through the items, both emptied. */
	static ItemStack beam(int slot, boolean bombs)
	{
		EntityPlayerMP p = player();
		// The beam is placed first so that using each upgrade item fits it to this beam.
		ItemStack beam = p.field_71071_by.field_70462_a[slot] = new ItemStack(MC3Items.beam);
		new ItemStack(MC3Items.missileUpgrade).func_77957_a(p.field_70170_p, p);
		if (bombs)
			new ItemStack(MC3Items.powerBombUpgrade).func_77957_a(p.field_70170_p, p);
		// Both counts are zeroed so any refill shows as a change.
		Beam.setMissiles(beam, 0);
		Beam.setPowerBombs(beam, 0);
		return beam;
	}

	/** Wears the power suit (all four parts, or no helmet) with energy 20 below full; returns the chestplate. */
	static ItemStack suit(boolean helmet)
	{
		// func_70062_b slots 1 to 4 run boots, leggings, chestplate, helmet; a null part leaves
		// that slot empty.
		Item[] parts = {MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, helmet ? MC3Items.powerSuitHelmet : null};
		for (int i = 0; i < 4; i++)
			player().func_70062_b(i + 1, parts[i] == null ? null : new ItemStack(parts[i]));
		// Armor index 2 is the chestplate, where the suit's energy is read and changed.
		ItemStack chest = player().func_82169_q(2);
		((IMetroidArmor)chest.func_77973_b()).resetEnergy(chest);
		((IMetroidArmor)chest.func_77973_b()).changeEnergy(chest, -20);
		return chest;
	}

	static float energy(ItemStack chest)
	{
		return ((IMetroidArmor)chest.func_77973_b()).getEnergy(chest);
	}

	static void clear()
	{
		// Both the main inventory and the armor are emptied so nothing from earlier tests is
		// counted.
		Arrays.fill(player().field_71071_by.field_70462_a, null);
		Arrays.fill(player().field_71071_by.field_70460_b, null);
	}

	@Test
	public void refillMissilesFillsTheBeamAndLeavesEnergy()
	{
		clear();
		ItemStack chest = suit(true);
		float drained = energy(chest);
		ItemStack beam = beam(0, true);
		String said = PlayerDataTest.out(() -> host.type("/refill missiles"));
		// One missile upgrade gives 5 missiles; power bombs stay 0 because only missiles were
		// named.
		assertEquals(5, Beam.getMissiles(beam));
		assertEquals(0, Beam.getPowerBombs(beam));
		assertEquals(drained, energy(chest), 0);
		assertTrue(said, said.contains("[to Player] Refilled the missiles of Player") && !said.contains("energy"));
	}

	@Test
	public void refillWithoutSuitFillsAmmunitionOnceAndSaysNothingOfEnergy()
	{
		clear();
		ItemStack a = beam(0, true);
		ItemStack b = beam(1, false);
		String said = PlayerDataTest.out(() -> host.type("/refill"));
		assertEquals(5, Beam.getMissiles(a));
		assertEquals(5, Beam.getMissiles(b));
		// The bomb upgrade on beam a gives it 1 power bomb.
		assertEquals(1, Beam.getPowerBombs(a));
		// Counting by split: n occurrences leave n + 1 pieces. Two beams were filled, yet each
		// message appears once.
		assertEquals(1, said.split("Refilled the missiles").length - 1);
		assertEquals(1, said.split("Refilled the power bombs").length - 1);
		assertFalse(said, said.contains("energy"));
	}

	@Test
	public void refillEnergyNeedsTheFullSuitAndNamesItsPlayer()
	{
		clear();
		ItemStack beam = beam(0, false);
		ItemStack chest = suit(false);
		float drained = energy(chest);
		// Without a helmet nothing is refilled and no energy message is printed.
		assertFalse(PlayerDataTest.out(() -> host.type("/refill energy")).contains("energy"));
		assertEquals(drained, energy(chest), 0);
		chest = suit(true);
		assertTrue(PlayerDataTest.out(() -> host.type("/refill energy Player")).contains("Refilled the suit energy of Player"));
		// +20 brings the chest back to full; the named player is the sender itself.
		assertEquals(drained + 20, energy(chest), 0);
		// An energy refill leaves the beam's missiles at 0.
		assertEquals(0, Beam.getMissiles(beam));
		assertTrue(PlayerDataTest.out(() -> host.type("/refill all Nobody")).contains("That player cannot be found"));
	}

	@Test
	public void mc3winShowsTheCreditsAndTheirEndBringsThePlayerBack()
	{
		EntityPlayerMP before = player();
		host.type("/mc3win prime_1");
		assertTrue(host.mc.field_71462_r instanceof GuiCredits);
		// The old player object is dead while the credits show.
		assertTrue(before.field_70128_L);
		// 200 ticks run the credits to their end, which closes the screen and respawns the player.
		host.tick(200);
		assertNull(host.mc.field_71462_r);
		// A new player object, listed in its world's entities.
		assertNotSame(before, player());
		assertTrue(player().field_70170_p.field_72996_f.contains(player()));

		// An unknown credits name prints the usage and neither kills the player nor opens a
		// screen.
		String said = PlayerDataTest.out(() -> host.type("/mc3win nosuchcredits"));
		assertTrue(said, said.contains("/mc3win [credits] [player]"));
		assertFalse(player().field_70128_L);
		assertNull(host.mc.field_71462_r);
	}

	@Test
	public void mc3convertConvertsThePreedOnly()
	{
		World world = player().field_70170_p;
		EntityPuffer preed = new EntityPuffer(world);
		// Type 2 is the one converted; the replacement has type 3.
		preed.setPufferType(2);
		EntityZombie zombie = new EntityZombie(world);
		preed.func_70107_b(3, player().field_70163_u, 3);
		zombie.func_70107_b(-3, player().field_70163_u, 3);
		world.func_72838_d(preed);
		world.func_72838_d(zombie);
		// The box runs from -5 to +5 around the player in x and z; the zombie is inside it but
		// filtered out by the type.
		String said = PlayerDataTest.out(() -> host.type("/mc3convert ~-5 ~-2 ~-5 ~5 ~3 ~5 mc3.Puffer"));
		assertTrue(said, said.contains("Converted 1 entities"));
		assertTrue(preed.field_70128_L);
		assertFalse(zombie.field_70128_L);
		EntityPuffer dark = null;
		// The only live puffer left is the replacement.
		for (Object o : world.field_72996_f)
			if (o instanceof EntityPuffer && !((EntityPuffer)o).field_70128_L)
				dark = (EntityPuffer)o;
		assertEquals(3, dark.getPufferType());
		// Tab completion of the type argument after a radius.
		assertEquals(Arrays.asList("mc3.Puffer"), host.server.func_71187_D().func_71558_b(player(), "mc3convert 5 mc3.Pu"));
		// Three numbers fit neither form, so the usage is printed.
		assertTrue(PlayerDataTest.out(() -> host.type("/mc3convert 1 2 3")).contains("/mc3convert <radius> [types]"));
		// With no type filter, entities in the radius that can't be converted are counted in the
		// failure message.
		assertTrue(PlayerDataTest.out(() -> host.type("/mc3convert 10")).contains("Could not convert 2 entities"));
	}
}
