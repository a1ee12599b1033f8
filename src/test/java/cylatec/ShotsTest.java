/*
 * Fires the weapons on the running host and measures their effects on spawned mobs and placed
 * blocks. The static world, x and y are shared. ground runs before each test (and again inside
 * use): it removes every entity but the player, moves x 32 blocks on, finds the ground and resets
 * the player's motion, a capability flag and morph. spawn places a still target on the line of
 * shots; hold and beam set up the held item; fire sends the client's fire packet and ticks the
 * host. shoot combines these and turns the health a target lost back into damage before armor.
 */
package cylatec;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cylatec.api.block.ILightAura;
import cylatec.api.type.BeamType;
import cylatec.armor.MetroidArmor;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.*;
import cylatec.items.*;
import cylatec.networking.server.*;
import cylatec.tileentity.TileEntityEnergyTester;
import net.minecraft.entity.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.world.World;

/** Issue 6: shots fly and hit, bombs break bomb blocks, refills refill, the other weapons fire. */
public class ShotsTest extends HostTest
{
	static World w;
	static int x, y;

	@Before
	public void ground()
	{
		w = player().field_70170_p;
		for (Object e : w.field_72996_f)
			if (e != player())
				((Entity) e).func_70106_y();
		host.tick(1);
		// x starts at 0, so each test and each use() call stands on ground no earlier test has
		// changed.
		x += 32; // each on its own ground
		// Scans down from y=100 while the block below is air; y ends as the first air block above
		// the ground.
		for (y = 100; w.func_147437_c(x, y - 1, 0); y--);
		// Puts the player at the centre of block (x, y, 0) facing yaw 0. Zeroing motion keeps
		// earlier velocity from moving the aim.
		player().func_70080_a(x + 0.5, y, 0.5, 0, 0);
		player().field_70159_w = player().field_70181_x = player().field_70179_y = 0;
		player().field_71075_bZ.field_75098_d = false;
		MC3DataPlayer.get(player()).morph = false;
	}

	static <T extends EntityLiving> T spawn(T e, double z)
	{
		e.func_70012_b(x + 0.34, y, z, 180, 0); // on the line of shots, which leave 0.16 beside the eye
		// a target that stays put: no walking, no knockback (so a piercing shot can't meet it twice)
		e.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		e.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		w.func_72838_d(e);
		return e;
	}

	static ItemStack hold(Item item)
	{
		ItemStack s = new ItemStack(item);
		// Selecting slot 0 and filling it makes the stack the held item.
		player().field_71071_by.field_70461_c = 0;
		player().field_71071_by.func_70299_a(0, s);
		return s;
	}

	/** Fires the beam as the client does at a fresh target; the damage it took, before its armor. */
	static float shoot(String type, EntityLiving target)
	{
		beam(type, 0);
		// The target is spawned at z 4.5 only after the beam is set.
		float before = spawn(target, 4.5).func_110143_aJ();
		fire(false, false, 5);
		target.func_70106_y();
		// Armor scales damage by (25 - armor) / 25, so multiplying by 25 / (25 - armor) gives the
		// damage before armor. With armor 2, a 4.6 loss gives 5.0.
		return (before - target.func_110143_aJ()) * 25F / (25 - target.func_70658_aO());
	}

	@Test
	public void eachBeamFamilyHitsForItsDamageChargedOrNot() throws Exception
	{
		String[] families = {"power", "wave", "ice", "plasma", "dark", "light", "annihilator", "plasmaMP3", "nova"};
		// i 0..8 fire uncharged and i 9..17 charged. The expected value comes from a CommonProxy
		// field named, for example, "ice" + "BeamChargedDamage", so hits is 1 for one hit.
		for (int i = 0; i < 18; i++)
		{
			String f = families[i % 9], type = f.equals("plasmaMP3") ? "plasmabeammp3" : f + "beam";
			MC3DataPlayer.get(player()).charge = (byte) (i < 9 ? 0 : 35); // 35: a full charge
			float hits = shoot(type, new EntityZombie(w)) / CommonProxy.class.getField(f + (i < 9 ? "BeamDamage" : "BeamChargedDamage")).getFloat(null);
			// the charged light beam fans out eight bolts: one hit or more
			assertEquals(type + i, 1, i == 14 ? Math.min(1, hits) : hits, 0.001F);
		}
	}

	@Test
	public void familiesHurtTheirWeakMobsMore()
	{
		// The snowman takes half ice damage and the blaze takes 1.5x ice but 0.5x plasma. The dark
		// zombie takes 1.5x light and 0.5x dark.
		assertEquals(CommonProxy.iceBeamDamage * 0.5F, shoot("icebeam", new EntitySnowman(w)), 0.001F);
		assertEquals(CommonProxy.iceBeamDamage * 1.5F, shoot("icebeam", new EntityBlaze(w)), 0.001F);
		assertEquals(CommonProxy.plasmaBeamDamage * 0.5F, shoot("plasmabeam", new EntityBlaze(w)), 0.001F);
		assertEquals(CommonProxy.lightBeamDamage * 1.5F, shoot("lightbeam", new DarkZombie(w)), 0.001F);
		assertEquals(CommonProxy.darkBeamDamage * 0.5F, shoot("darkbeam", new DarkZombie(w)), 0.001F);
	}

