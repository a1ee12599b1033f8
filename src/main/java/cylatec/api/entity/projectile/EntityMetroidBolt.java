package cylatec.api.entity.projectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import cylatec.Main;
import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.api.block.IBlockDamageable;
import cylatec.api.block.ILightAura;
import cylatec.api.util.IntersectData;
import cylatec.api.util.Ray;

import micdoodle8.mods.galacticraft.api.entity.IAntiGrav;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * 
 * Base class for all basic projectiles for use in Metoid Cubed
 * 3.
 * 
 */
public abstract class EntityMetroidBolt extends Entity implements IAntiGrav {
	/** The entity that threw this */
	private EntityLivingBase thrower;

	/** The entity that threw this - UUID */
	private UUID throwerID;

	/**
	 * Create a MetroidBolt with the specified world
	 */
	public EntityMetroidBolt(World world) {
		super(world);
		func_70105_a(0.25F, 0.25F);
	}

	/**
	 * Create a MetroidBolt with the specified world and owner
	 */
	public EntityMetroidBolt(World world, EntityLivingBase thrower) {
		// Places the bolt near the thrower's eye: 0.16 sideways from its position, 0.1 below eye
		// height. 0.017453292 converts degrees to radians.
		super(world);
		setThrower(thrower);
		func_70105_a(0.25F, 0.25F);
		float yaw = thrower.field_70177_z * 0.017453292F;
		field_70165_t = thrower.field_70165_t - MathHelper.func_76134_b(yaw) * 0.16D;
		field_70163_u = (thrower.field_70163_u + thrower.func_70047_e()) - 0.1D;
		field_70161_v = thrower.field_70161_v - MathHelper.func_76126_a(yaw) * 0.16D;
		func_70012_b(field_70165_t, field_70163_u, field_70161_v,
				thrower.field_70177_z, thrower.field_70125_A);
		field_70129_M = 0.0F;
		// Unit direction from the thrower's angles. For example, both angles at 0 give (0, 0, 1).
		field_70159_w = -MathHelper.func_76126_a(field_70177_z * 0.017453292F)
				* MathHelper.func_76134_b(field_70125_A * 0.017453292F);
		field_70179_y = MathHelper.func_76134_b(field_70177_z * 0.017453292F)
				* MathHelper.func_76134_b(field_70125_A * 0.017453292F);
		field_70181_x = -MathHelper.func_76126_a(field_70125_A * 0.017453292F);
		// Replaces the direction with one scaled to beamSpeed(), plus random spread from
		// getInitialError().
		setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, beamSpeed(),
				getInitialError());

	}

	/**
	 * Method triggered on impact with a block.
	 * @param block Block impacted with
	 * @param x X position of block impacted with
	 * @param y Y position of block impacted with
	 * @param z Z position of block impacted with
	 * @param data Intersect data for drilling through blocks
	 * @return true if the bolt should die
	 * 
	 */
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data) {
		return true;
	}
	
	/**
	 * Method triggered on impact with an entity.
	 * @param entity Entity impacted with
	 * @param data Intersect data for drilling through entities
	 * @return true if the bolt should die or not confer damage
	 * 
	 */
	public boolean impactEntity(Entity entity, IntersectData data) {
		return true;
	}
	
	/**
	 * Updates the Metroid Bolt
	 */
	@Override
	public void func_70071_h_() {
		float speed = beamSpeed();
		// Rescaling every tick with zero error keeps the velocity length at beamSpeed(), whatever
		// seek() or anything else did to its length. Only the direction carries over.
		setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, speed, 0F);
		// Removal is only requested here; the rest of this tick still runs.
		if(field_70173_aa >= lifetime()) {
			func_70106_y();
		}
		// Start-of-tick position, saved before any movement below.
		field_70142_S = field_70165_t;
		field_70137_T = field_70163_u;
		field_70136_U = field_70161_v;
		func_70030_z();
		if(doMovement()) {
			// The ray starts at the current position and points along this tick's velocity. The
			// min/max pairs below bound the swept box, swapped for negative components so min <=
			// max.
			Ray ray = new Ray(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v), Vec3.func_72443_a(field_70159_w, field_70181_x, field_70179_y));
			double minX, maxX, minY, maxY, minZ, maxZ;
			if(field_70159_w >= 0) {
				minX = field_70165_t;
				maxX = field_70165_t + field_70159_w;
			}
			else {
				maxX = field_70165_t;
				minX = field_70165_t + field_70159_w;
			}
			if(field_70181_x >= 0) {
				minY = field_70163_u;
				maxY = field_70163_u + field_70181_x;
			}
			else {
				maxY = field_70163_u;
				minY = field_70163_u + field_70181_x;
			}
			if(field_70179_y >= 0) {
				minZ = field_70161_v;
				maxZ = field_70161_v + field_70179_y;
			}
			else {
				maxZ = field_70161_v;
				minZ = field_70161_v + field_70179_y;
			}
			List<IntersectData> intersects = new LinkedList<IntersectData>();
			// Broad entity query: the bounding box stretched by the motion and grown by 1 in every
			// direction.
			List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			Iterator<Entity> iter = list.iterator();
			while(iter.hasNext()) {
				Entity entity = iter.next();
				// Skips the bolt itself, entities where func_70067_L is false, and the thrower. On
				// the client side the proxy's player is skipped instead.
				if(entity == this || entity == (field_70170_p.field_72995_K ? Main.proxy.getPlayer() : getThrower()) || !entity.func_70067_L())
					continue;
				AxisAlignedBB aabb = entity.field_70121_D;
				// A cheap overlap test against the swept box, done before the costlier ray test.
				if(aabb.field_72340_a > maxX || aabb.field_72336_d < minX ||
						aabb.field_72338_b > maxY || aabb.field_72337_e < minY ||
						aabb.field_72339_c > maxZ || aabb.field_72334_f < minZ) {
					continue;
				}
				IntersectData intersect = ray.intersectPointsLength(aabb);
				if(intersect == null) {
					continue;
				}
				intersect.setEntity(entity);
				intersects.add(intersect);
			}
			// Block scan range, widened past the swept box on every side.
			int sX = MathHelper.func_76128_c(minX) - 1;
			int eX = MathHelper.func_76143_f(maxX) + 1;
			int sY = MathHelper.func_76128_c(minY) - 1;
			int eY = MathHelper.func_76143_f(maxY) + 1;
			int sZ = MathHelper.func_76128_c(minZ) - 1;
			int eZ = MathHelper.func_76143_f(maxZ) + 1;
			AxisAlignedBB box = AxisAlignedBB.func_72330_a(sX, sY, sZ, eX, eY, eZ);
			List<AxisAlignedBB> boxes = new LinkedList<AxisAlignedBB>();
			for(int bX = sX; bX <= eX; bX++) {
				for(int bY = sY; bY <= eY; bY++) {
					for(int bZ = sZ; bZ <= eZ; bZ++) {
						Block b = field_70170_p.func_147439_a(bX, bY, bZ);
						if(!b.func_149703_v())
							continue;
						// Collision boxes from func_149743_a are added to the shared list.
						b.func_149743_a(field_70170_p, bX, bY, bZ, box, boxes, this);
						Iterator<AxisAlignedBB> iter2 = boxes.iterator();
						while(iter2.hasNext()) {
							AxisAlignedBB aabb = iter2.next();
							IntersectData intersect = ray.intersectPointsLength(aabb);
							if(intersect == null) {
								continue;
							}
							intersect.setBlock(bX, bY, bZ);
							intersects.add(intersect);
						}
						// Clearing after each block stops its boxes being tagged with the next
						// block's coordinates.
						boxes.clear();
					}
				}
			}
			// Hits are handled in IntersectData's compareTo order. Hits whose onImpact returns
			// false still take effect, and the bolt carries on through them.
			Collections.sort(intersects);
			Iterator<IntersectData> iter2 = intersects.iterator();
			while(iter2.hasNext()) {
				IntersectData data = iter2.next();
				if(onImpact(data)) {
					// The first hit that stops the bolt moves it to hit1 and plays the sound
					// there. The return skips the normal movement for this tick.
					this.func_70107_b(data.hit1.field_72450_a, data.hit1.field_72448_b, data.hit1.field_72449_c);
					if(hitSound() != null) {
						field_70170_p.func_72908_a(data.hit1.field_72450_a,
								data.hit1.field_72448_b, data.hit1.field_72449_c, hitSound(),
								hitSoundVolume(), 1.0F);
					}
					onFinalImpact(data);
					return;
				}
			}
			// Advances by exactly one tick of velocity, then derives yaw and pitch from it.
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;
			float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
			field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
			field_70125_A = (float)(Math.atan2(field_70181_x, horizontal) * 180D / Math.PI);
			// Shifts the previous angles by 360 until current minus previous lies in [-180, 180).
			// For example, current 170 and previous -175 differ by 345, so previous becomes 185
			// and the difference becomes -15.
			for(; field_70125_A - field_70127_C < -180.0F; field_70127_C -= 360.0F) { }
			for(; field_70125_A - field_70127_C >= 180.0F; field_70127_C += 360.0F) { }
			for(; field_70177_z - field_70126_B < -180.0F; field_70126_B -= 360.0F) { }
			for(; field_70177_z - field_70126_B >= 180.0F; field_70126_B += 360.0F) { }
			if(func_70090_H()) {
				// Four bubble particles, placed a quarter of this tick's motion behind the bolt.
				for(int k = 0; k < 4; k++) {
					float behind = 0.25F;
					field_70170_p.func_72869_a("bubble", field_70165_t - field_70159_w * behind,
							field_70163_u - field_70181_x * behind, field_70161_v - field_70179_y * behind,
							field_70159_w, field_70181_x, field_70179_y);
				}
			}
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}
	}
	
	/**
	 * Get the volume the hit sound plays at.
	 */
	public float hitSoundVolume() {
		return 1.0F;
	}

	
	/**
	 * Method triggered by when the death of the beam is forced.
	 * 
	 */
	public void onFinalImpact(IntersectData data) {
		func_70106_y();
	}
	
	/**
	 * Method triggered on impact. Uses the positional data of the impact.
	 * @param data Point of impact on Block or Entity
	 * @return true if you want to cancel the beam
	 * 
	 */
	public boolean onImpact(IntersectData data) {
		// For a block: the light aura mode changes first, then damaged() is called, then
		// impactBlock decides whether the bolt stops. If the block is null, the bolt continues.
		if(data.isBlock) {
			int bX = data.bX;
			int bY = data.bY;
			int bZ = data.bZ;
			Block block = field_70170_p.func_147439_a(bX, bY, bZ);
			if(block != null) {
				TileEntity tile = field_70170_p.func_147438_o(bX, bY, bZ);
				if(tile instanceof ILightAura) {
					ILightAura aura = (ILightAura)tile;
					byte mode = getLightAuraMode(aura.getMode());
					if(mode != -1) {
						aura.setMode(mode);
					}
				}
				if(block instanceof IBlockDamageable) {
					((IBlockDamageable)block).damaged(field_70170_p, bX, bY, bZ, damageType(), getThrower());
				}
				return impactBlock(block, bX, bY, bZ, data);
			}
		}
		else {
			data.entityHit.field_70172_ad = 0;
			// Damage is applied whatever impactEntity returns. Its result only decides whether the
			// bolt stops.
			boolean hit = impactEntity(data.entityHit, data);
			data.entityHit.func_70097_a(getBeamDamage(), beamDamage(data.entityHit));
			return hit;
		}
		return false;
	}
	
	/**
	 * This is the damage type used by the Bolt.
	 */
	public abstract int damageType();
	
	/**
	 * The damage conveyed by the bolt.
	 */
	public abstract float beamDamage(Entity entity);
	
	/**
	 * The sound when that the beam makes when it hits an object.
	 */
	public abstract String hitSound();

	/**
	 * The life time of the bolt.
	 */
	public abstract int lifetime();
	
	/**
	 * The speed of the projectile
	 */
	public abstract float beamSpeed();
	
	/**
	 * Get the proper damage source.
	 */
	public DamageSource getBeamDamage() {
		return new MetroidDamageSourceIndirect("mc3.beam", this, getThrower(), damageType());
	}
	
	/**
	 * Get the resulting mode that the Light Aura should be after the beam hits it.
	 * -1 if to do nothing
	 */
	public byte getLightAuraMode(byte currentMode) {
		// Modes at or below 0 become 1. Positive modes give -1, meaning no change.
		return (byte) (currentMode <= 0 ? 1 : -1);
	}
	
	/**
	 * Should the beam move or not?
	 */
	public boolean doMovement() {
		return true;
	}
	
	/**
	 * Sets position and rotation on the client
	 */
	@Override
    @SideOnly(Side.CLIENT)
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		func_70107_b(x, y, z);
		func_70101_b(yaw, pitch);
	}

	/**
	 * Load data from NBT
	 */
	@Override
	public void func_70037_a(NBTTagCompound tag) {
		// Restores the tick counter, so the lifetime keeps counting across save and load. The
		// thrower is looked up later from the UUID.
		field_70173_aa = tag.func_74762_e("life");
        long idMost = tag.func_74763_f("throwerMost");
        long idLeast = tag.func_74763_f("throwerLeast");
        throwerID = new UUID(idMost, idLeast);
	}

	/**
	 * Save data to NBT
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74768_a("life", field_70173_aa);
		// The thrower UUID is written only when one is known.
		if(throwerID != null) {
            tag.func_74772_a("throwerMost", throwerID.getMostSignificantBits());
            tag.func_74772_a("throwerLeast", throwerID.getLeastSignificantBits());
		}
	}

    /**
     * Set the thrower
     * @param entity The thrower
     */
    public void setThrower(EntityLivingBase entity) {
        thrower = entity;
        throwerID = entity.func_110124_au();
    }

    /**
     * Gets the thrower
     * @return
     */
    public EntityLivingBase getThrower() {
        // Finds the thrower by UUID in the world's loaded entity list. The match is not stored, so
        // the scan repeats on every call. Returns null if nothing matches.
        if(thrower == null && throwerID != null) {
            for(Entity e: (List<Entity>)field_70170_p.field_72996_f) {
                if(e instanceof EntityLivingBase && e.func_110124_au().equals(throwerID)) {
                    return (EntityLivingBase) e;
                }
            }
        }
        return thrower;
    }

	/**
	 * Entity init; the bolt ignores the frustum check when rendering.
	 */
	@Override
	protected void func_70088_a() {
		field_70145_X = true;
	}

	/**
	 * Normalizes the heading, applies random error, scales it by speed and updates the rotation.
	 */
	public void setThrowableHeading(double x, double y, double z, float speed, float error) {
		// Normalizes the direction. With spread, each axis gets Gaussian noise scaled by error,
		// and the result is normalized again.
		double scale = 1.0D / Math.sqrt(x * x + y * y + z * z);
		x *= scale;
		y *= scale;
		z *= scale;
		if (error > 0.0F) {
			x += this.field_70146_Z.nextGaussian() * error;
			y += this.field_70146_Z.nextGaussian() * error;
			z += this.field_70146_Z.nextGaussian() * error;
			scale = 1.0D / Math.sqrt(x * x + y * y + z * z);
			x *= scale;
			y *= scale;
			z *= scale;
		}
		// The final length equals speed. For example, (3, 0, 4) at speed 2 becomes (0.6, 0, 0.8),
		// then (1.2, 0, 1.6).
		x *= speed;
		y *= speed;
		z *= speed;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		double horizontal = Math.sqrt(x * x + z * z);
		// Previous angles are set equal to the current ones.
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI));
	}

	/**
	 * The error for projectiles.
	 */
	public float getInitialError() {
		// Standard deviation of the per-axis noise, applied before normalizing again.
		return 0.0075F;
	}
}
