/*
 * Defines the uncharged power bolt as an EntityMetroidBolt with fixed values: damage-type code 17,
 * damage from CommonProxy.powerBeamDamage and the power impact sound, with the same lifetime (200)
 * and speed (2.0f) as the charged bolt.
 */
package cylatec.entity.projectile.power;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPowerBolt extends EntityMetroidBolt {

    private static final int damageType = 17;

    public EntityPowerBolt(World world)
    {
        super(world);
    }

    public EntityPowerBolt(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    @Override
    public int damageType() {
        return damageType;
    }

    @Override
    public float beamDamage(Entity thingHit) {
        return CommonProxy.powerBeamDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.impact";
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        return 2.0f;
    }
}
