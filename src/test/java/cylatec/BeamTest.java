/*
 * Drives the arm cannon as a client would: each test sends the client's messages through
 * Main.network, then reads the held beam stack, MC3DataPlayer or the shots that appeared.
 * holdCannon resets the player before every test, and spawned kills the shots it counts, so counts
 * of that class start from zero each time. Upgrades are gained by right clicking their items, as a
 * player gets them.
 */
package cylatec;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cylatec.api.MC3CommandPass;
import cylatec.api.util.APIUtils;
import cylatec.api.data.*;
import cylatec.api.type.BeamType;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.armor.MetroidArmor;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.bomb.*;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.entity.projectile.power.*;
import cylatec.entity.projectile.wave.EntityWavebuster;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.server.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

/** Issue 5: the arm cannon's packets, as the client sends them, handled by the server. */
public class BeamTest extends HostTest
{
	/**
	 * The stack placed in the selected slot before each test; the assertions read it directly.
	 */
	ItemStack beam;

	@Before
	public void holdCannon()
	{
		// Fresh arrays drop any items or armor another test left, so only what this test gives
		// counts.
		player().field_71071_by.field_70462_a = new ItemStack[36];
		player().field_71071_by.field_70460_b = new ItemStack[4];
		beam = new ItemStack(MC3Items.beam);
		player().field_71071_by.func_70299_a(player().field_71071_by.field_70461_c, beam);
		// Out of morph ball the fire packets give beam shots rather than bombs, and out of
		// creative missiles are counted; missilesAreCountedAndRefusedAtZero shows creative firing
		// at zero.
		MC3DataPlayer.get(player()).morph = false;
		player().field_71075_bZ.field_75098_d = false;
	}

	void upgrade(Item... items)
	{
		for (Item item : items)
			item.func_77659_a(new ItemStack(item), player().field_70170_p, player());
	}

	static void send(IMessage message)
	{
		Main.network.sendToServer(message);
	}

	/** Live entities of exactly this class after the packet; they are removed. */
	static int spawned(Class<?> type, IMessage message)
	{
		send(message);
		int n = 0;
		// Only the exact class counts, so other shots spawned by the same packet are left out; the
		// always-true increment lets counting and killing share one condition.
		for (Object e : player().field_70170_p.field_72996_f)
			if (e.getClass() == type && !((Entity) e).field_70128_L && ++n > 0)
				((Entity) e).func_70106_y();
		return n;
	}

	@Test
	public void switchesAmongOwnedBeamsOnly()
	{
		// Only wave and ice are owned, so the plasma request further down changes nothing.
		upgrade(MC3Items.waveUpgrade, MC3Items.iceUpgrade);
		assertEquals("powerbeam", Beam.getBeamType(beam).getID());
		send(new MetroidBeamPacket("wavebeam"));
		assertEquals("wavebeam", Beam.getBeamType(beam).getID());
		send(new MetroidBeamPacket("icebeam"));
		assertEquals("icebeam", Beam.getBeamType(beam).getID());
		send(new MetroidBeamPacket("plasmabeam"));
		assertEquals("icebeam", Beam.getBeamType(beam).getID());
		// Disabling a beam stops switching to it, and disabling the current one drops back to type
		// 0.
		MC3Items.beam.setEnabled(beam, "wavebeam", player(), false);
		send(new MetroidBeamPacket("wavebeam"));
		assertEquals("icebeam", Beam.getBeamType(beam).getID());
		MC3Items.beam.setEnabled(beam, "icebeam", player(), false);
		assertEquals(BeamType.getType(0), Beam.getBeamType(beam));
	}