	@Test
	public void iceFreezesAndPlasmaSetsFire()
	{
		int frozen = 0, burning = 0;
		// Thirty pairs are shot and only one freeze and one fire are required, so neither effect
		// has to follow every hit.
		for (int i = 0; i < 30; i++)
		{
			EntityZombie a = new EntityZombie(w), b = new EntityZombie(w);
			shoot("icebeam", a);
			shoot("plasmabeam", b);
			frozen += MC3Data.get(a).frozen > 0 ? 1 : 0;
			burning += b.func_70027_ad() ? 1 : 0;
		}
		assertTrue(frozen > 0 && burning > 0);
	}

	static ItemStack beam(String type, int ammo)
	{
		// Sets the type and applies the missile and power bomb upgrades, then sets both capacities
		// and counts to ammo; ammo 0 leaves none.
		ItemStack beam = hold(MC3Items.beam);
		Beam.setBeamType(beam, BeamType.getType(type));
		MC3Items.beam.applyUpgrade(beam, "missile", player());
		MC3Items.beam.applyUpgrade(beam, "powerbomb", player());
		Beam.setMaxMissiles(beam, ammo);
		Beam.setMissiles(beam, ammo);
		Beam.setMaxPowerBombs(beam, ammo);
		Beam.setPowerBombs(beam, ammo);
		return beam;
	}

	@Test
	public void iceSpreaderTurnsWaterLavaAndAirCold()
	{
		// Stone sits above at z 5, water and lava at y-1 on either side at z 4. The combo packet
		// with 8 ticks must turn the water, the lava and the air two blocks aside into the blocks
		// asserted.
		beam("icebeam", 10);
		w.func_147449_b(x, y + 1, 5, Blocks.field_150348_b);
		w.func_147449_b(x + 1, y - 1, 4, Blocks.field_150355_j);
		w.func_147449_b(x - 1, y - 1, 4, Blocks.field_150353_l);
		Main.network.sendToServer(new MetroidComboFirePacket());
		host.tick(8);
		assertSame(Blocks.field_150432_aD, w.func_147439_a(x + 1, y - 1, 4));
		assertSame(MC3Blocks.lavastone, w.func_147439_a(x - 1, y - 1, 4));
		assertSame(Blocks.field_150431_aC, w.func_147439_a(x + 2, y, 4));
	}

	static void fire(boolean morph, boolean missile, int ticks)
	{
		// With morph set, a beam shot breaks the bomb block and a missile shot breaks the power
		// bomb block, as the asserts below show.
		MC3DataPlayer.get(player()).morph = morph;
		Main.network.sendToServer(missile ? new MetroidMissileFirePacket() : new MetroidBeamFirePacket());
		host.tick(ticks);
	}

	@Test
	public void missilesAndBombsBreakOnlyTheirBlocks()
	{
		// One missile and one power bomb. The first missile clears z 4, and the second finds none,
		// so the block at z 8 stays.
		ItemStack beam = beam("powerbeam", 1);
		w.func_147449_b(x, y + 1, 4, MC3Blocks.missileBlock);
		w.func_147449_b(x, y + 1, 8, MC3Blocks.missileBlock);
		fire(false, true, 10);
		fire(false, true, 10); // no missile left for the second block
		assertTrue(w.func_147437_c(x, y + 1, 4));
		w.func_147449_b(x + 1, y, 0, MC3Blocks.bombBlock);
		w.func_147449_b(x - 1, y, 0, MC3Blocks.missileBlock);
		// The bomb needs 25 ticks to break the bomb block at x+1 while sparing the missile block
		// at x-1; the power bomb is given 85 ticks.
		fire(true, false, 25);
		assertTrue(w.func_147437_c(x + 1, y, 0));
		w.func_147449_b(x + 2, y, 0, MC3Blocks.powerBombBlock);
		fire(true, true, 85);
		assertTrue(w.func_147437_c(x + 2, y, 0));
		assertSame(MC3Blocks.missileBlock, w.func_147439_a(x, y + 1, 8));
		assertSame(MC3Blocks.missileBlock, w.func_147439_a(x - 1, y, 0));
		assertEquals(0, Beam.getPowerBombs(beam));
	}

	@Test
	public void waveChargesAReceiverAndLightAnAura()
	{
		w.func_147449_b(x, y + 1, 4, MC3Blocks.energytester);
		beam("wavebeam", 0);
		fire(false, false, 5);
		// One wave shot stores 30 energy in the tester.
		assertEquals(30, ((TileEntityEnergyTester) w.func_147438_o(x, y + 1, 4)).getEnergyStored(null));
		w.func_147449_b(x, y, 4, MC3Blocks.crystalbase);
		w.func_147449_b(x, y + 1, 4, MC3Blocks.lightCrystalCrystal);
		ILightAura aura = (ILightAura) w.func_147438_o(x, y + 1, 4);
		// On the crystal's aura, a power beam hit sets mode 1 and a light beam hit sets mode 2.
		beam("powerbeam", 0);
		fire(false, false, 5);
		assertEquals(1, aura.getMode());
		beam("lightbeam", 0);
		fire(false, false, 5);
		assertEquals(2, aura.getMode());
	}

