/*
 * Defines the charged power bolt by giving EntityChargedMetroidBolt fixed values: damage-type code
 * 25, damage from CommonProxy.powerBeamChargedDamage, the charged power impact sound, a lifetime
 * of 200 and a speed of 2.0f.
 */
package cylatec.entity.projectile.power;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPowerBolt extends EntityChargedMetroidBolt {

    private static final int damageType = 25;

    public EntityChargedPowerBolt(World world)
    {
        super(world);
    }

    public EntityChargedPowerBolt(World world, EntityLivingBase shooter)
    {
        super(world, shooter);
    }

    /**
     * The charge value goes to the superclass unchanged; the other two constructors take no
     * charge.
     */
    public EntityChargedPowerBolt(World world, EntityLivingBase shooter, float charge)
    {
        super(world, shooter, charge);
    }

    @Override
    public int damageType() {
        return damageType;
    }

    @Override
    public float beamDamage(Entity thingHit) {
        return CommonProxy.powerBeamChargedDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.chargedimpact";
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
