package net.minecraft.entity;

import cylatec.MC3MethodBypass;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The mod's own helper in Minecraft's package, so that it can reach the protected members of
 * EntityLivingBase: its damage step, hurt sound and attacker bookkeeping.
 */
public class MC3EntityHelper
{
	/**
	 * Marks a quiet hurt. For this source the patched hurt status sends MetroidHurtPacket to the
	 * players around instead of the status byte, and no hurt sound plays.
	 */
	public static final DamageSource sourceTest = new DamageSource("mc3.test");

	/**
	 * The entity's own hurt sound.
	 */
	public static String getHurtSound(EntityLivingBase entity)
	{
		// The hurt sound method is protected and is reachable only from this package.
		return entity.func_70621_aR();
	}

	/**
	 * Damages the entity with an ordinary hurt, as damageEntity(entity, source, amount, true).
	 */
	public static void damageEntity(EntityLivingBase entity, DamageSource source, float amount)
	{
		damageEntity(entity, source, amount, true);
	}

	/**
	 * Damages the entity through its damage step (armor, absorption, then health), without
	 * knockback. Runs on the server only. The hurt-resistance timer works as in func_70097_a: while
	 * it runs only damage above the last amount gets through, so callers that want every call to
	 * hit reset field_70172_ad first.
	 * @param effects true for an ordinary hurt (hurt status with its sound, death sound), false for
	 *            a quiet one that only shows the hurt flash through sourceTest
	 */
	public static void damageEntity(EntityLivingBase entity, DamageSource source, float amount, boolean effects)
	{
		World world = entity.field_70170_p;
		// Nothing happens on the client, to an invulnerable entity, or to one already at zero
		// health.
		if(world.field_72995_K || entity.func_85032_ar() || entity.func_110143_aJ() <= 0.0F)
		{
			return;
		}
		// A player whose capabilities turn damage off is spared, unless the source can hurt such
		// players anyway.
		if(entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75102_a && !source.func_76357_e())
		{
			return;
		}
		// Fire damage does nothing under fire resistance.
		if(source.func_76347_k() && entity.func_70644_a(Potion.field_76426_n))
		{
			return;
		}
		// The entity counts as resistant while its timer is above half the maximum. With a maximum
		// of 20, that is while the timer is above 10.
		if((float) entity.field_70172_ad > (float) entity.field_70771_an / 2.0F)
		{
			// Still resistant: only the part above the last damage gets through, and no new hurt
			// shows.
			if(amount <= entity.field_110153_bc)
			{
				return;
			}
			entity.func_70665_d(source, amount - entity.field_110153_bc);
			// The larger amount is recorded, so the next hit must exceed it to do anything.
			entity.field_110153_bc = amount;
		}
		else
		{
			entity.field_110153_bc = amount;
			// A full hit restarts the resistance timer at its maximum.
			entity.field_70172_ad = entity.field_70771_an;
			entity.func_70665_d(source, amount);
			entity.field_70737_aN = entity.field_70738_aO = 10;
			entity.field_70739_aP = 0.0F;
			if(effects)
			{
				world.func_72960_a(entity, (byte) 2);
			}
			else
			{
				MC3MethodBypass.setDamaged(world, entity, (byte) 2, sourceTest);
			}
		}
		// A player's hit counts for drops and experience, as with func_70097_a.
		Entity attacker = source.func_76346_g();
		if(attacker instanceof EntityPlayer)
		{
			// The attacker is remembered for 100 ticks; after that a kill no longer counts as the
			// player's.
			entity.field_70718_bc = 100;
			entity.field_70717_bb = (EntityPlayer) attacker;
		}
		// Death is checked after the attacker is recorded, so a killing blow is credited to the
		// player.
		if(entity.func_110143_aJ() <= 0.0F)
		{
			if(effects)
			{
				entity.func_85030_a(entity.func_70673_aS(), entity.func_70599_aP(), entity.func_70647_i());
			}
			entity.func_70645_a(source);
		}
	}
}
