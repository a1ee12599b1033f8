/**
 * Stand-in for Minecraft 1.7.10's EntityPotion (a thrown splash potion): only the members this mod's code paths
 * reach. It carries its effect directly (no potion item metadata here) and on impact applies it to the living
 * entities within 4 blocks, scaled down with distance.
 */
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable
{
	private PotionEffect effect;

	public EntityPotion(World world)
	{
		super(world);
	}

	public EntityPotion(World world, EntityLivingBase thrower, PotionEffect effect)
	{
		super(world, thrower);
		this.effect = effect;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.05F;
	}

	@Override
	protected float func_70182_d()
	{
		return 0.5F;
	}

	@Override
	protected float func_70183_g()
	{
		return -20.0F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.effect != null)
			{
				List<?> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(4.0D, 2.0D, 4.0D));
				for (Object o : list)
				{
					EntityLivingBase e = (EntityLivingBase) o;
					double distSq = this.func_70068_e(e);
					if (distSq < 16.0D)
					{
						double scale = 1.0D - Math.sqrt(distSq) / 4.0D;
						if (e == hit.field_72308_g)
						{
							scale = 1.0D;
						}
						Potion potion = Potion.field_76425_a[this.effect.func_76456_a()];
						if (potion.func_76403_b())
						{
							// The effect is applied at full strength; Minecraft scales instant
							// effects by distance and credits the thrower.
							potion.func_76394_a(e, this.effect.func_76458_c());
							continue;
						}
						int duration = (int) (scale * (double) this.effect.func_76459_b() + 0.5D);
						if (duration > 20)
						{
							e.func_70690_d(new PotionEffect(this.effect.func_76456_a(), duration, this.effect.func_76458_c()));
						}
					}
				}
			}
			this.func_70106_y();
		}
	}
}
