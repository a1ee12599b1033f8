/** Stand-in for Minecraft 1.7.10's EntitySpider: only the members this mod calls (old AI: hunts, leaps at range). */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySpider extends EntityMob
{
	public EntitySpider(World world)
	{
		super(world);
		this.func_70105_a(1.4F, 0.9F);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, new Byte((byte) 0));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.800000011920929D);
	}

	@Override
	public double func_70042_X()
	{
		return (double) this.field_70131_O * 0.75D - 0.5D;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.spider.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.spider.say";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.spider.death";
	}

	/** attackEntity: leaps when 2 to 6 blocks away on the ground, bites when close */
	@Override
	protected void func_70785_a(Entity target, float distance)
	{
		// Minecraft's spider first drops its target at random in bright light; this stub never
		// does, and it does not climb walls.
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
			if (this.field_70122_E)
			{
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				float len = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = dx / (double) len * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = dz / (double) len * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604645D;
			}
		}
		else
		{
			super.func_70785_a(target, distance);
		}
	}

}
