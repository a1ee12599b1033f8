/** Stand-in for Minecraft 1.7.10's EntityLookHelper: only the members this mod calls (turns head and pitch toward a point). */
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MathHelper;

public class EntityLookHelper
{
	private final EntityLiving entity;
	private float deltaLookYaw;
	private float deltaLookPitch;
	private boolean isLooking;
	private double posX;
	private double posY;
	private double posZ;

	public EntityLookHelper(EntityLiving entity)
	{
		this.entity = entity;
	}

	public void func_75651_a(Entity target, float yawSpeed, float pitchSpeed)
	{
		this.posX = target.field_70165_t;
		if (target instanceof EntityLivingBase)
		{
			this.posY = target.field_70163_u + (double) target.func_70047_e();
		}
		else
		{
			this.posY = (target.field_70121_D.field_72338_b + target.field_70121_D.field_72337_e) / 2.0D;
		}
		this.posZ = target.field_70161_v;
		this.deltaLookYaw = yawSpeed;
		this.deltaLookPitch = pitchSpeed;
		this.isLooking = true;
	}

	public void func_75650_a(double x, double y, double z, float yawSpeed, float pitchSpeed)
	{
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.deltaLookYaw = yawSpeed;
		this.deltaLookPitch = pitchSpeed;
		this.isLooking = true;
	}

	/**
	 * Unlike Minecraft, which afterwards keeps the head within 75 degrees of the body while the
	 * entity follows a path, this stub leaves the head wherever the turn put it.
	 */
	public void func_75649_a()
	{
		this.entity.field_70125_A = 0.0F;
		if (this.isLooking)
		{
			this.isLooking = false;
			double dx = this.posX - this.entity.field_70165_t;
			double dy = this.posY - (this.entity.field_70163_u + (double) this.entity.func_70047_e());
			double dz = this.posZ - this.entity.field_70161_v;
			double flat = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float) (-(Math.atan2(dy, flat) * 180.0D / Math.PI));
			this.entity.field_70125_A = this.limit(this.entity.field_70125_A, pitch, this.deltaLookPitch);
			this.entity.field_70759_as = this.limit(this.entity.field_70759_as, yaw, this.deltaLookYaw);
		}
		else
		{
			this.entity.field_70759_as = this.limit(this.entity.field_70759_as, this.entity.field_70761_aq, 10.0F);
		}
	}

	private float limit(float from, float to, float max)
	{
		float diff = MathHelper.func_76142_g(to - from);
		if (diff > max)
		{
			diff = max;
		}
		if (diff < -max)
		{
			diff = -max;
		}
		return from + diff;
	}
}
