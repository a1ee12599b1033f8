/**
 * Stand-in for Minecraft 1.7.10's EntityWitch: only the members this mod calls. Task AI: throws splash potions at
 * players (slowness when far, poison or weakness at times, otherwise harming).
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityWitch extends EntityMob implements IRangedAttackMob
{
	/**
	 * Minecraft's witch also drinks potions for itself; this stub never drinks any.
	 */
	public EntityWitch(World world)
	{
		super(world);
		this.field_70714_bg.func_75776_a(2, new EntityAIArrowAttack(this, 1.0D, 60, 10.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(26.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(21, Byte.valueOf((byte) 0));
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected float func_70672_c(net.minecraft.util.DamageSource source, float amount)
	{
		amount = super.func_70672_c(source, amount);
		if (source.func_76346_g() == this)
		{
			amount = 0.0F;
		}
		if (source.func_82725_o())
		{
			amount = (float) ((double) amount * 0.15D);
		}
		return amount;
	}

	/** attackEntityWithRangedAttack: throws a splash potion at the target */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		PotionEffect effect = new PotionEffect(Potion.field_76433_i.field_76415_H, 1, 1);
		double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t;
		double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v;
		float flat = net.minecraft.util.MathHelper.func_76133_a(dx * dx + dz * dz);
		if (flat >= 8.0F && !target.func_70644_a(Potion.field_76421_d))
		{
			effect = new PotionEffect(Potion.field_76421_d.field_76415_H, 1800, 0);
		}
		else if (target.func_110143_aJ() >= 8.0F && !target.func_70644_a(Potion.field_76436_u))
		{
			effect = new PotionEffect(Potion.field_76436_u.field_76415_H, 900, 0);
		}
		else if (flat <= 3.0F && !target.func_70644_a(Potion.field_76437_t) && this.field_70146_Z.nextFloat() < 0.25F)
		{
			effect = new PotionEffect(Potion.field_76437_t.field_76415_H, 1800, 0);
		}
		EntityPotion potion = new EntityPotion(this.field_70170_p, this, effect);
		double dy = target.field_70163_u + (double) target.func_70047_e() - 1.100000023841858D - this.field_70163_u;
		potion.func_70186_c(dx, dy + (double) (flat * 0.2F), dz, 0.75F, 8.0F);
		this.field_70170_p.func_72838_d(potion);
	}
}
