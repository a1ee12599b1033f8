/** Not in Minecraft 1.7.10: the path and hit test that the stand-ins for EntityArrow, EntityFireball and EntityThrowable share. */
package net.minecraft.entity.projectile;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

final class ProjectileHit
{
	static Vec3 from(Entity e)
	{
		return Vec3.func_72443_a(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	static Vec3 to(Entity e)
	{
		return Vec3.func_72443_a(e.field_70165_t + e.field_70159_w, e.field_70163_u + e.field_70181_x, e.field_70161_v + e.field_70179_y);
	}

	/** The nearest collidable entity on this tick's path up to the block hit (the owner only when ownerToo), else the block hit. */
	static MovingObjectPosition find(Entity self, MovingObjectPosition block, Entity owner, boolean ownerToo)
	{
		Vec3 from = from(self);
		Vec3 to = block == null ? to(self) : Vec3.func_72443_a(block.field_72307_f.field_72450_a, block.field_72307_f.field_72448_b, block.field_72307_f.field_72449_c);
		Entity nearest = null;
		double best = 0.0D;
		for (Object o : self.field_70170_p.func_72839_b(self, self.field_70121_D.func_72321_a(self.field_70159_w, self.field_70181_x, self.field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D)))
		{
			Entity e = (Entity) o;
			if (e.func_70067_L() && (e != owner || ownerToo))
			{
				MovingObjectPosition h = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
				if (h != null)
				{
					double d = from.func_72438_d(h.field_72307_f);
					if (d < best || best == 0.0D)
					{
						nearest = e;
						best = d;
					}
				}
			}
		}
		return nearest != null ? new MovingObjectPosition(nearest) : block;
	}

	/** setThrowableHeading: the motion along (x, y, z) at speed, scattered by inaccuracy, and the rotation to match. */
	static void heading(Entity e, Random rand, double x, double y, double z, float speed, float inaccuracy)
	{
		float len = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= (double) len;
		y /= (double) len;
		z /= (double) len;
		x += rand.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		y += rand.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		z += rand.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
		e.field_70159_w = x * (double) speed;
		e.field_70181_x = y * (double) speed;
		e.field_70179_y = z * (double) speed;
		float flat = MathHelper.func_76133_a(e.field_70159_w * e.field_70159_w + e.field_70179_y * e.field_70179_y);
		e.field_70126_B = e.field_70177_z = (float) (Math.atan2(e.field_70159_w, e.field_70179_y) * 180.0D / Math.PI);
		e.field_70127_C = e.field_70125_A = (float) (Math.atan2(e.field_70181_x, (double) flat) * 180.0D / Math.PI);
	}
}
