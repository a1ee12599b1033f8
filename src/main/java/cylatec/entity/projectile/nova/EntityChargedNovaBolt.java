/*
 * Defines a charged projectile in the nova group on EntityChargedMetroidBolt by overriding the
 * hooks its base class calls. Each update runs the base tick and then spawns one "flame" particle.
 * On an entity hit, a coin flip decides whether func_70015_d(5) is called, and a block hit does
 * nothing but return true. Damage starts from CommonProxy.novaBeamChargedDamage and is scaled by
 * whether the target's func_70022_Q() value is in CommonProxy.firemobs or CommonProxy.icemobs.
 */
package cylatec.entity.projectile.nova;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Charged Nova Bolt
 *  A charged nova bolt that may set the entity it hits on fire */
public class EntityChargedNovaBolt extends EntityChargedMetroidBolt {
  /**
   * Returned unchanged by damageType(); no other member here reads it.
   */
  private static final int damageType = 185;

  public EntityChargedNovaBolt(World world) {
    super(world);
  }

  public EntityChargedNovaBolt(World world, EntityLivingBase shooter) {
    super(world, shooter);
  }

  public EntityChargedNovaBolt(World world, EntityLivingBase shooter, float chargeAmount) {
    super(world, shooter, chargeAmount);
  }

  @Override
  public boolean impactEntity(Entity entity, IntersectData impact) {
  	// Math.random() yields values in [0, 1), so the call below runs on about half of the hits.
  	if(Math.random() < 0.5) {
  		entity.func_70015_d(5);
  	}
    return true;
  }
  
  
  @Override
  public boolean impactBlock(Block block, int x, int y, int z, IntersectData impact) {
    return true;
  }

  @Override
  public int damageType() {
    return damageType;
  }

  /**
   * Both checks can apply to one target: a base of 10 becomes 5 for a fire-listed id, 15 for an
   * ice-listed id, and 7.5 for an id in both lists.
   */
  @Override
  public float beamDamage(Entity e)
	{
  	float damage = CommonProxy.novaBeamChargedDamage;
        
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
	public void func_70071_h_()
	{
		super.func_70071_h_();
        
        //Spawn diffusion particles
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
    return "mc3:nova.chargedimpact";
  }
}
