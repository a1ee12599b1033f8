/*
 * A ghast variant whose func_70626_be runs its own steps without calling super: it wanders between
 * random waypoints, picks and re-picks a target, then charges and fires a large fireball. The
 * steps share the waypoint fields field_70795_b, field_70796_c and field_70793_d, the move timer
 * field_70797_a, the charge counter field_70791_f, and targetedEntity with its aggroCooldown.
 * isCourseTraversable is called only from func_70626_be, with the square-rooted distance. The
 * charge state is mirrored into watcher slot 16.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class DarkGhast extends EntityGhast implements IEntityDark
{

	public DarkGhast(World world)
	{
		super(world);
		field_70728_aV = 10;
		field_92014_j = 2;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
	}

	private Entity targetedEntity;
	private int aggroCooldown;

	protected void func_70626_be()
	{
		// There is no return here, so the rest of this call still runs after func_70106_y.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
		{
			this.func_70106_y();
		}

		this.func_70623_bb();
		this.field_70794_e = this.field_70791_f;
		double dx = this.field_70795_b - this.field_70165_t;
		double dy = this.field_70796_c - this.field_70163_u;
		double dz = this.field_70793_d - this.field_70161_v;
		// The distance is still squared here, so the bounds 1.0 and 3600.0 below mean 1 and 60
		// units.
		double distance = dx * dx + dy * dy + dz * dz;

		// Pick a new waypoint when the current one is reached or too far away
		if (distance < 1.0D || distance > 3600.0D)
		{
			// Each axis gets an offset in [-16, 16): nextFloat in [0, 1), times 2, minus 1, gives
			// [-1, 1), which is then scaled by 16.
			this.field_70795_b = this.field_70165_t + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F;
			this.field_70796_c = this.field_70163_u + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F;
			this.field_70793_d = this.field_70161_v + (this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F;
		}

		// The old value is tested before the decrement. At 0 the timer drops to -1 and is refilled
		// by 2 to 6, which leaves 1 to 5, so steering happens only every few calls.
		if (this.field_70797_a-- <= 0)
		{
			this.field_70797_a += this.field_70146_Z.nextInt(5) + 2;
			// From here on distance is the real length, which the normalisation below and the step
			// count in isCourseTraversable both need.
			distance = MathHelper.func_76133_a(distance);

			if (this.isCourseTraversable(this.field_70795_b, this.field_70796_c, this.field_70793_d, distance))
			{
				// Velocity is nudged by 0.1 times the unit vector toward the waypoint. For
				// example, dx=30, dy=0, dz=40 gives distance 50 and adds 0.06 to x and 0.08 to z.
				this.field_70159_w += dx / distance * 0.1D;
				this.field_70181_x += dy / distance * 0.1D;
				this.field_70179_y += dz / distance * 0.1D;
			}
			else
			{
				// A blocked course moves the waypoint onto the current position, so a later call
				// finds the squared distance near zero and picks a new waypoint once it is below
				// 1.
				this.field_70795_b = this.field_70165_t;
				this.field_70796_c = this.field_70163_u;
				this.field_70793_d = this.field_70161_v;
			}
		}

		// A target with field_70128_L set is dropped, so the check below searches again in this
		// same call.
		if (this.targetedEntity != null && this.targetedEntity.field_70128_L)
		{
			this.targetedEntity = null;
		}

		// Because of short-circuit evaluation, aggroCooldown only counts down while a target is
		// held. A failed search leaves the cooldown unchanged and retries on the next call.
		if (this.targetedEntity == null || this.aggroCooldown-- <= 0)
		{
			this.targetedEntity = this.field_70170_p.func_72856_b(this, 100.0D);

			if (this.targetedEntity != null)
			{
				this.aggroCooldown = 20;
			}
		}

		double attackRange = 64.0D;

		// The squared distance is compared with 64 squared (4096).
		if (this.targetedEntity != null && this.targetedEntity.func_70068_e(this) < attackRange * attackRange)
		{
			double targetDx = this.targetedEntity.field_70165_t - this.field_70165_t;
			// Vertical aim goes from this ghast's mid-height to the target's box bottom plus half
			// its field_70131_O.
			double targetDy = this.targetedEntity.field_70121_D.field_72338_b + (this.targetedEntity.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F));
			double targetDz = this.targetedEntity.field_70161_v - this.field_70161_v;
			// Yaw in degrees from the negated atan2(dx, dz): a target along +z gives 0, and one
			// along +x gives -90.
			this.field_70761_aq = this.field_70177_z = -((float) Math.atan2(targetDx, targetDz)) * 180.0F / (float) Math.PI;

			if (this.func_70685_l(this.targetedEntity))
			{
				// Charge cycle: event 1007 fires at 10 and the shot at 20. The counter then resets
				// to -40, so 60 increments pass before the next shot.
				if (this.field_70791_f == 10)
				{
					this.field_70170_p.func_72889_a(null, 1007, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 0);
				}

				++this.field_70791_f;

				if (this.field_70791_f == 20)
				{
					this.field_70170_p.func_72889_a(null, 1008, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v, 0);
					EntityLargeFireball fireball = new EntityLargeFireball(this.field_70170_p, this, targetDx, targetDy, targetDz);
					// The fireball copies field_92014_j, which the constructor set to 2.
					fireball.field_92057_e = this.field_92014_j;
					double offset = 4.0D;
					Vec3 look = this.func_70676_i(1.0F);
					// The spawn point is 4 units ahead along the look vector's x and z, and 0.5
					// above this ghast's mid-height.
					fireball.field_70165_t = this.field_70165_t + look.field_72450_a * offset;
					fireball.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5D;
					fireball.field_70161_v = this.field_70161_v + look.field_72449_c * offset;
					this.field_70170_p.func_72838_d(fireball);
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
			// With no target in range the body faces its own motion, computed from the x and z
			// velocity the same way as the aim yaw.
			this.field_70761_aq = this.field_70177_z = -((float) Math.atan2(this.field_70159_w, this.field_70179_y)) * 180.0F / (float) Math.PI;

			if (this.field_70791_f > 0)
			{
				--this.field_70791_f;
			}
		}

		if (!this.field_70170_p.field_72995_K)
		{
			// Slot 16 holds 1 while the counter is above 10 and 0 otherwise. It is written only
			// when the value changes, and only when field_72995_K is false.
			byte watched = this.field_70180_af.func_75683_a(16);
			byte attacking = (byte) (this.field_70791_f > 10 ? 1 : 0);

			if (watched != attacking)
			{
				this.field_70180_af.func_75692_b(16, Byte.valueOf(attacking));
			}
		}
	}

	/**
	 * Steps the box from func_72329_c toward the stored waypoint, one waypoint-delta/distance per
	 * step, and fails at the first position where func_72945_a returns a non-empty list. For
	 * example, distance 5.0 tests steps 1 to 4. A distance of 1 or less tests nothing and returns
	 * true.
	 */
	private boolean isCourseTraversable(double x, double y, double z, double distance)
	{
		double stepX = (this.field_70795_b - this.field_70165_t) / distance;
		double stepY = (this.field_70796_c - this.field_70163_u) / distance;
		double stepZ = (this.field_70793_d - this.field_70161_v) / distance;
		AxisAlignedBB box = this.field_70121_D.func_72329_c();

		for (int i = 1; i < distance; ++i)
		{
			box.func_72317_d(stepX, stepY, stepZ);

			if (!this.field_70170_p.func_72945_a(this, box).isEmpty())
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public boolean isDark()
	{
		return true;
	}

}
