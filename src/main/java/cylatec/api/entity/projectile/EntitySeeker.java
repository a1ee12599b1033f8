package cylatec.api.entity.projectile;

import java.util.List;

import cylatec.api.MC3CommandPass;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;
import cylatec.api.util.APIUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * 
 * Abstract class for a bolt that can seek.
 * 
 */
public abstract class EntitySeeker extends EntityMetroidBolt {
	/**
	 * Current target; null means the bolt has no target.
	 */
	public LockOn lock;

	public EntitySeeker(World world) {
		super(world);
	}

	/**
	 * Create a Seeker with the specified world and owner
	 */
	public EntitySeeker(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	/**
	 * Create a Seeker with the specified world and player with a predefined
	 * target.
	 */
	public EntitySeeker(World world, EntityPlayer player) {
		super(world, player);
		// Takes its starting target from the player's current lock-on.
		lock = MC3CommandPass.instance.getLockOn(player);
	}

	@Override
	public void func_70109_d(NBTTagCompound tag) {
		super.func_70109_d(tag);
		NBTTagCompound lockTag = new NBTTagCompound();
		// The lock is stored as a nested compound under "lock", which func_70020_e reads back.
		LockOn.writeToNBT(lock, lockTag);
		tag.func_74782_a("lock", lockTag);
	}
	
	@Override
	public void func_70020_e(NBTTagCompound tag) {
		super.func_70020_e(tag);
        // 10 is the NBT compound tag type. If the tag is missing, the lock is cleared.
        if(tag.func_150297_b("lock", 10)) {
        	lock = LockOn.readFromNBT(tag.func_74775_l("lock"), this.field_70170_p);
        }
        else {
        	lock = null;
        }
	}

	/**
	 * Seek onto a certain target
	 * 
	 * @param seek
	 */
	public void seek(double seek) {
		if (lock == null) {
			return;
		}
		LockData target = lock.getLockOnPosition(field_70170_p);
		// A target that can no longer be located is dropped, so later calls return straight away.
		if (target == null) {
			lock = null;
			return;
		}
		seek(target.x, target.y, target.z, seek);
	}

	/**
	 * Seek onto a certain target
	 * 
	 * @param seek
	 */
	public void seek(double x, double y, double z, double seek) {
		// Turn the velocities into unit vectors.
		Vec3 curVec = Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y).func_72432_b();
		Vec3 newVec = Vec3.func_72443_a(x - field_70165_t, y - field_70163_u, z - field_70161_v).func_72432_b();
		double speed = Math.sqrt(this.field_70159_w * field_70159_w + field_70181_x
				* field_70181_x + field_70179_y * field_70179_y);
		// Blends the old and new headings: 0 keeps the heading, 1 turns straight at the target.
		// Two unit vectors blended this way have length 1 or less. For example, 0.5 of each with
		// the two at right angles gives about 0.707 times speed. func_70071_h_ rescales it to
		// beamSpeed() on the next tick.
		double stay = 1 - seek;
		field_70159_w = speed*(stay*curVec.field_72450_a + seek*newVec.field_72450_a);
		field_70181_x = speed*(stay*curVec.field_72448_b + seek*newVec.field_72448_b);
		field_70179_y = speed*(stay*curVec.field_72449_c + seek*newVec.field_72449_c); 
	}

	/**
	 * Auto-seek the metroid bolt with this, but with no importance on what it
	 * hits.
	 * 
	 * @param range
	 *            The range to attempt to find a lock on target.
	 * @param minCos An angle cosine threshold for aiming (cos 45 degrees is 0.70710678 for example)
	 */
	public void autoSeek(double range, double minCos) {
		// A new search runs only with no lock or with a lock that isn't NORMAL. An existing NORMAL
		// lock is kept.
		boolean search;
		if (lock == null)
		{
			search = true;
		} 
		else 
		{
			LockData data = lock.getLockOnPosition(field_70170_p);
			if (data == null || data.type != LockType.NORMAL)
			{
				search = true;
			}
			else
			{
				search = false;
			}
		}
		if (search) {
			// Below every score, a motionless bolt's negative distances included.
			double bestCos = Double.NEGATIVE_INFINITY;
			EntityLivingBase target = null;
			byte id = -1;
			List list = this.field_70170_p
					.func_72872_a(
							EntityLivingBase.class,
							this.field_70121_D.func_72314_b(range, range, range));
			// Excludes the thrower, and on the client also the local player.
			list.remove(getThrower());
			if (field_70170_p.field_72995_K) {
				list.remove(Minecraft.func_71410_x().field_71439_g);
			}
			for (int i = 0; i < list.size(); i++) {
				EntityLivingBase candidate = (EntityLivingBase) list.get(i);

				if (candidate == null || candidate.field_70128_L
						|| candidate.func_110143_aJ() <= 0.0F)
					continue;
				LockData[] points = APIUtils.getLockOnPoints(candidate, null, null, false);
				if(points == null) continue;
				for(byte j = 0; j < points.length; j++){
					LockData point = points[j];
					if (point != null && point.type == LockType.NORMAL) {
						double dx = point.x - field_70165_t;
						double dy = point.y - field_70163_u;
						double dz = point.z - field_70161_v;
						double cos;
						// A point exactly at the bolt scores 1.1, above any real cosine. A
						// motionless bolt scores points by negative distance, so nearer ranks
						// higher, and the minCos filter is skipped.
						if(dx == 0 && dy == 0 && dz == 0)
							cos = 1.1;
						else if(field_70159_w == 0 && field_70181_x == 0 && field_70179_y == 0)
							cos = -Math.sqrt(dx*dx + dy*dy + dz*dz);
						else {
							// Cosine of the angle between the velocity and the direction to the
							// point. For example, minCos 0.7071 keeps only points within 45
							// degrees.
							cos = (dx*field_70159_w + dy*field_70181_x + dz*field_70179_y) / (Math.sqrt(dx*dx + dy*dy + dz*dz)*Math.sqrt(field_70159_w*field_70159_w + field_70181_x*field_70181_x + field_70179_y*field_70179_y));
							if(cos < minCos)
								continue;
						}
						// Keeps the best-scoring point whose entity passes func_70685_l(this). id
						// records that point's index in the lock-on points array.
						if (cos > bestCos && candidate.func_70685_l(this)) {
							target = candidate;
							id = j;
							bestCos = cos;
						}
					}
				}
			}
            // With no candidate, the lock is cleared.
            if(target != null) {
            	lock = new LockOn(target, id);
            }
            else {
            	lock = null;
            }
		}

	}

}
