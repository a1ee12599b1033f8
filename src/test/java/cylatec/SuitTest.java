/*
 * Tests the armor suits on the running host's player: energy soaking hits, armor cuts, energy
 * tanks, full-set effects, upgrade items and screens, suit model changes, recipes and the morph
 * key. reset runs before each test with an empty inventory and 20 health. wear puts on four
 * pieces, energy reads the chestplate, and use right-clicks a new stack. A returned stack size of
 * 0 means the item was taken and 1 means it was refused.
 */
package cylatec;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import cylatec.api.MC3CommandPass;
import cylatec.armor.MetroidArmor;
import cylatec.client.gui.GuiUpgrades;
import cylatec.client.gui.component.ScrollButton;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.server.UpgradeStatePacket;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.DamageSource;

/** Issue 4: suits, energy and upgrades, on the player of the running host. */
public class SuitTest extends HostTest
{
	static final Item[] POWER = {MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet};

	@Before
	public void reset()
	{
		// New arrays empty every armor and inventory slot before each test.
		player().field_71071_by.field_70460_b = new ItemStack[4];
		player().field_71071_by.field_70462_a = new ItemStack[36];
		player().func_70606_j(20F);
	}

	static void wear(Item... suit)
	{
		// Slot index i+1 lines suit[i] up with func_82169_q(i), as energy reading index 2 as the
		// chestplate shows.
		for (int i = 0; i < 4; i++)
			player().func_70062_b(i + 1, new ItemStack(suit[i]));
	}

	static float energy()
	{
		ItemStack chest = player().func_82169_q(2);
		return ((MetroidArmor) chest.func_77973_b()).getEnergy(chest);
	}

	static void hit(DamageSource source, float amount)
	{
		// Clearing the hurt timer lets back-to-back hits all land.
		player().field_70172_ad = 0;
		player().func_70097_a(source, amount);
	}

	static ItemStack use(Item item)
	{
		ItemStack stack = new ItemStack(item);
		return item.func_77659_a(stack, player().field_70170_p, player());
	}

	@Test
	public void fullSuitEnergyTakesHitsBeforeHealth()
	{
		wear(POWER);
		// A full suit starts at 99.999 energy. Each point of damage costs 5 energy, so 4 damage
		// takes 20 and health is untouched.
		hit(DamageSource.field_76377_j, 4F);
		assertEquals(20F, player().func_110143_aJ(), 0);
		assertEquals(99.999F - 20F, energy(), 0.001F);
		// 30 damage needs 150 energy but only 79.999 is left, so the rest, (150 - 79.999) / 5,
		// about 14, comes off health.
		hit(DamageSource.field_76377_j, 30F);
		assertEquals(0F, energy(), 0);
		assertEquals(20F - (150F - 79.999F) / 5F, player().func_110143_aJ(), 0.001F);
	}

	@Test
	public void armorCutsBlockableHitsAndPartSuitHasNoEnergyShield()
	{
		wear(POWER);
		// 10 cut by 20% is 8, which costs 40 energy.
		hit(DamageSource.field_76367_g, 10F); // cactus: the suit's 20% resistance applies first
		assertEquals(99.999F - 40F, energy(), 0.001F);
		assertEquals(20F, player().func_110143_aJ(), 0);
		// Without the helmet, the 4 damage goes straight to health.
		player().func_70062_b(4, null);
		hit(DamageSource.field_76377_j, 4F);
		assertEquals(16F, player().func_110143_aJ(), 0);
	}

	@Test
	public void energyTankRaisesMaximumUpToTheGameRule()
	{
		wear(POWER);
		// maxenergy 1 allows one tank: the first is taken and adds 100 energy, the second is
		// refused. The rule is then put back to 14.
		player().field_70170_p.func_82736_K().func_82764_b("maxenergy", "1");
		assertEquals(0, use(MC3Items.energyTank).field_77994_a);
		ItemStack chest = player().func_82169_q(2);
		assertEquals(1, ((MetroidArmor) chest.func_77973_b()).getEnergyTanks(chest));
		assertEquals(199.999F, energy(), 0.001F);
		assertEquals(1, use(MC3Items.energyTank).field_77994_a);
		player().field_70170_p.func_82736_K().func_82764_b("maxenergy", "14");
	}