	@Test
	public void normalAndChargedShotsSpawnTheirBolts()
	{
		// After -20 a plain bolt fires; after 20 the charge reads 20 and the same packet gives a
		// charged bolt.
		send(new MetroidClientDataPacket((byte) -20));
		assertEquals(1, spawned(EntityPowerBolt.class, new MetroidBeamFirePacket()));
		send(new MetroidClientDataPacket((byte) 20));
		assertEquals(20, MC3DataPlayer.get(player()).charge);
		assertEquals(1, spawned(EntityChargedPowerBolt.class, new MetroidBeamFirePacket()));
		APIUtils.getTag(beam).func_74757_a("Phazon", true); // nothing in the mod sets it
		assertEquals(1, spawned(EntityPhazonBeam.class, new MetroidBeamFirePacket()));
		// With the Phazon flag still set, no charged bolt comes out.
		assertEquals(0, spawned(EntityChargedPowerBolt.class, new MetroidBeamFirePacket()));
	}

	@Test
	public void missilesAreCountedAndRefusedAtZero()
	{
		// With no missile upgrade nothing fires.
		assertEquals(0, spawned(EntityMissile.class, new MetroidMissileFirePacket()));
		upgrade(MC3Items.missileUpgrade);
		// One shot after the upgrade leaves 4 missiles.
		assertEquals(1, spawned(EntityMissile.class, new MetroidMissileFirePacket()));
		assertEquals(4, Beam.getMissiles(beam));
		Beam.setMissiles(beam, 0);
		assertEquals(0, spawned(EntityMissile.class, new MetroidMissileFirePacket()));
		// In creative a shot fires at zero and still spends nothing.
		player().field_71075_bZ.field_75098_d = true;
		assertEquals(1, spawned(EntityMissile.class, new MetroidMissileFirePacket()));
		assertEquals(0, Beam.getMissiles(beam));
		// The maxmissiles game rule sets the capacity the expansion brings, here 5.
		player().field_70170_p.func_82736_K().func_82764_b("maxmissiles", "5");
		upgrade(MC3Items.missileExpansion);
		assertEquals(5, Beam.getMaxMissiles(beam));
	}

	@Test
	public void comboCostsItsMissiles()
	{
		upgrade(MC3Items.chargeUpgrade, MC3Items.missileUpgrade, MC3Items.superMissileUpgrade);
		// The pre-fire packet comes first; the combo then spends every missile on one super
		// missile, and with none left the next combo fires nothing.
		send(new MetroidComboPreFirePacket());
		assertEquals(1, spawned(EntitySuperMissile.class, new MetroidComboFirePacket()));
		assertEquals(0, Beam.getMissiles(beam));
		assertEquals(0, spawned(EntitySuperMissile.class, new MetroidComboFirePacket()));
		// The wave buster streams on, a quarter missile a shot.
		upgrade(MC3Items.waveUpgrade, MC3Items.missileExpansion, MC3Items.wavebusterUpgrade);
		send(new MetroidBeamPacket("wavebeam"));
		// Four shots at a quarter each cost exactly one missile, leaving 4.
		for (int i = 0; i < 4; i++)
			assertEquals(1, spawned(EntityWavebuster.class, new MetroidComboFirePacket()));
		assertEquals(4, Beam.getMissiles(beam));
		// Turned off, it fires nothing and costs nothing.
		MC3Items.beam.setEnabled(beam, "wavebuster", player(), false);
		for (int i = 0; i < 4; i++)
			assertEquals(0, spawned(EntityWavebuster.class, new MetroidComboFirePacket()));
		assertEquals(4, Beam.getMissiles(beam));
	}

	@Test
	public void morphBallLaysBombsAndPowerBombs()
	{
		MC3DataPlayer.get(player()).morph = true;
		// In morph ball the beam packet lays a bomb and the missile packet a power bomb, the
		// latter only once the upgrade is owned.
		assertEquals(1, spawned(EntityBomb.class, new MetroidBeamFirePacket()));
		assertEquals(0, spawned(EntityPowerBomb.class, new MetroidMissileFirePacket()));
		upgrade(MC3Items.powerBombUpgrade);
		assertEquals(1, spawned(EntityPowerBomb.class, new MetroidMissileFirePacket()));
		// The single power bomb is spent, so the next request lays nothing.
		assertEquals(0, Beam.getPowerBombs(beam));
		assertEquals(0, spawned(EntityPowerBomb.class, new MetroidMissileFirePacket()));
	}

