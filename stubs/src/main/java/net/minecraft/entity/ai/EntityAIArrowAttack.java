/**
 * Stand-in for Minecraft 1.7.10's EntityAIArrowAttack: only the members this mod calls. Shoots the attack target
 * through IRangedAttackMob at intervals scaled by distance; walks straight toward it (no path finding).
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

public class EntityAIArrowAttack extends EntityAIBase
{
	public final EntityLiving field_75322_b;
	public final IRangedAttackMob field_82641_b;
	public EntityLivingBase field_75323_c;
	public int field_75320_d;
	public double field_75321_e;
	/** ticks the target has been seen */
	public int field_75318_f;
	/** minimum attack interval */
	public int field_96561_g;
	public int field_75325_h;
	/** attack radius */
	public float field_96562_i;
	/** squared attack radius */
	public float field_82642_h;

	public EntityAIArrowAttack(IRangedAttackMob host, double speed, int interval, float radius)
	{
		this(host, speed, interval, interval, radius);
	}

	public EntityAIArrowAttack(IRangedAttackMob host, double speed, int minInterval, int maxInterval, float radius)
	{
		this.field_75320_d = -1;
		if (!(host instanceof EntityLivingBase))
		{
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		}
		this.field_82641_b = host;
		this.field_75322_b = (EntityLiving) host;
		this.field_75321_e = speed;
		this.field_96561_g = minInterval;
		this.field_75325_h = maxInterval;
		this.field_96562_i = radius;
		this.field_82642_h = radius * radius;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase target = this.field_75322_b.func_70638_az();
		if (target == null)
		{
			return false;
		}
		this.field_75323_c = target;
		return true;
	}

	@Override
	public boolean func_75253_b()
	{
		// This continues only while an attack target exists, while Minecraft also keeps the task
		// running as long as the navigator still has a path.
		return this.func_75250_a();
	}

	@Override
	public void func_75251_c()
	{
		this.field_75323_c = null;
		this.field_75318_f = 0;
		this.field_75320_d = -1;
	}

	@Override
	public void func_75246_d()
	{
		double dist = this.field_75322_b.func_70092_e(this.field_75323_c.field_70165_t, this.field_75323_c.field_70121_D.field_72338_b, this.field_75323_c.field_70161_v);
		boolean seen = this.field_75322_b.func_70635_at().func_75522_a(this.field_75323_c);
		if (seen)
		{
			++this.field_75318_f;
		}
		else
		{
			this.field_75318_f = 0;
		}
		// When the target is in range and has been seen for 20 ticks, this stub only skips the
		// move order, while Minecraft clears the navigator's path.
		if (!(dist <= (double) this.field_82642_h && this.field_75318_f >= 20))
		{
			this.field_75322_b.func_70605_aq().func_75642_a(this.field_75323_c.field_70165_t, this.field_75323_c.field_70121_D.field_72338_b, this.field_75323_c.field_70161_v, this.field_75321_e);
		}
		this.field_75322_b.func_70671_ap().func_75651_a(this.field_75323_c, 30.0F, 30.0F);
		if (--this.field_75320_d == 0)
		{
			if (dist > (double) this.field_82642_h || !seen)
			{
				return;
			}
			float factor = MathHelper.func_76133_a(dist) / this.field_96562_i;
			float clamped = factor;
			if (factor < 0.1F)
			{
				clamped = 0.1F;
			}
			if (clamped > 1.0F)
			{
				clamped = 1.0F;
			}
			this.field_82641_b.func_82196_d(this.field_75323_c, clamped);
			this.field_75320_d = MathHelper.func_76141_d(factor * (float) (this.field_75325_h - this.field_96561_g) + (float) this.field_96561_g);
		}
		else if (this.field_75320_d < 0)
		{
			float factor = MathHelper.func_76133_a(dist) / this.field_96562_i;
			this.field_75320_d = MathHelper.func_76141_d(factor * (float) (this.field_75325_h - this.field_96561_g) + (float) this.field_96561_g);
		}
	}
}
