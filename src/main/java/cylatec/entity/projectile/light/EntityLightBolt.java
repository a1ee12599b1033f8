/*
 * A light bolt that uses lightBeamDamage, multiplied by 1.5 for darkmobs, with a lifetime of 200
 * and a speed of 1.0. Entity hits may call func_70015_d(2), and getLightAuraMode maps the current
 * mode to a new one.
 */
package cylatec.entity.projectile.light;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityLightBolt extends EntityMetroidBolt {

	private static final int damageType = 0x801;
	
	public EntityLightBolt(World world) {
		super(world);
	}
	
	public EntityLightBolt(World world, EntityLivingBase entity) {
		super(world, entity);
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
	public boolean impactEntity(Entity entity, IntersectData data) {
		// A hit calls func_70015_d(2) with 40% chance.
		if (field_70146_Z.nextDouble() < 0.4) {
			entity.func_70015_d(2);
		}
		// True whether or not func_70015_d ran.
		return true;
	}
	
	@Override
	public byte getLightAuraMode(byte currentMode) {
		// Any mode of 2 or lower, negatives included, becomes 2, and anything above 2 becomes -1;
		// for example, 0 gives 2 and 3 gives -1.
		return (byte) (currentMode <= 2 ? 2 : -1);
	}
}
