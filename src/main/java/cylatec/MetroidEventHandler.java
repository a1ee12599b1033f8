package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import cylatec.api.MC3CommandPass;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.PowerSuit;
import cylatec.dimensions.DimensionHandler;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.networking.client.MetroidLogPacket;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.EntityEvent.EntityConstructing;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent.LivingUpdateEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * The suit's hooks into damage and living updates. The two damageAfterArmor methods are called
 * by the coremod's patches of EntityPlayer and EntityLivingBase with the damage left after armor
 * and absorption, just before it is taken from health. The event methods need this handler
 * registered on MinecraftForge.EVENT_BUS.
 */
public class MetroidEventHandler
{
	/**
	 * Suit energy per point of health, the same rate at which surplus healing becomes energy.
	 */
	public static final float ENERGY_PER_HEALTH = 5F;

	/**
	 * A player in a full suit pays the damage from the chestplate's energy first. Only what the
	 * energy cannot cover reaches health: with 50 energy a hit of 4 costs 20 energy and no health,
	 * and a hit of 12 empties the energy and costs 2 health.
	 */
	public static float damageAfterArmor(EntityPlayer player, float damage)
	{
		// Zero or negative damage, or a player without a full suit, passes through unchanged.
		if (damage <= 0 || !MC3CommandPass.instance.wearingSuit(player))
			return damage;
		// wearingSuit has just checked all four slots, so this slot holds suit armor.
		ItemStack chest = player.func_82169_q(2);
		IMetroidArmor armor = (IMetroidArmor) chest.func_77973_b();
		float energy = armor.getEnergy(chest);
		float cost = damage * ENERGY_PER_HEALTH;
		if (energy >= cost)
		{
			armor.changeEnergy(chest, -cost);
			return 0;
		}
		armor.changeEnergy(chest, -energy);
		return (cost - energy) / ENERGY_PER_HEALTH;
	}

	/**
	 * Only players have suit energy; every other entity takes the damage unchanged.
	 */
	public static float damageAfterArmor(EntityLivingBase entity, float damage)
	{
		if (entity instanceof EntityPlayer)
			return damageAfterArmor((EntityPlayer) entity, damage);
		return damage;
	}

	/**
	 * A full suit with fire resistance turns away fire damage.
	 */
	@SubscribeEvent
	public void onLivingAttack(LivingAttackEvent event)
	{
		// Cancelling here stops the attack before any armor or energy is spent on it.
		if (event.entityLiving instanceof EntityPlayer && event.source.func_76347_k() && MC3CommandPass.instance.hasFireRes((EntityPlayer) event.entityLiving))
			event.setCanceled(true);
	}

	/**
	 * On the server: once a second the dimension's dark and heat damage, and for players the end
	 * of hypermode once its phazon is spent. A held arm cannon fires hyper shots exactly while
	 * hypermode lasts. The full power suit worn unlocks its entry and achievement.
	 */
	@SubscribeEvent
	public void onLivingUpdate(LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		// Runs on the server only; all counters and packets below are server-side.
		if (entity.field_70170_p.field_72995_K)
			return;

		// This relies on onEntityConstructing having attached data to every living entity.
		MC3Data.get(entity).update();
		if (entity instanceof EntityPlayerMP)
			Main.network.sendTo(new MetroidLogPacket((EntityPlayer) entity), (EntityPlayerMP) entity);

		// Runs once every 20 ticks, timed by the entity's age, so entities take their damage on
		// different ticks.
		if (entity.field_70173_aa % 20 == 0)
			DimensionHandler.damageEntity(entity);

		if (entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer) entity;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			// The stored phazon is reset to exactly 0 when hypermode ends.
			if (data.getHyperType() != HyperType.NONE && data.phazon <= 0)
			{
				data.phazon = 0;
				data.setHyperType(HyperType.NONE);
			}
			boolean power = true;
			for (int i = 0; i < 4; i++)
				power &= player.func_82169_q(i) != null && player.func_82169_q(i).func_77973_b().getClass() == PowerSuit.class;
			if (power)
			{
				data.setEntry("inventory.suits.power", true);
				player.func_71064_a(MC3Achievements.powersuit, 1);
			}
			ItemStack stack = player.func_70694_bm();
			if (stack != null && stack.func_77973_b() == MC3Items.beam)
			{
				boolean hyper = data.getHyperType() != HyperType.NONE;
				// The stack is written only when the flag differs, not on every tick.
				if (Beam.getHyper(stack) != hyper)
					Beam.setHyper(stack, hyper);
			}
		}
	}

	/** Every living entity gets its data, a player the player's kind. */
	@SubscribeEvent
	public void onEntityConstructing(EntityConstructing event)
	{
		// Only living entities get data. MC3Data.get on any other entity returns nothing usable.
		if (event.entity instanceof EntityLivingBase)
			MC3Data.register((EntityLivingBase) event.entity);
	}

	@SubscribeEvent
	public void onLivingDeath(LivingDeathEvent event)
	{
		// Clears the freeze and dark resistance, so they do not outlast death.
		MC3Data.get(event.entityLiving).onDeath();
	}

	/** The new player made at respawn carries the old one's data on. */
	@SubscribeEvent
	public void onPlayerClone(PlayerEvent.Clone event)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// Copied through a tag, the same form used for saving. This runs for every clone, not only
		// after death.
		MC3DataPlayer.get(event.original).writeToTag(tag);
		MC3DataPlayer.get(event.entityPlayer).readFromTag(tag);
	}

	/** The game rules the mod reads, added with their defaults to each world that lacks them. */
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event)
	{
		GameRules rules = event.world.func_82736_K();
		String[] defaults = {"maxenergy", "14", "maxmissiles", "250", "maxpowerbombs", "10", "evapIce", "true", "useCMAMAR", "false", "useFocus", "false"};
		// The array holds name and default pairs, so its length must stay even.
		for (int i = 0; i < defaults.length; i += 2)
			if (!rules.func_82765_e(defaults[i]))
				rules.func_82769_a(defaults[i], defaults[i + 1]);
	}
}
