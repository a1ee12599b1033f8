/**
 * Stand-in for Minecraft 1.7.10's EntityEnderman: only the members this mod calls. Projectiles (indirect damage)
 * make it teleport away instead of hurting it.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

/**
 * Minecraft's enderman also takes damage in water, teleports away in sunlight and picks up blocks;
 * this stub does none of these.
 */
public class EntityEnderman extends EntityMob
{
	public EntityEnderman(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 2.9F);
		this.field_70138_W = 1.0F;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30000001192092896D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(7.0D);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		if (source instanceof EntityDamageSourceIndirect)
		{
			for (int i = 0; i < 64; ++i)
			{
				if (this.func_70820_n())
				{
					return true;
				}
			}
			return super.func_70097_a(source, amount);
		}
		return super.func_70097_a(source, amount);
	}

	/** teleportRandomly: tries a random spot within 32 blocks that is free and dry */
	protected boolean func_70820_n()
	{
		double x = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		double y = this.field_70163_u + (double) (this.field_70146_Z.nextInt(64) - 32);
		double z = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		double oldX = this.field_70165_t;
		double oldY = this.field_70163_u;
		double oldZ = this.field_70161_v;
		this.func_70107_b(x, y, z);
		if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D) && !this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72325_c(0.0D, -1.0D, 0.0D)).isEmpty())
		{
			this.field_70170_p.func_72908_a(oldX, oldY, oldZ, "mob.endermen.portal", 1.0F, 1.0F);
			this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
		this.func_70107_b(oldX, oldY, oldZ);
		return false;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.endermen.idle";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.endermen.hit";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.endermen.death";
	}

}
