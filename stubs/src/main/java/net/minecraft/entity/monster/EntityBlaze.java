/**
 * Stand-in for Minecraft 1.7.10's EntityBlaze: only the members this mod calls. Fire immune, hovers, hits in melee
 * and shoots three small fireballs per volley at range.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityBlaze extends EntityMob
{
	private float field_70847_d = 0.5F;
	private int field_70846_g;

	public EntityBlaze(World world)
	{
		super(world);
		this.field_70178_ae = true;
		this.field_70728_aV = 10;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, new Byte((byte) 0));
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.blaze.breathe";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.blaze.hit";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.blaze.death";
	}

	/** falls slowly and rises toward a target above it */
	@Override
	public void func_70636_d()
	{
		if (!this.field_70170_p.field_72995_K && this.field_70789_a != null)
		{
			if (this.field_70789_a.field_70163_u + (double) this.field_70789_a.func_70047_e() > this.field_70163_u + (double) this.func_70047_e() + (double) this.field_70847_d)
			{
				this.field_70181_x += (0.30000001192092896D - this.field_70181_x) * 0.30000001192092896D;
			}
		}
		if (!this.field_70122_E && this.field_70181_x < 0.0D)
		{
			this.field_70181_x *= 0.6D;
		}
		// Minecraft's blaze also takes damage whenever it is wet; this stub has no such check, so
		// water does not hurt it.
		super.func_70636_d();
	}

	@Override
	protected void func_70785_a(Entity target, float distance)
	{
		if (this.field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.field_70724_aR = 20;
			this.func_70652_k(target);
		}
		else if (distance < 30.0F)
		{
			double dx = target.field_70165_t - this.field_70165_t;
			double dy = target.field_70121_D.field_72338_b + (double) (target.field_70131_O / 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
			double dz = target.field_70161_v - this.field_70161_v;
			if (this.field_70724_aR == 0)
			{
				++this.field_70846_g;
				if (this.field_70846_g == 1)
				{
					this.field_70724_aR = 60;
				}
				else if (this.field_70846_g <= 4)
				{
					this.field_70724_aR = 6;
				}
				else
				{
					this.field_70724_aR = 100;
					this.field_70846_g = 0;
				}
				if (this.field_70846_g > 1)
				{
					float spread = MathHelper.func_76129_c(distance) * 0.5F;
					for (int i = 0; i < 1; ++i)
					{
						EntitySmallFireball ball = new EntitySmallFireball(this.field_70170_p, this, dx + this.field_70146_Z.nextGaussian() * (double) spread, dy, dz + this.field_70146_Z.nextGaussian() * (double) spread);
						ball.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
						this.field_70170_p.func_72838_d(ball);
					}
				}
			}
			this.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			this.field_70787_b = true;
		}
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}

	@Override
	public boolean func_70027_ad()
	{
		// Always false here, whereas Minecraft's blaze reports burning while its volley flag is
		// set, which gives its melee hits a chance to set targets alight.
		return false;
	}
}