	@Test
	public void suitEffectsNeedTheFullSetWithEnergy()
	{
		wear(MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings, MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
		MC3CommandPass pass = MC3CommandPass.instance;
		// Varia needs all four pieces, so swapping the boots turns it off.
		assertTrue(pass.hasVaria(player()));
		player().func_70062_b(1, new ItemStack(MC3Items.powerSuitBoots));
		assertFalse(pass.hasVaria(player()));
		wear(MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		// The PED suit also counts as phazon immune and varia, and the light suit also counts as
		// dark.
		assertTrue(pass.hasPED(player()) && pass.phazonImmune(player()) && pass.hasVaria(player()));
		wear(MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings, MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet);
		assertTrue(pass.hasLight(player()) && pass.hasDark(player()));
		// 20 damage needs 100 energy, more than the 99.999 left, so the suit is drained and the
		// light effect stops.
		hit(DamageSource.field_76377_j, 20F);
		assertFalse(pass.hasLight(player()));
		// Gravity: water at the feet does not count as water for the patched world.
		EntityPlayerMP p = player();
		int x = (int) Math.floor(p.field_70165_t), y = (int) Math.floor(p.field_70163_u), z = (int) Math.floor(p.field_70161_v);
		// Water is placed at the player's feet and set back to air at the end.
		p.field_70170_p.func_147449_b(x, y, z, Blocks.field_150355_j);
		wear(MC3Items.gravitySuitBoots, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitHelmet);
		assertFalse(p.func_70072_I());
		wear(POWER);
		assertTrue(p.func_70072_I());
		p.field_70170_p.func_147449_b(x, y, z, Blocks.field_150350_a);
	}

	@Test
	public void upgradeItemAppliesOnceAndChecksRequirements()
	{
		wear(POWER);
		// The first visor is taken and the second refused, because the upgrade is already on.
		assertEquals(0, use(MC3Items.xRayVisor).field_77994_a);
		assertEquals(1, use(MC3Items.xRayVisor).field_77994_a);
		assertTrue(((MetroidArmor) MC3Items.powerSuitHelmet).upgradeEnabled(player().func_82169_q(3), "xray", player()));
		// The beam is in slot 5, not held, yet the annihilator checks it and is refused until dark
		// and light are added.
		ItemStack beam = new ItemStack(MC3Items.beam);
		player().field_71071_by.func_70299_a(5, beam);
		assertEquals(1, use(MC3Items.annihilatorUpgrade).field_77994_a); // needs dark and light beams
		use(MC3Items.darkUpgrade);
		use(MC3Items.lightUpgrade);
		assertEquals(0, use(MC3Items.annihilatorUpgrade).field_77994_a);
		assertTrue(MC3Items.beam.hasUpgrade(beam, "annihilatorbeam", player()));
	}

	@Test
	public void omniUpgradeFillsSuitAndCannon()
	{
		wear(POWER);
		ItemStack beam = new ItemStack(MC3Items.beam);
		player().field_71071_by.func_70299_a(player().field_71071_by.field_70461_c, beam);
		// The missile count follows the maxmissiles rule in force while omni is used; the rule is
		// set back to 250 afterwards.
		player().field_70170_p.func_82736_K().func_82764_b("maxmissiles", "3");
		use(MC3Items.omniUpgrade);
		player().field_70170_p.func_82736_K().func_82764_b("maxmissiles", "250");
		// 1400 extra energy is 14 tanks of 100 each, the number maxenergy allows.
		assertEquals(99.999F + 1400F, energy(), 0.01F);
		assertTrue(MC3Items.beam.upgradeEnabled(beam, "novabeam", player()));
		assertEquals(3, Beam.getMissiles(beam));
		assertEquals(10, Beam.getPowerBombs(beam));
		assertTrue(((MetroidArmor) MC3Items.powerSuitBoots).hasUpgrade(player().func_82169_q(0), "spacejump", player()));
		// Fewer than 5 missiles still give the missile upgrade back.
		Main.network.sendToServer(new UpgradeStatePacket((byte) 5, "mc3:missiles"));
		assertEquals(MC3Items.missileUpgrade, player().field_71071_by.func_70301_a(1).func_77973_b());
	}

	@Test
	public void upgradeScreenTogglesAndRemovesOnTheServer()
	{
		ItemStack beam = new ItemStack(MC3Items.beam);
		player().field_71071_by.func_70299_a(player().field_71071_by.field_70461_c, beam);
		// Installing wave and missile gives two buttons in the beam scroll list.
		use(MC3Items.waveUpgrade);
		use(MC3Items.missileUpgrade);
		use(MC3Items.missileExpansion);
		host.tick(1);
		GuiUpgrades gui = new GuiUpgrades();
		host.mc.func_147108_a(gui);
		assertEquals(2, gui.scrollBeam.buttons.size());
		// A click at (1, 1) switches wave off but keeps it installed.
		gui.scrollBeam.buttons.get(0).onClick(host.mc, 1, 1); // wave beam: switch off
		ScrollButton missile = gui.scrollBeam.buttons.get(1);
		assertTrue(MC3Items.beam.hasUpgrade(beam, "wavebeam", player()));
		assertFalse(MC3Items.beam.upgradeEnabled(beam, "wavebeam", player()));
		// A click at the button's right edge removes the missile upgrade: capacity drops to 0, and
		// the upgrade and the expansion go back to slots 1 and 2.
		missile.onClick(host.mc, missile.width - 1, 1);
		assertFalse(MC3Items.beam.hasUpgrade(beam, "missile", player()));
		assertEquals(0, Beam.getMaxMissiles(beam));
		assertEquals(MC3Items.missileUpgrade, player().field_71071_by.func_70301_a(1).func_77973_b());
		assertEquals(MC3Items.missileExpansion, player().field_71071_by.func_70301_a(2).func_77973_b());
		// Closing the screen keeps it from catching later tests' input.
		host.mc.func_147108_a(null);
	}

	@Test
	public void suitModelUpgradeKeepsEnergyAndUpgrades()
	{
		wear(POWER);
		// Morph ball, then 2 damage, leave 89.999 energy. Gravity is refused without varia; varia
		// is taken and swaps chestplate and helmet to varia models while keeping energy and
		// upgrades.
		use(MC3Items.morphBall);
		hit(DamageSource.field_76377_j, 2F);
		assertEquals(1, use(MC3Items.gravityUpgrade).field_77994_a); // gravity needs varia
		assertEquals(0, use(MC3Items.variaUpgrade).field_77994_a);
		ItemStack chest = player().func_82169_q(2);
		assertEquals(MC3Items.variaSuitChestplate, chest.func_77973_b());
		assertEquals(MC3Items.variaSuitHelmet, player().func_82169_q(3).func_77973_b());
		assertEquals(89.999F, energy(), 0.001F);
		assertTrue(((MetroidArmor) chest.func_77973_b()).hasUpgrade(chest, "morphball", player()));
		// Removing varia turns the same chestplate stack back into a power suit piece with energy
		// unchanged, and returns the upgrade to slot 0.
		Main.network.sendToServer(new UpgradeStatePacket((byte) 0, "mc3:variasuit")); // the screen's removal
		assertEquals(MC3Items.powerSuitChestplate, chest.func_77973_b());
		assertEquals(89.999F, energy(), 0.001F);
		assertEquals(MC3Items.variaUpgrade, player().field_71071_by.func_70301_a(0).func_77973_b());
	}

	@Test
	public void suitRecipeKeepsThePieceData()
	{
		wear(POWER);
		use(MC3Items.morphBall);
		hit(DamageSource.field_76377_j, 2F);
		// A container whose interact check always passes is enough to build a 3x3 grid.
		InventoryCrafting grid = new InventoryCrafting(new Container()
		{
			public boolean func_75145_c(EntityPlayer p)
			{
				return true;
			}
		}, 3, 3);
		// The chestplate goes in the centre (slot 4) and the upgrade in the corner. The varia
		// result keeps the energy and the morph ball upgrade.
		grid.func_70299_a(4, player().func_82169_q(2));
		grid.func_70299_a(0, new ItemStack(MC3Items.gravityUpgrade));
		assertNull(CraftingManager.func_77594_a().func_82787_a(grid, player().field_70170_p)); // gravity needs varia
		grid.func_70299_a(0, new ItemStack(MC3Items.variaUpgrade));
		ItemStack out = CraftingManager.func_77594_a().func_82787_a(grid, player().field_70170_p);
		assertEquals(MC3Items.variaSuitChestplate, out.func_77973_b());
		MetroidArmor suit = (MetroidArmor) out.func_77973_b();
		assertEquals(89.999F, suit.getEnergy(out), 0.001F);
		assertTrue(suit.hasUpgrade(out, "morphball", player()));
	}

	@Test
	public void morphKeyEntersTheBallOnlyWithItsUpgrade()
	{
		// No screen may be open, so the key press reaches the game.
		host.mc.func_147108_a(null);
		wear(POWER);
		// Pressing C without the morph ball upgrade leaves morph off.
		KeyBinding.func_74507_a(Keyboard.KEY_C);
		host.tick(1);
		assertFalse(MC3DataPlayer.get(player()).morph);
		use(MC3Items.morphBall);
		KeyBinding.func_74507_a(Keyboard.KEY_C);
		// With the upgrade, two ticks set morph on both the server and the client player; a third
		// press turns it off.
		host.tick(2);
		assertTrue(MC3DataPlayer.get(player()).morph);
		assertTrue(MC3DataPlayer.get(host.mc.field_71439_g).morph);
		KeyBinding.func_74507_a(Keyboard.KEY_C);
		host.tick(1);
		assertFalse(MC3DataPlayer.get(player()).morph);
	}
}
