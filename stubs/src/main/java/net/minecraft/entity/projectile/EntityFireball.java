/**
 * Stand-in for Minecraft 1.7.10's EntityFireball: only the members this mod calls. Real flight: accelerates along
 * its heading without gravity, traces blocks and entities each tick and calls func_70227_a onImpact; players can hit
 * it back.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity
{
	public EntityLivingBase field_70235_a;
	private int field_70234_an;
	/** accelerationX/Y/Z */
	public double field_70232_b;
	public double field_70233_c;
	public double field_70230_d;

	public EntityFireball(World world)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public EntityFireball(World world, double x, double y, double z, double ax, double ay, double az)
	{
		super(world);
		this.func_70105_a(1.0F, 1.0F);
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
		this.func_70107_b(x, y, z);
		this.setAcceleration(ax, ay, az);
	}

	public EntityFireball(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		super(world);
		this.field_70235_a = shooter;
		this.func_70105_a(1.0F, 1.0F);
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		this.field_70159_w = this.field_70181_x = this.field_70179_y = 0.0D;
		ax += this.field_70146_Z.nextGaussian() * 0.4D;
		ay += this.field_70146_Z.nextGaussian() * 0.4D;
		az += this.field_70146_Z.nextGaussian() * 0.4D;
		this.setAcceleration(ax, ay, az);
	}

	private void setAcceleration(double ax, double ay, double az)
	{
		double len = (double) MathHelper.func_76133_a(ax * ax + ay * ay + az * az);
		this.field_70232_b = ax / len * 0.1D;
		this.field_70233_c = ay / len * 0.1D;
		this.field_70230_d = az / len * 0.1D;
	}

	@Override
	public void func_70071_h_()
	{
		// Here a fireball is removed early only when its shooter is dead, while Minecraft also
		// removes one whose position lies in a part of the world that is not loaded.
		if (!this.field_70170_p.field_72995_K && (this.field_70235_a != null && this.field_70235_a.field_70128_L))
		{
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		this.func_70015_d(1);
		++this.field_70234_an;
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(ProjectileHit.from(this), ProjectileHit.to(this));
		hit = ProjectileHit.find(this, hit, this.field_70235_a, this.field_70234_an >= 25);
		if (hit != null)
		{
			this.func_70227_a(hit);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float flat = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Rotation here is set straight from motion, without the easing toward the previous
		// rotation that Minecraft applies.
		this.field_70177_z = (float) (Math.atan2(this.field_70179_y, this.field_70159_w) * 180.0D / Math.PI) + 90.0F;
		this.field_70125_A = (float) (Math.atan2((double) flat, this.field_70181_x) * 180.0D / Math.PI) - 90.0F;
		float factor = this.func_82341_c();
		if (this.func_70090_H())
		{
			factor = 0.8F;
		}
		this.field_70159_w += this.field_70232_b;
		this.field_70181_x += this.field_70233_c;
		this.field_70179_y += this.field_70230_d;
		this.field_70159_w *= (double) factor;
		this.field_70181_x *= (double) factor;
		this.field_70179_y *= (double) factor;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected float func_82341_c()
	{
		return 0.95F;
	}

	protected abstract void func_70227_a(MovingObjectPosition hit);

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		// Only the motion is saved in this stub; Minecraft also saves the tile position, the block
		// and the in-ground flag.
		tag.func_74782_a("direction", this.func_70087_a(new double[] {this.field_70159_w, this.field_70181_x, this.field_70179_y}));
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		if (tag.func_150297_b("direction", 9))
		{
			net.minecraft.nbt.NBTTagList list = tag.func_150295_c("direction", 6);
			this.field_70159_w = list.func_150309_d(0);
			this.field_70181_x = list.func_150309_d(1);
			this.field_70179_y = list.func_150309_d(2);
		}
		else
		{
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L()
	{
		return true;
	}

	@Override
	public float func_70111_Y()
	{
		return 1.0F;
	}

	/** a hit turns the fireball along the attacker's look and makes it theirs */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		this.func_70018_K();
		if (source.func_76346_g() != null)
		{
			Vec3 look = source.func_76346_g().func_70040_Z();
			if (look != null)
			{
				this.field_70159_w = look.field_72450_a;
				this.field_70181_x = look.field_72448_b;
				this.field_70179_y = look.field_72449_c;
				this.field_70232_b = this.field_70159_w * 0.1D;
				this.field_70233_c = this.field_70181_x * 0.1D;
				this.field_70230_d = this.field_70179_y * 0.1D;
			}
			if (source.func_76346_g() instanceof EntityLivingBase)
			{
				this.field_70235_a = (EntityLivingBase) source.func_76346_g();
			}
			return true;
		}
		return false;
	}

	@Override
	public float func_70053_R()
	{
		return 0.0F;
	}
}
