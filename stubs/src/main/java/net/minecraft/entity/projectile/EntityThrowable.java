/**
 * Stand-in for Minecraft 1.7.10's EntityThrowable: only the members this mod calls. Real flight: each tick it traces
 * its path against blocks and the entities it passes, calls func_70184_a onImpact on the nearest hit, then moves,
 * slows (0.99 in air, 0.8 in water) and falls by func_70185_h.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile
{
	private int field_145788_c = -1;
	private int field_145786_d = -1;
	private int field_145787_e = -1;
	protected boolean field_70193_a;
	public int field_70191_b;
	private EntityLivingBase field_70192_c;
	private String field_85053_h;
	private int field_70194_h;
	private int field_70195_i;

	public EntityThrowable(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	public EntityThrowable(World world, EntityLivingBase thrower)
	{
		super(world);
		this.field_70192_c = thrower;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70012_b(thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
		this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.field_70163_u -= 0.10000000149011612D;
		this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70129_M = 0.0F;
		float f = 0.4F;
		this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
		this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * f);
		this.field_70181_x = (double) (-MathHelper.func_76126_a((this.field_70125_A + this.func_70183_g()) / 180.0F * (float) Math.PI) * f);
		this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, this.func_70182_d(), 1.0F);
	}

	public EntityThrowable(World world, double x, double y, double z)
	{
		super(world);
		this.field_70194_h = 0;
		this.func_70105_a(0.25F, 0.25F);
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	/** func_70182_d: throw speed */
	protected float func_70182_d()
	{
		return 1.5F;
	}

	/** func_70183_g: pitch offset of the throw */
	protected float func_70183_g()
	{
		return 0.0F;
	}

	@Override
	public void func_70186_c(double x, double y, double z, float speed, float inaccuracy)
	{
		ProjectileHit.heading(this, this.field_70146_Z, x, y, z, speed, inaccuracy);
		this.field_70194_h = 0;
	}

	@Override
	public void func_70071_h_()
	{
		this.field_70142_S = this.field_70165_t;
		this.field_70137_T = this.field_70163_u;
		this.field_70136_U = this.field_70161_v;
		super.func_70071_h_();
		if (this.field_70191_b > 0)
		{
			--this.field_70191_b;
		}
		if (this.field_70193_a)
		{
			// Once in the ground it here only counts toward 1200, while Minecraft also checks
			// whether the block it is stuck in is gone and, if so, sets it moving again.
			if (++this.field_70194_h == 1200)
			{
				this.func_70106_y();
			}
			return;
		}
		++this.field_70195_i;
		MovingObjectPosition hit = this.field_70170_p.func_72933_a(ProjectileHit.from(this), ProjectileHit.to(this));
		if (!this.field_70170_p.field_72995_K)
		{
			hit = ProjectileHit.find(this, hit, this.func_85052_h(), this.field_70195_i >= 5);
		}
		if (hit != null)
		{
			// Every hit goes to func_70184_a here, while Minecraft sends a hit on a portal block
			// to the portal logic instead.
			this.func_70184_a(hit);
		}
		this.field_70165_t += this.field_70159_w;
		this.field_70163_u += this.field_70181_x;
		this.field_70161_v += this.field_70179_y;
		float flat = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		// Rotation here follows motion directly, without the easing toward the previous rotation
		// that Minecraft applies.
		this.field_70177_z = (float) (Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		this.field_70125_A = (float) (Math.atan2(this.field_70181_x, (double) flat) * 180.0D / Math.PI);
		float drag = this.func_70090_H() ? 0.8F : 0.99F;
		this.field_70159_w *= (double) drag;
		this.field_70181_x *= (double) drag;
		this.field_70179_y *= (double) drag;
		this.field_70181_x -= (double) this.func_70185_h();
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	protected float func_70185_h()
	{
		return 0.03F;
	}

	protected abstract void func_70184_a(MovingObjectPosition hit);

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		// The block it is stuck in is not saved in this stub, unlike Minecraft, which stores it as
		// inTile.
		tag.func_74777_a("xTile", (short) this.field_145788_c);
		tag.func_74777_a("yTile", (short) this.field_145786_d);
		tag.func_74777_a("zTile", (short) this.field_145787_e);
		tag.func_74774_a("shake", (byte) this.field_70191_b);
		tag.func_74774_a("inGround", (byte) (this.field_70193_a ? 1 : 0));
		if ((this.field_85053_h == null || this.field_85053_h.length() == 0) && this.field_70192_c instanceof EntityPlayer)
		{
			this.field_85053_h = this.field_70192_c.func_70005_c_();
		}
		tag.func_74778_a("ownerName", this.field_85053_h == null ? "" : this.field_85053_h);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_145788_c = tag.func_74765_d("xTile");
		this.field_145786_d = tag.func_74765_d("yTile");
		this.field_145787_e = tag.func_74765_d("zTile");
		this.field_70191_b = tag.func_74771_c("shake") & 255;
		this.field_70193_a = tag.func_74771_c("inGround") == 1;
		this.field_85053_h = tag.func_74779_i("ownerName");
		if (this.field_85053_h != null && this.field_85053_h.length() == 0)
		{
			this.field_85053_h = null;
		}
	}

	@Override
	public float func_70053_R()
	{
		return 0.0F;
	}

	/** getThrower: the thrower, or (after loading) the player with the saved name */
	public EntityLivingBase func_85052_h()
	{
		if (this.field_70192_c == null && this.field_85053_h != null && this.field_85053_h.length() > 0)
		{
			for (Object o : this.field_70170_p.field_73010_i)
			{
				EntityPlayer p = (EntityPlayer) o;
				if (this.field_85053_h.equals(p.func_70005_c_()))
				{
					this.field_70192_c = p;
				}
			}
		}
		return this.field_70192_c;
	}
}
