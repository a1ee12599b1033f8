/*
 * An ice bolt whose damage is halved against icemobs and multiplied by 1.5 against firemobs,
 * giving 0.75× for a mob on both lists. A hit on a living entity may call Main.pass.freeze. The
 * lifetime is 200 and the speed 1.0.
 */
package cylatec.entity.projectile.ice;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityIceBolt extends EntityMetroidBolt {

	private static final int damageType = 0x41;
	
	public EntityIceBolt(World world) {
		super(world);
	}
	
	public EntityIceBolt(World world, EntityLivingBase entity) {
		super(world, entity);
	}

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit) {
		float damage = CommonProxy.iceBeamDamage;
		if (CommonProxy.icemobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		if (CommonProxy.firemobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public String hitSound() {
		return "mc3:ice-impact";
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
		if (entity instanceof EntityLivingBase) {
			// A hit freezes a living target for 100 with 40% chance; other entities are never
			// frozen.
			if (field_70146_Z.nextDouble() < 0.4) {
				Main.pass.freeze((EntityLivingBase)entity, 100);
			}
		}
		// True on every entity hit, whether or not the freeze happened.
		return true;
	}
}
