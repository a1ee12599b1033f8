/**
 * Stand-in for Minecraft 1.7.10's EntityGhast: only the members this mod calls. Flies to random waypoints and shoots
 * large fireballs (strength field_92014_j) at the closest player within 64 blocks that it can see.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityGhast extends EntityFlying implements IMob
{
	public int field_70797_a;
	public double field_70795_b;
	public double field_70796_c;
	public double field_70793_d;
	private Entity field_70792_g;
	private int field_70798_h;
	public int field_70794_e;
	public int field_70791_f;
	public int field_92014_j = 1;

	public EntityGhast(World world)
	{
		super(world);
		this.func_70105_a(4.0F, 4.0F);
		this.field_70178_ae = true;
		this.field_70728_aV = 5;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		if ("fireball".equals(source.func_76355_l()) && source.func_76346_g() instanceof net.minecraft.entity.player.EntityPlayer)
		{
			super.func_70097_a(source, 1000.0F);
			return true;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}

	@Override
	protected void func_70626_be()
	{
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
		{
			this.func_70106_y();
		}
		this.func_70623_bb();
		this.field_70794_e = this.field_70791_f;
		double dx = this.field_70795_b - this.field_70165_t;
		double dy = this.field_70796_c - this.field_70163_u;
		double dz = this.field_70793_d - this.field_70161_v;
		double distSq = dx * dx + dy * dy + dz * dz;
		if (distSq < 1.0D || distSq > 3600.0D)
		{
			this.field_70795_b = this.field_70165_t + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.field_70796_c = this.field_70163_u + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.field_70793_d = this.field_70161_v + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
		}
		if (this.field_70797_a-- <= 0)
		{
			this.field_70797_a += this.field_70146_Z.nextInt(5) + 2;
			double dist = (double) MathHelper.func_76133_a(distSq);
			if (dist > 0.0D && this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72325_c(dx / dist, dy / dist, dz / dist)).isEmpty())
			{
				this.field_70159_w += dx / dist * 0.1D;
				this.field_70181_x += dy / dist * 0.1D;
				this.field_70179_y += dz / dist * 0.1D;
			}
			else
			{
				this.field_70795_b = this.field_70165_t;
				this.field_70796_c = this.field_70163_u;
				this.field_70793_d = this.field_70161_v;
			}
		}
		if (this.field_70792_g != null && this.field_70792_g.field_70128_L)
		{
			this.field_70792_g = null;
		}
		if (this.field_70792_g == null || this.field_70798_h-- <= 0)
		{
			this.field_70792_g = this.field_70170_p.func_72856_b(this, 100.0D);
			if (this.field_70792_g != null)
			{
				this.field_70798_h = 20;
			}
		}
		if (this.field_70792_g != null && this.field_70792_g.func_70068_e(this) < 4096.0D)
		{
			double tx = this.field_70792_g.field_70165_t - this.field_70165_t;
			double ty = this.field_70792_g.field_70121_D.field_72338_b + (double) (this.field_70792_g.field_70131_O / 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
			double tz = this.field_70792_g.field_70161_v - this.field_70161_v;
			this.field_70761_aq = this.field_70177_z = -((float) Math.atan2(tx, tz)) * 180.0F / (float) Math.PI;
			if (this.func_70685_l(this.field_70792_g))
			{
				++this.field_70791_f;
				if (this.field_70791_f == 20)
				{
					EntityLargeFireball ball = new EntityLargeFireball(this.field_70170_p, this, tx, ty, tz);
					ball.field_92057_e = this.field_92014_j;
					Vec3 look = this.func_70676_i(1.0F);
					ball.field_70165_t = this.field_70165_t + look.field_72450_a * 4.0D;
					ball.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
					ball.field_70161_v = this.field_70161_v + look.field_72449_c * 4.0D;
					this.field_70170_p.func_72838_d(ball);
					this.field_70791_f = -40;
				}
			}
			else if (this.field_70791_f > 0)
			{
				--this.field_70791_f;
			}
		}
		else
		{
			this.field_70761_aq = this.field_70177_z = -((float) Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float) Math.PI;
			if (this.field_70791_f > 0)
			{
				--this.field_70791_f;
			}
		}
		if (!this.field_70170_p.field_72995_K)
		{
			byte attacking = (byte) (this.field_70791_f > 10 ? 1 : 0);
			if (this.field_70180_af.func_75683_a(16) != attacking)
			{
				this.field_70180_af.func_75692_b(16, Byte.valueOf(attacking));
			}
		}
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.ghast.moan";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.ghast.scream";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.ghast.death";
	}

	@Override
	protected float func_70599_aP()
	{
		return 10.0F;
	}

	@Override
	public boolean func_70601_bi()
	{
		return this.field_70146_Z.nextInt(20) == 0 && super.func_70601_bi() && this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL;
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("ExplosionPower", this.field_92014_j);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_150297_b("ExplosionPower", 99))
		{
			this.field_92014_j = tag.func_74762_e("ExplosionPower");
		}
	}
}
