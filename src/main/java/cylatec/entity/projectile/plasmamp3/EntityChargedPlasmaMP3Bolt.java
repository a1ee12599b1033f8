/*
 * Defines the charged projectile of the MP3 plasma group on EntityChargedMetroidBolt by overriding
 * the hooks its base class calls. An entity hit calls func_70015_d(5) on about half of hits and
 * returns true. Each update runs the base tick and then spawns one "flame" particle. Damage begins
 * at CommonProxy.plasmaMP3BeamChargedDamage, is halved for ids in CommonProxy.firemobs, and is
 * multiplied by 1.5 for ids in CommonProxy.icemobs.
 */
package cylatec.entity.projectile.plasmamp3;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaMP3Bolt extends EntityChargedMetroidBolt {
  private static final int damageType = 153;

  public EntityChargedPlasmaMP3Bolt(World world){
    super(world);
  }

  public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase shooter){
    super(world, shooter);
  }

  public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase shooter, float chargeAmount){
    super(world, shooter, chargeAmount);
  }

  @Override
  public boolean impactEntity(Entity entity, IntersectData impact)
  {

          if(Math.random() < 0.5) {
              entity.func_70015_d(5);
          }
  	return true;
  }


@Override
        public int damageType()
  {
    return damageType;
  }

  @Override
  public float beamDamage(Entity e)
  {
    // The order of the two checks does not matter: a base of 6 gives 3 for a fire-listed id, 9 for
    // an ice-listed id, and 4.5 for an id in both lists.
    float damage = CommonProxy.plasmaMP3BeamChargedDamage;


          if(CommonProxy.firemobs.contains(e.func_70022_Q()))
  				{
  					damage *= 0.5F;
  				}

          if(CommonProxy.icemobs.contains(e.func_70022_Q()))
  				{
  					damage *= 1.5F;
  				}

          return damage;
  }

  @Override
  public void func_70071_h_() {
    super.func_70071_h_();

    field_70170_p.func_72869_a("flame",
      field_70165_t - field_70159_w * 0.25,
      field_70163_u - field_70181_x * 0.25,
      field_70161_v - field_70179_y * 0.25,
      field_70159_w,
      field_70181_x,
      field_70179_y);
  }

  @Override
  public int lifetime() {
    return 200;
  }

  @Override
  public float beamSpeed() {
    return 2.0F;
  }

  @Override
  public String hitSound() {
    return "mc3:plasmamp3.chargedimpact";
  }

}
