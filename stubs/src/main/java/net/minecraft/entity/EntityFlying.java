/** Stand-in for Minecraft 1.7.10's EntityFlying: only the members this mod calls (no gravity, no fall damage). */
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving
{
	public EntityFlying(World world)
	{
		super(world);
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}

	@Override
	protected void func_70064_a(double dy, boolean onGround)
	{
	}

	@Override
	public void func_70612_e(float strafe, float forward)
	{
		if (this.func_70090_H())
		{
			this.func_70060_a(strafe, forward, 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.800000011920929D;
			this.field_70181_x *= 0.800000011920929D;
			this.field_70179_y *= 0.800000011920929D;
		}
		else if (this.func_70058_J())
		{
			this.func_70060_a(strafe, forward, 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.5D;
			this.field_70181_x *= 0.5D;
			this.field_70179_y *= 0.5D;
		}
		else
		{
			// Friction is fixed at 0.91 in this stub, whereas Minecraft's EntityFlying, when on
			// the ground, multiplies 0.91 by the slipperiness of the block beneath.
			float friction = 0.91F;
			this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * 0.16277136F / (friction * friction * friction) : 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= (double) friction;
			this.field_70181_x *= (double) friction;
			this.field_70179_y *= (double) friction;
		}
		this.field_70722_aY = this.field_70721_aZ;
		double dx = this.field_70165_t - this.field_70169_q;
		double dz = this.field_70161_v - this.field_70166_s;
		float swing = net.minecraft.util.MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
		if (swing > 1.0F)
		{
			swing = 1.0F;
		}
		this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
		this.field_70754_ba += this.field_70721_aZ;
	}

	@Override
	public boolean func_70617_f_()
	{
		return false;
	}
}