	@Test
	public void hypermodeNeedsPEDAndEnergyThenFiresPhazon()
	{
		// Without the PED suit hypermode is refused.
		send(new MetroidHyperPacket());
		assertFalse(Beam.getHyper(beam));
		SuitTest.wear(MC3Items.pedSuitBoots, MC3Items.pedSuitLeggings, MC3Items.pedSuitChestplate, MC3Items.pedSuitHelmet);
		ItemStack chest = player().func_82169_q(2);
		MetroidArmor armor = (MetroidArmor) chest.func_77973_b();
		send(new MetroidHyperPacket()); // 99.999 energy is not enough
		assertFalse(Beam.getHyper(beam));
		// An energy tank and a refill are needed before hypermode starts; afterwards the energy
		// reads 99.999.
		armor.changeEnergyTanks(chest, 1);
		armor.resetEnergy(chest);
		send(new MetroidHyperPacket());
		assertTrue(Beam.getHyper(beam));
		assertEquals(99.999F, armor.getEnergy(chest), 0.001F);
		assertEquals(HyperType.PED, MC3DataPlayer.get(player()).getHyperType());
		assertEquals(1, spawned(EntityPhazonBeam.class, new MetroidBeamFirePacket()));
		// One Phazon shot leaves 0.96 phazon.
		assertEquals(0.96F, MC3DataPlayer.get(player()).phazon, 0.0001F);
		// Beam switching is refused in hypermode, so the type stays powerbeam.
		send(new MetroidBeamPacket("wavebeam"));
		assertEquals("powerbeam", Beam.getBeamType(beam).getID());
		MC3DataPlayer.get(player()).phazon = 0.03F; // the next shot spends it and hypermode ends
		spawned(EntityPhazonBeam.class, new MetroidBeamFirePacket());
		// The tick after the Phazon runs out ends hypermode and clears the beam's flag.
		host.tick(1);
		assertEquals(HyperType.NONE, MC3DataPlayer.get(player()).getHyperType());
		assertFalse(Beam.getHyper(beam));
	}

	@Test
	public void lockOnPicksATargetAndClears()
	{
		EntityZombie pig = new EntityZombie(player().field_70170_p);
		pig.func_70107_b(player().field_70165_t + 3, player().field_70163_u, player().field_70161_v);
		player().field_70170_p.func_72838_d(pig);
		// The lock point is the target's x and the middle of its box's height.
		send(new MetroidLockPacket(new LockOn(pig, (byte) 0)));
		LockOn lock = MC3CommandPass.instance.getLockOn(player());
		LockData point = lock.getLockOnPosition(player().field_70170_p);
		assertEquals(pig.field_70165_t, point.x, 0);
		assertEquals((pig.field_70121_D.field_72338_b + pig.field_70121_D.field_72337_e) / 2, point.y, 0.001);
		// A seeking shot takes the lock along and keeps it through a save and a load.
		NBTTagCompound tag = new NBTTagCompound();
		// The seeking shot is saved to a tag and rebuilt from it, and the rebuilt one must still
		// point at the same x.
		assertTrue(new EntityWavebuster(player().field_70170_p, player()).func_70039_c(tag));
		EntitySeeker loaded = (EntitySeeker) EntityList.func_75615_a(tag, player().field_70170_p);
		assertEquals(point.x, loaded.lock.getLockOnPosition(player().field_70170_p).x, 0);
		pig.func_70106_y();
		// Once the target is dead the lock gives no position.
		assertNull(lock.getLockOnPosition(player().field_70170_p));
		// A lock on a spot with no lockable block, and a null lock, both clear the player's lock.
		send(new MetroidLockPacket(new LockOn(0, 0, 0, (byte) 0))); // no lockable block there
		assertNull(MC3CommandPass.instance.getLockOn(player()));
		send(new MetroidLockPacket(new LockOn(pig, (byte) 0)));
		send(new MetroidLockPacket(null));
		assertNull(MC3CommandPass.instance.getLockOn(player()));
	}
}
