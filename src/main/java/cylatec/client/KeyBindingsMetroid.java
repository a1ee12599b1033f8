package cylatec.client;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.data.LockOn;
import cylatec.client.gui.GuiLogBook;
import cylatec.client.gui.GuiShip;
import cylatec.client.gui.GuiUpgrades;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.networking.server.MetroidLockPacket;
import cylatec.networking.server.MetroidMorphPacket;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Vec3;

import org.lwjgl.input.Keyboard;

/**
 * The mod's keys. Held keys are read where they act: visorswitch opens the visor wheel
 * (MetroidClientTickHandler.renderTick), hypermode charges hypermode and morphball takes a ship
 * down. The presses of the other keys are handled here, once per client tick: morphball enters or
 * leaves the morph ball when not riding a ship, missile fires a
 * missile, power bomb or charge combo, lockon holds a lock on the target in sight while it is held,
 * and logbook, upgrades and ship open their screens.
 */
@SideOnly(Side.CLIENT)
public class KeyBindingsMetroid
{
	public static final String CATEGORY = "key.categories.mc3";

	public static KeyBinding visorswitch;
	public static KeyBinding morphball;
	public static KeyBinding hypermode;
	public static KeyBinding missile;
	public static KeyBinding lockon;
	public static KeyBinding logbook;
	public static KeyBinding upgrades;
	public static KeyBinding ship;

	/**
	 * The farthest a target can be locked, in blocks; the tick handler drops locks past it.
	 */
	public static final double LOCK_RANGE = 50D;
	/**
	 * The widest angle between the view and a target that still locks it, as the cosine of 15
	 * degrees.
	 */
	public static final double LOCK_COS = Math.cos(Math.toRadians(15D));

	/**
	 * Makes the keys, adds them to the game's controls and starts reading their presses.
	 */
	public static void init()
	{
		visorswitch = new KeyBinding("key.mc3.visorswitch", Keyboard.KEY_V, CATEGORY);
		morphball = new KeyBinding("key.mc3.morphball", Keyboard.KEY_C, CATEGORY);
		hypermode = new KeyBinding("key.mc3.hypermode", Keyboard.KEY_H, CATEGORY);
		missile = new KeyBinding("key.mc3.missile", Keyboard.KEY_F, CATEGORY);
		lockon = new KeyBinding("key.mc3.lockon", Keyboard.KEY_Z, CATEGORY);
		logbook = new KeyBinding("key.mc3.logbook", Keyboard.KEY_L, CATEGORY);
		upgrades = new KeyBinding("key.mc3.upgrades", Keyboard.KEY_U, CATEGORY);
		ship = new KeyBinding("key.mc3.ship", Keyboard.KEY_B, CATEGORY);

		ClientRegistry.registerKeyBinding(visorswitch);
		ClientRegistry.registerKeyBinding(morphball);
		ClientRegistry.registerKeyBinding(hypermode);
		ClientRegistry.registerKeyBinding(missile);
		ClientRegistry.registerKeyBinding(lockon);
		ClientRegistry.registerKeyBinding(logbook);
		ClientRegistry.registerKeyBinding(upgrades);
		ClientRegistry.registerKeyBinding(ship);

		FMLCommonHandler.instance().bus().register(new KeyBindingsMetroid());
	}

	@SubscribeEvent
	public void onClientTick(TickEvent.ClientTickEvent event)
	{
		// Only the start phase is used, so presses are read once per client tick.
		if (event.phase != TickEvent.Phase.START)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayer player = mc.field_71439_g;
		// Nothing is read without a player or while a screen is open.
		if (player == null || mc.field_71462_r != null)
			return;

		// Each pass of the loop takes one press, so several presses in one tick each fire once.
		while (missile.func_151468_f())
			MetroidClientTickHandler.fireMissile();

		MC3DataPlayer data = MC3DataPlayer.get(player);
		if (lockon.func_151470_d())
		{
			// A lock is taken once when the key goes down and held until it is released; while
			// frozen no lock is taken.
			if (data.lock == null && data.frozen <= 0 && ClientUtil.isHoldingBeam(player))
			{
				Entity target = getLockTarget(player);
				if (target != null)
					Main.network.sendToServer(new MetroidLockPacket(new LockOn(target, (byte) 0)));
			}
		}
		else if (data.lock != null)
		{
			// Releasing the key while a lock is still held asks the server to drop it. This
			// repeats every tick until data.lock is cleared.
			Main.network.sendToServer(new MetroidLockPacket(null));
		}
		// The lock acts on the key being held, so its queued presses are thrown away each tick.
		while (lockon.func_151468_f()) {}

		// Only the last screen asked for in a tick opens.
		while (logbook.func_151468_f())
			mc.func_147108_a(new GuiLogBook());
		while (upgrades.func_151468_f())
			mc.func_147108_a(new GuiUpgrades());
		// Riding a ship the morph-ball key takes the ship down instead (MetroidClientTickHandler).
		while (morphball.func_151468_f())
			if (!(player.field_70154_o instanceof EntityMetroidShip))
				Main.network.sendToServer(new MetroidMorphPacket());
		// The ship screen opens only while riding a ship; presses made elsewhere are used up and
		// ignored.
		while (ship.func_151468_f())
			if (player.field_70154_o instanceof EntityMetroidShip)
				mc.func_147108_a(new GuiShip());
	}

	/**
	 * The living entity nearest the player's line of sight, within LOCK_RANGE and LOCK_COS and
	 * in plain view; null when there is none.
	 */
	public static Entity getLockTarget(EntityPlayer player)
	{
		Vec3 look = player.func_70040_Z();
		// Distances are measured from the eyes.
		double eyeY = player.field_70163_u + player.func_70047_e();
		Entity best = null;
		// Starting from LOCK_COS means nothing wider than 15 degrees can become best. Among the
		// rest, the smallest angle wins, whatever the distance.
		double bestCos = LOCK_COS;
		for (Object o : player.field_70170_p.field_72996_f)
		{
			Entity ent = (Entity) o;
			if (ent == player || !(ent instanceof EntityLivingBase) || ent.field_70128_L)
				continue;
			double dx = ent.field_70165_t - player.field_70165_t;
			// Aims at the middle of the target's box in height, so tall and short mobs are both
			// measured to their centre.
			double dy = (ent.field_70121_D.field_72338_b + ent.field_70121_D.field_72337_e) * 0.5D - eyeY;
			double dz = ent.field_70161_v - player.field_70161_v;
			double dis = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Very near entities are skipped, which also keeps the division below from dividing by
			// almost zero.
			if (dis > LOCK_RANGE || dis < 1.0E-4D)
				continue;
			// With a unit-length look vector, this dot product over the distance is the cosine of
			// the angle. For example, a target straight ahead gives 1.
			double cos = (dx * look.field_72450_a + dy * look.field_72448_b + dz * look.field_72449_c) / dis;
			// Because the test is >=, an equal cosine lets a later entity in the list replace the
			// best.
			if (cos >= bestCos && player.func_70685_l(ent))
			{
				bestCos = cos;
				best = ent;
			}
		}
		return best;
	}
}
