/*
 * Defines a homing missile built on EntitySeeker. Each update it steers with seek(0.125), runs the
 * superclass update, and then either explodes or leaves a flame particle trail. Once field_70128_L
 * is true, explode() sets off an explosion at the missile's position, credited to getThrower(),
 * and then calls func_70106_y.
 */
package cylatec.entity.projectile.power;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntitySuperMissile extends EntitySeeker {

    private static final int damageType = 29;

    public EntitySuperMissile (World world) {
        super(world);
    }

    public EntitySuperMissile (World world, EntityLivingBase thrower) {
        super(world, thrower);
    }

    public EntitySuperMissile(World world, EntityPlayer thrower) { super(world, thrower); }

    @Override
    public void func_70071_h_() {
        seek(0.125);
        super.func_70071_h_();

        // The flag is checked after super.func_70071_h_(), so an update that sets it explodes in
        // the same call. Otherwise the flame spawns behind the missile, offset by 0.2 times each
        // velocity field. With field_70159_w = 1.0, its x is field_70165_t - 0.2, and it carries
        // the same three velocity values.
        if (field_70128_L)
            explode();
        else
            field_70170_p.func_72869_a("flame", field_70165_t - this.field_70159_w * 0.2D, field_70163_u - this.field_70181_x * 0.2D, field_70161_v - this.field_70179_y * 0.2D, this.field_70159_w, this.field_70181_x, this.field_70179_y);
    }

    private void explode() {
        // Blocks break only when the mobGriefing game rule is on and field_72995_K is false;
        // otherwise the explosion still happens with breakBlocks false.
        boolean breakBlocks = field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;

        CustomExplosion.causeExplosion(field_70170_p, getThrower(), field_70165_t, field_70163_u, field_70161_v, 3.0f, breakBlocks, false, false, 1.0f);

        func_70106_y();
    }

    @Override
    public int damageType() {
        return damageType;
    }

    @Override
    public float beamDamage(Entity thingHit) {
        return CommonProxy.powerBeamComboDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.comboimpact";
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        return 1.5f;
    }
}
