package cylatec.entity.projectile;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Light beam shot; dark mobs take one and a half times damage.
 */
public class EntityLightBolt extends EntityMetroidBolt {

	private static final int damageType = 0x801;
	
	public EntityLightBolt(World world) {
		super(world);
	}
	
	public EntityLightBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	public EntityLightBolt(World world, double x, double y, double z) {
		super(world, x, y, z);
	}
	
	@Override
	public int damageType() {
		return damageType;
	}
	
	@Override
	public float beamDamage(Entity entityHit) {
		float damage = CommonProxy.lightBeamDamage;
		if (CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}
	
	@Override
	public String hitSound() {
		return "mc3:light-impact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}
	
	@Override
	public boolean impactEntity(Entity entity, boolean direct) {
		if (direct) {	
			// A direct hit calls func_70015_d(2) with 40% chance.
			if (rand.nextDouble() < 0.4) {
				entity.func_70015_d(2);
			}
		}
		return true;
	}
	
	public byte getLightAuraMode(byte currentMode) {
		// Any mode of 2 or below, negatives included, maps to 2 and anything higher to -1: 1 gives
		// 2, 3 gives -1.
		return (byte) (currentMode <= 2 ? 2 : -1);
	}
}
