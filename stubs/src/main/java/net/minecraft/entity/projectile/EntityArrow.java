/**
 * Stand-in for Minecraft 1.7.10's EntityArrow: only the members this mod calls. Flies with gravity 0.05, hurts the
 * first entity it meets by speed x damage, and sticks in the first block (removed after 1200 ticks).
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile
{
	public Entity field_70250_c;
	private double field_70255_ao = 2.0D;
	private boolean field_70254_i;
	private int field_70252_j;
	private int field_70257_an;

	public EntityArrow(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	/** aimed at a target from the shooter's eyes, with a lift for distance */
	public EntityArrow(World world, EntityLivingBase shooter, EntityLivingBase target, float speed, float inaccuracy)
	{
		super(world);
		this.field_70250_c = shooter;
		this.field_70163_u = shooter.field_70163_u + (double) shooter.func_70047_e() - 0.10000000149011612D;
		double dx = target.field_70165_t - shooter.field_70165_t;
		double dy = target.field_70121_D.field_72338_b + (double) (target.field_70131_O / 3.0F) - this.field_70163_u;
		double dz = target.field_70161_v - shooter.field_70161_v;
		double flat = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
		if (flat >= 1.0E-7D)
		{
			float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			float pitch = (float) (-(Math.atan2(dy, flat) * 180.0D / Math.PI));
			double ox = dx / flat;
			double oz = dz / flat;
			this.func_70012_b(shooter.field_70165_t + ox, this.field_70163_u, shooter.field_70161_v + oz, yaw, pitch);
			this.field_70129_M = 0.0F;
			this.func_70186_c(dx, dy + flat * 0.2D, dz, speed, inaccuracy);
		}
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	@Override
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		ProjectileHit.heading(this, this.field_70146_Z, x, y, z, speed, inaccuracy);
		this.field_70252_j = 0;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70254_i)
		{
			// Once stuck, the arrow here only counts toward removal, while Minecraft also checks
			// each tick whether the block it is stuck in is still there and, if it is gone, sets
			// the arrow moving again.
			if (++this.field_70252_j >= 1200)
			{
				this.func_70106_y();
			}
			return;
		}
		++this.field_70257_an;
		MovingObjectPosition hit = this.field_70170_p.func_147447_a(ProjectileHit.from(this), ProjectileHit.to(this), false, true, false);
		hit = ProjectileHit.find(this, hit, this.field_70250_c, this.field_70257_an >= 5);
		if (hit != null)
		{
			if (hit.field_72308_g != null)
			{
				// Damage here is always ceil(speed x damage), with none of the random extra that
				// Minecraft adds for a critical arrow.
				float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
				int damage = MathHelper.func_76143_f((double) speed * this.field_70255_ao);
				DamageSource source = (new EntityDamageSourceIndirect("arrow", this, this.field_70250_c == null ? this : this.field_70250_c)).func_76349_b();
				if (this.func_70027_ad())
				{
					hit.field_72308_g.func_70015_d(5);
				}
				if (hit.field_72308_g.func_70097_a(source, (float) damage))
				{
					this.func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
					this.func_70106_y();
				}
				else
				{
					this.field_70159_w *= -0.10000000149011612D;
					this.field_70181_x *= -0.10000000149011612D;
					this.field_70179_y *= -0.10000000149011612D;
					this.field_70177_z += 180.0F;
					this.field_70126_B += 180.0F;
				}
			}
			else
			{
				this.field_70159_w = hit.field_72307_f.field_72450_a - this.field_70165_t;
				this.field_70181_x = hit.field_72307_f.field_72448_b - this.field_70163_u;
				this.field_70179_y = hit.field_72307_f.field_72449_c - this.field_70161_v;
				// The arrow stops exactly at the hit point here; Minecraft also pulls it back by
				// 0.05 along its motion and records the block it sticks in.
				this.field_70254_i = true;
				this.func_85030_a("random.bowhit", 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
			}
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double) drag;
		this.field_70181_x *= (double) drag;
		this.field_70179_y *= (double) drag;
		if (!this.field_70254_i)
		{
			this.field_70181_x -= 0.05000000074505806D;
		}
		else
		{
			this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74774_a("inGround", (byte) (this.field_70254_i ? 1 : 0));
		tag.func_74780_a("damage", this.field_70255_ao);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70254_i = tag.func_74771_c("inGround") == 1;
		if (tag.func_150297_b("damage", 99))
		{
			this.field_70255_ao = tag.func_74769_h("damage");
		}
	}

	public void func_70239_b(double damage)
	{
		this.field_70255_ao = damage;
	}

	public double func_70242_d()
	{
		return this.field_70255_ao;
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	public float func_70053_R()
	{
		return 0.0F;
	}
}
