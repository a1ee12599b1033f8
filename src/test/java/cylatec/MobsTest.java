/*
 * Checks mob behaviour on the running host: a type 2 puffer turning into a stronger type 3 one in
 * the aether, spawn eggs used by hand and by dispenser, dark and heat damage against suited and
 * bare players, the puffer's gas, a dark skeleton's attacks and falling dark sand. Most tests find
 * new mobs by comparing the world's entity list before and after a call.
 */
package cylatec;

import static org.junit.Assert.*;

import java.util.*;

import org.junit.Test;

import cylatec.api.BasicTeleporter;
import cylatec.client.particle.EntityFXPufferGas;
import cylatec.entity.mob.EntityPuffer;
import cylatec.entity.mob.dark.*;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.*;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.DamageSource;
import net.minecraft.world.*;

/** Issue 7: dark conversion, spawn eggs, dark and heat damage, the puffer's gas. */
public class MobsTest extends HostTest
{
	/**
	 * Stands the entity at the height the world reports for the column under (x, z), with zero yaw
	 * and pitch, and adds it to the world.
	 */
	static <T extends Entity> T spawn(World w, T e, double x, double z)
	{
		int y = w.func_72825_h((int) Math.floor(x), (int) Math.floor(z));
		e.func_70012_b(x, y, z, 0, 0);
		w.func_72838_d(e);
		return e;
	}

	static EntityPuffer puffer(World w, int type, double x)
	{
		EntityPuffer p = new EntityPuffer(w);
		p.setPufferType(type);
		return spawn(w, p, x, 40.5);
	}

	/** What came into the world during the run. */
	static List<Entity> added(World w, Runnable run)
	{
		// Copies the entity list before and after the run. removeAll leaves only the new entities,
		// in list order, so an entity that both appeared and was removed during the run is not
		// reported.
		List<Entity> list = new ArrayList<Entity>(w.field_72996_f);
		run.run();
		List<Entity> now = new ArrayList<Entity>(w.field_72996_f);
		now.removeAll(list);
		return now;
	}

	@Test
	public void preedTurnsDarkInALightDimensionWhileOthersStay()
	{
		WorldServer aether = host.server.func_71218_a(CommonProxy.aetherdim);
		EntityPuffer preed = puffer(aether, 2, 0.5), plain = puffer(aether, 0, 10.5);
		EntityZombie zombie = spawn(aether, new EntityZombie(aether), 20.5, 40.5);
		double health = preed.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111125_b();
		// One tick is enough: exactly one entity appears, and the original preed is dead.
		List<Entity> added = added(aether, () -> host.tick(1));
		EntityPuffer dark = (EntityPuffer) added.get(0);
		assertTrue(preed.field_70128_L && added.size() == 1 && dark.func_70089_S() && dark.getPufferType() == 3);
		assertEquals(preed.field_70165_t, dark.field_70165_t, 0.5);
		// health is the base max health read before the tick, so a base of 8 would require 16
		// here.
		assertEquals(2 * health, dark.func_110138_aP(), 0.001);
		assertTrue(zombie.func_70089_S() && plain.func_70089_S() && plain.getPufferType() == 0);
	}

	@Test
	public void eggsSpawnTheirMobsByHandAndDispenser()
	{
		World w = player().field_70170_p;
		List<ItemStack> eggs = new ArrayList<ItemStack>();
		MC3Items.mobEgg.func_150895_a(MC3Items.mobEgg, null, eggs);
		// getSubItems gives one stack per entry of Main.EGGS, in the same order, and the loop
		// relies on that order by index.
		assertEquals(Main.EGGS.size(), eggs.size());
		for (int i = 0; i < eggs.size(); i++)
		{
			ItemStack egg = eggs.get(i);
			// Each egg gets its own column, 8 blocks apart (x 40, 48, ...), and is used on the top
			// face of the block just below the reported height.
			int x = 40 + 8 * i, y = w.func_72825_h(x, 0) - 1;
			Entity mob = added(w, () -> egg.func_77943_a(player(), w, x, y, 0, 1, 0.5F, 1F, 0.5F)).get(0);
			assertEquals(Main.EGGS.get(i).entityId, EntityList.func_75621_b(mob));
			NBTTagCompound saved = new NBTTagCompound();
			mob.func_70109_d(saved);
			assertEquals(Main.EGGS.get(i).tag.func_74771_c("type"), saved.func_74771_c("type"));
			// A stack size of 0 shows that the use consumed the egg; the mob is then removed so it
			// does not remain in the world.
			assertEquals(0, egg.field_77994_a);
			mob.func_70106_y();
		}
		// a dispenser facing south spawns the egg's mob in front of it
		ItemStack egg = eggs.get(2);
		// Metadata 3 makes the dispenser face +z, so the block in front of it is at z -19, whose
		// centre is the -18.5 asserted below.
		w.func_147465_d(0, 10, -20, Blocks.field_150367_z, 3, 2);
		((TileEntityDispenser) w.func_147438_o(0, 10, -20)).func_70299_a(0, egg);
		EntityPuffer mob = (EntityPuffer) added(w, () -> Blocks.field_150367_z.func_149674_a(w, 0, 10, -20, new Random())).get(0);
		assertEquals(2, mob.getPufferType());
		assertEquals(-18.5, mob.field_70161_v, 0.001);
		// an egg without its mob's data spawns nothing and is kept
		ItemStack blank = new ItemStack(MC3Items.mobEgg);
		assertTrue(added(w, () -> blank.func_77943_a(player(), w, 30, 3, 30, 1, 0.5F, 1F, 0.5F)).isEmpty());
		assertEquals(1, blank.field_77994_a);
	}

