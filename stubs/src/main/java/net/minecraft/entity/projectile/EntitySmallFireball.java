/** Stand-in for Minecraft 1.7.10's EntitySmallFireball: only the members this mod calls (sets what it hits on fire). */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntitySmallFireball extends EntityFireball
{
	public EntitySmallFireball(World world)
	{
		super(world);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		super(world, shooter, ax, ay, az);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World world, double x, double y, double z, double ax, double ay, double az)
	{
		super(world, x, y, z, ax, ay, az);
		this.func_70105_a(0.3125F, 0.3125F);
	}

	@Override
	protected void func_70227_a(MovingObjectPosition hit)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (hit.field_72308_g != null)
			{
				if (!hit.field_72308_g.func_70045_F() && hit.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a), 5.0F))
				{
					hit.field_72308_g.func_70015_d(5);
				}
			}
			// A block hit here only removes the fireball, while Minecraft also lights fire in an
			// empty block beside the face that was hit.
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
}
