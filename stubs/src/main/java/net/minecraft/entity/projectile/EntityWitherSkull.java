/**
 * Stand-in for Minecraft 1.7.10's EntityWitherSkull: only the members this mod calls. Hits for 8 (healing the
 * shooter on a kill), withers on normal/hard, and explodes weakly; the invulnerable (blue) kind flies slower.
 */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class EntityWitherSkull extends EntityFireball
{
	public EntityWitherSkull(World world)
	{
		super(world);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntityWitherSkull(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		super(world, shooter, ax, ay, az);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntityWitherSkull(World world, double x, double y, double z, double ax, double ay, double az)
	{
		super(world, x, y, z, ax, ay, az);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(10, Byte.valueOf((byte) 0));
	}

	@Override
	protected float func_82341_c()
	{
		return this.func_82342_d() ? 0.73F : super.func_82341_c();
	}

	@Override
	public boolean func_70027_ad()
	{
		return false;
	}

	@Override
	protected void func_70227_a(MovingObjectPosition hit)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (hit.field_72308_g != null)
			{
				if (this.field_70235_a != null)
				{
					if (hit.field_72308_g.func_70097_a(DamageSource.func_76358_a(this.field_70235_a), 8.0F) && !hit.field_72308_g.func_70089_S())
					{
						this.field_70235_a.func_70691_i(5.0F);
					}
				}
				else
				{
					hit.field_72308_g.func_70097_a(DamageSource.field_76376_m, 5.0F);
				}
				if (hit.field_72308_g instanceof EntityLivingBase)
				{
					int seconds = 0;
					if (this.field_70170_p.field_73013_u == EnumDifficulty.NORMAL)
					{
						seconds = 10;
					}
					else if (this.field_70170_p.field_73013_u == EnumDifficulty.HARD)
					{
						seconds = 40;
					}
					if (seconds > 0)
					{
						((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_82731_v.field_76415_H, 20 * seconds, 1));
					}
				}
			}
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0F, false, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L()
	{
		return false;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		return false;
	}

	/** isInvulnerable (the blue skull) */
	public boolean func_82342_d()
	{
		return this.field_70180_af.func_75683_a(10) == 1;
	}

	public void func_82343_e(boolean invulnerable)
	{
		this.field_70180_af.func_75692_b(10, Byte.valueOf((byte) (invulnerable ? 1 : 0)));
	}
}
