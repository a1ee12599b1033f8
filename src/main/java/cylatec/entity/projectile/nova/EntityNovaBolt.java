/*
 * Defines the uncharged nova projectile on EntityMetroidBolt by filling in the hooks its base
 * class calls. Each update runs the base tick and then spawns one "flame" particle. An entity hit
 * calls func_70015_d(5) with a one-in-ten chance, and a block hit only returns true. Damage begins
 * at CommonProxy.novaBeamDamage and is halved or raised by half depending on whether the target's
 * func_70022_Q() value is in CommonProxy.firemobs or CommonProxy.icemobs.
 */
package cylatec.entity.projectile.nova;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Nova Bolt
 *  A bolt that may set the entity it hits on fire */
public class EntityNovaBolt extends EntityMetroidBolt {
  private static final int damageType = 177;

  public EntityNovaBolt(World world) {
    super(world);
  }

  public EntityNovaBolt(World world, EntityLivingBase shooter) {
    super(world, shooter);
  }

  @Override
  public boolean impactEntity(Entity entity, IntersectData impact) {
  	// Math.random() is below 0.1 on roughly 10% of calls, which is a fifth of the chance the
  	// charged nova bolt uses.
  	if(Math.random() < 0.1) {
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
  

  @Override
  public float beamDamage(Entity e)
	{
    float damage = CommonProxy.novaBeamDamage;
        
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

  /**
   * Uses the same "mc3:nova.chargedimpact" key as the charged nova bolt, so both play the same hit
   * sound.
   */
  @Override
  public String hitSound() {
    return "mc3:nova.chargedimpact";
  }

}