	@Test
	public void refillItemsPlacePickupsThatRefill()
	{
		Item[] suit = {MC3Items.powerSuitBoots, MC3Items.powerSuitLeggings, MC3Items.powerSuitChestplate, MC3Items.powerSuitHelmet};
		// Slots 0..3 take boots to helmet, and the chestplate's energy is set to 50.
		for (int i = 0; i < 4; i++)
			player().field_71071_by.field_70460_b[i] = new ItemStack(suit[i]);
		ItemStack chest = player().field_71071_by.field_70460_b[2];
		MetroidArmor armor = (MetroidArmor) chest.func_77973_b();
		armor.setEnergy(chest, 50F);
		// Two beams with 8 of 10 missiles go to slots 5 and 6, so the missile pickup must refill
		// each of them.
		ItemStack[] beams = {beam("powerbeam", 10), beam("powerbeam", 10)};
		for (int i = 0; i < 2; i++)
		{
			Beam.setMissiles(beams[i], 8);
			player().field_71071_by.func_70299_a(5 + i, beams[i]);
		}
		// placed on the block under the player, who touches them
		hold(MC3Items.smallEnergy).func_77943_a(player(), w, x, y - 1, 0, 1, 0.5F, 1F, 0.5F);
		hold(MC3Items.missile).func_77943_a(player(), w, x, y - 1, 0, 1, 0.5F, 1F, 0.5F);
		host.tick(2);
		// The energy pickup adds 10 (50 to 60), and both beams reach their capacity of 10.
		assertEquals(60F, armor.getEnergy(chest), 0.01F);
		assertEquals(10, Beam.getMissiles(beams[0]));
		assertEquals(10, Beam.getMissiles(beams[1]));
	}

	/** Uses the weapon for 40 ticks at a fresh zombie and releases it; the health the zombie lost. */
	float use(ItemStack s)
	{
		// Calls ground itself, so each weapon gets a fresh spot and a zombie with 20 health.
		ground();
		EntityZombie z = spawn(new EntityZombie(w), 4.5);
		s.func_77957_a(w, player());
		host.tick(42);
		// Releases the use after 42 ticks held; 25/23 undoes the zombie's armor of 2.
		player().func_71034_by();
		host.tick(5);
		return (20F - z.func_110143_aJ()) * 25F / 23F;
	}

	@Test
	public void otherWeaponsFireTheirShots()
	{
		ItemStack gun = hold(MC3Items.gfGun);
		// The gun does nothing without energy. With 100 it fires one power beam hit and is
		// emptied.
		assertEquals(0F, use(gun), 0F);
		((GFGun) MC3Items.gfGun).receiveEnergy(gun, 100, false);
		assertEquals(CommonProxy.powerBeamDamage, use(gun), 0.001F);
		assertEquals(0, ((GFGun) MC3Items.gfGun).getEnergyStored(gun));
		// The focus beam does nothing until the useCMAMAR and useFocus rules are on; after that
		// each weapon must hurt the zombie.
		assertEquals(0F, use(hold(MC3Items.focusbeam)), 0F);
		w.func_82736_K().func_82764_b("useCMAMAR", "true");
		w.func_82736_K().func_82764_b("useFocus", "true");
		for (Item weapon : new Item[] {MC3Items.sabre, MC3Items.cmamar, MC3Items.focusbeam})
			assertTrue(weapon.toString(), use(hold(weapon)) > 0F);
	}

	@Test
	public void ropeLinksTheTwoPointsTheClientPicks()
	{
		ItemStack rope = hold(MC3Items.rope);
		// Two ropes, so one use leaves one.
		rope.field_77994_a = 2;
		host.tick(1);
		EntityPlayer c = host.mc.field_71439_g;
		ItemStack cs = c.func_70694_bm();
		// The effective side is switched to client for the two clicks and restored afterwards. The
		// server must then fill every block from x to x+4 at y+3, z 5.
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.CLIENT);
		cs.func_77973_b().onItemUseFirst(cs, c, c.field_70170_p, x, y + 3, 5, 1, 0.5F, 0F, 0.5F);
		cs.func_77973_b().onItemUseFirst(cs, c, c.field_70170_p, x + 4, y + 3, 5, 1, 0.5F, 0F, 0.5F);
		FMLCommonHandler.instance().setEffectiveSide(old);
		for (int i = 0; i <= 4; i++)
			assertSame(Blocks.field_150422_aJ, w.func_147439_a(x + i, y + 3, 5));
		assertEquals(1, rope.field_77994_a);
	}
}