	static EntityPlayerMP suited(String name, int dim, Item... suit)
	{
		// Logs in a fresh player, fills its armor slots from index 0 in the given order (boots
		// first), then moves it to the dimension.
		EntityPlayerMP p = host.login(name, false);
		for (int i = 0; i < suit.length; i++)
			p.field_71071_by.field_70460_b[i] = new ItemStack(suit[i]);
		WorldServer w = host.server.func_71218_a(dim);
		host.server.func_71203_ab().transferPlayerToDimension(p, dim, new BasicTeleporter(w));
		// a stone ledge clear of the nether's lava
		w.func_147449_b(0, 100, 0, Blocks.field_150348_b);
		w.func_147468_f(0, 101, 0);
		w.func_147468_f(0, 102, 0);
		p.func_70107_b(0.5, 101, 0.5);
		return p;
	}

	@Test
	public void darkAndHeatHurtThoseWithoutTheSuitForIt()
	{
		int dark = CommonProxy.darkaetherdim;
		// Two players go to the dark aether and two to dimension -1, the nether; in each pair, one
		// wears the matching full suit.
		EntityPlayerMP bare = suited("Bare", dark), light = suited("Light", dark, MC3Items.lightSuitBoots, MC3Items.lightSuitLeggings,
				MC3Items.lightSuitChestplate, MC3Items.lightSuitHelmet);
		EntityPlayerMP hot = suited("Hot", -1), varia = suited("Varia", -1, MC3Items.variaSuitBoots, MC3Items.variaSuitLeggings,
				MC3Items.variaSuitChestplate, MC3Items.variaSuitHelmet);
		World w = bare.field_70170_p;
		EntityLivingBase spider = spawn(w, new EntitySpider(w), 0.5, 30.5), darkZombie = spawn(w, new DarkZombie(w), 10.5, 30.5);
		ItemStack lightChest = light.func_82169_q(2), variaChest = varia.func_82169_q(2);
		// The chestplates' tags are saved as text here and compared after the ticks, so the
		// protection must leave them unchanged.
		String energy = lightChest.func_77978_p() + " " + variaChest.func_77978_p();
		host.tick(21);
		// After 21 ticks the bare player in the dark dimension has dropped from 20 to 18 and the
		// spider is 2 below its max, while the dark zombie is unhurt; the bare player in the
		// nether has dropped to 19.
		assertEquals(18F, bare.func_110143_aJ(), 0.001F);
		assertEquals(spider.func_110138_aP() - 2F, spider.func_110143_aJ(), 0.001F);
		assertEquals(darkZombie.func_110138_aP(), darkZombie.func_110143_aJ(), 0.001F);
		assertEquals(19F, hot.func_110143_aJ(), 0.001F);
		assertEquals(20F, light.func_110143_aJ(), 0.001F);
		assertEquals(20F, varia.func_110143_aJ(), 0.001F);
		assertEquals(energy, lightChest.func_77978_p() + " " + variaChest.func_77978_p());
	}

	@Test
	public void burstPufferGasHurtsAroundAndReachesTheClient()
	{
		World w = player().field_70170_p;
		EntityPuffer puffer = puffer(w, 0, -40.5);
		EntityZombie zombie = spawn(w, new EntityZombie(w), -39.5, 40.5);
		// A single hit on the puffer; the zombie stands one block east and has lost health five
		// ticks later.
		puffer.func_70097_a(DamageSource.field_76377_j, 1F);
		host.tick(5);
		assertTrue(zombie.func_110143_aJ() < 20F);
		// particles is the client's particle list, so this checks that the gas was also shown on
		// the client.
		assertTrue(Minecraft.func_71410_x().field_71452_i.particles.stream().anyMatch(fx -> fx instanceof EntityFXPufferGas));
	}

	@Test
	public void darkSkeletonShootsAtAPlayer()
	{
		EntityPlayerMP target = host.login("Target", false);
		World w = target.field_70170_p;
		target.func_70107_b(60.5, w.func_72825_h(60, 0), 0.5);
		DarkSkeleton s = spawn(w, new DarkSkeleton(w), 60.5, 8.5);
		host.tick(80);
		assertTrue(target.func_110143_aJ() < 20F);
		// Its only attack task is its own: the melee one, then the dark bow one once it gets a bow.
		assertEquals(Arrays.asList(s.field_85038_e), attacks(s));
		s.func_110161_a(null);
		assertEquals(Arrays.asList(s.field_85037_d), attacks(s));
	}

	/**
	 * Collects the actions of tasks that are arrow or melee attacks, in task-list order; comparing
	 * against a one-element list requires exactly one such task.
	 */
	static List<Object> attacks(EntityLiving e)
	{
		List<Object> tasks = new ArrayList<Object>();
		for (EntityAITasks.EntityAITaskEntry t : e.field_70714_bg.field_75782_a)
			if (t.field_75733_a instanceof EntityAIArrowAttack || t.field_75733_a instanceof EntityAIAttackOnCollide)
				tasks.add(t.field_75733_a);
		return tasks;
	}

	@Test
	public void darkSandAboveAirFallsAndLeavesNoBlockBehind()
	{
		World w = player().field_70170_p;
		int y = w.func_72825_h(-60, 60);
		// Dark sand set three blocks above the column's height has air beneath it; 20 ticks later
		// that spot is air and the sand rests at the reported height.
		w.func_147449_b(-60, y + 3, 60, MC3Blocks.darksand);
		host.tick(20);
		assertTrue(w.func_147437_c(-60, y + 3, 60));
		assertSame(MC3Blocks.darksand, w.func_147439_a(-60, y, 60));
	}
}
