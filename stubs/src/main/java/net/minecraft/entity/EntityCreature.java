/**
 * Stand-in for Minecraft 1.7.10's EntityCreature: only the members this mod calls. The old (non-task) AI: find a
 * target, turn to it and walk straight at it, attack when close; wander otherwise. No path finding.
 */
package net.minecraft.entity;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving
{
	protected Entity field_70789_a;
	protected boolean field_70787_b;

	public EntityCreature(World world)
	{
		super(world);
	}

	protected boolean func_70780_i()
	{
		return false;
	}

	@Override
	protected void func_70626_be()
	{
		this.field_70787_b = this.func_70780_i();
		float range = 16.0F;
		if (this.field_70789_a == null)
		{
			this.field_70789_a = this.func_70782_k();
		}
		else if (this.field_70789_a.func_70089_S())
		{
			float dist = this.field_70789_a.func_70032_d(this);
			if (this.func_70685_l(this.field_70789_a))
			{
				this.func_70785_a(this.field_70789_a, dist);
			}
		}
		else
		{
			this.field_70789_a = null;
		}
		this.func_70623_bb();
		if (this.field_70789_a != null && !this.field_70787_b && this.field_70789_a.func_70032_d(this) < range * 2)
		{
			double dx = this.field_70789_a.field_70165_t - this.field_70165_t;
			double dz = this.field_70789_a.field_70161_v - this.field_70161_v;
			double dy = this.field_70789_a.field_70121_D.field_72338_b - this.field_70121_D.field_72338_b;
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float diff = MathHelper.func_76142_g(yaw - this.field_70177_z);
			this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
			if (diff > 30.0F)
			{
				diff = 30.0F;
			}
			if (diff < -30.0F)
			{
				diff = -30.0F;
			}
			this.field_70177_z += diff;
			if (dy > 0.0D || this.field_70123_F)
			{
				this.field_70703_bu = true;
			}
			if (this.func_70090_H() || this.func_70058_J())
			{
				this.field_70703_bu = this.field_70146_Z.nextFloat() < 0.8F;
			}
		}
		else
		{
			super.func_70626_be();
		}
	}

	/** attackEntity: called while the target is seen, with its distance */
	protected void func_70785_a(Entity target, float distance)
	{
	}

	protected Entity func_70782_k()
	{
		return null;
	}

	public Entity func_70777_m()
	{
		return this.field_70789_a;
	}

	public void func_70784_b(Entity target)
	{
		this.field_70789_a = target;
	}

	/** hasPath (no path finding here: true while walking toward a target) */
	public boolean func_70781_l()
	{
		return this.field_70789_a != null;
	}
}
