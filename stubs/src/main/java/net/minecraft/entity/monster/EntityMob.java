/**
 * Stand-in for Minecraft 1.7.10's EntityMob: only the members this mod calls. Hostile: goes away on peaceful, targets
 * the closest vulnerable player within 16 blocks, hits with the attack-damage attribute, fights back when hurt.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
	public EntityMob(World world)
	{
		super(world);
		this.field_70728_aV = 5;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected Entity func_70782_k()
	{
		// Minecraft also requires line of sight to that player; this stub returns the closest
		// vulnerable one even when it is unseen.
		return this.field_70170_p.func_72856_b(this, 16.0D);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		if (super.func_70097_a(source, amount))
		{
			Entity attacker = source.func_76346_g();
			if (this.field_70153_n != attacker && this.field_70154_o != attacker)
			{
				if (attacker != this)
				{
					this.field_70789_a = attacker;
				}
				return true;
			}
			return true;
		}
		return false;
	}

	/** attackEntityAsMob: deals the attack-damage attribute as mob damage; fire aspect is not modelled. */
	@Override
	public boolean func_70652_k(Entity target)
	{
		float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
		if (hit)
		{
			if (this.func_70027_ad() && this.field_70146_Z.nextFloat() < 0.3F)
			{
				target.func_70015_d(2);
			}
			if (target instanceof EntityLivingBase)
			{
				this.func_130011_c(target);
			}
		}
		return hit;
	}

	/** attackEntity: melee when within 2 blocks and overlapping vertically. */
	@Override
	protected void func_70785_a(Entity target, float distance)
	{
		if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.field_70724_aR = 20;
			this.func_70652_k(target);
		}
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	@Override
	public boolean func_70601_bi()
	{
		// Unlike Minecraft, there is no light-level check here, so darkness is not needed to
		// spawn.
		return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && super.func_70601_bi();
	}

	@Override
	protected String func_70621_aR()
	{
		return "game.hostile.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "game.hostile.die";
	}
}
