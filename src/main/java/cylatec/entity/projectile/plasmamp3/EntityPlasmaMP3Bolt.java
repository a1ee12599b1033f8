/*
 * Defines the uncharged MP3 plasma projectile on EntityMetroidBolt by filling in the hooks its
 * base class calls. An entity hit calls func_70015_d(5) with a one-in-ten chance and returns true.
 * Each update runs the base tick and then spawns one "flame" particle. Damage starts at
 * CommonProxy.plasmaMP3BeamDamage and is scaled by the target's membership in CommonProxy.firemobs
 * and CommonProxy.icemobs.
 */
package cylatec.entity.projectile.plasmamp3;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlasmaMP3Bolt extends EntityMetroidBolt
{
	private static final int damageType = 145;
	
	public EntityPlasmaMP3Bolt(World world)
	{
		super(world);
	}
	
	public EntityPlasmaMP3Bolt(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData impact)
	{
		
                // Math.random() is below 0.1 for roughly one hit in ten.
                if(Math.random() < 0.1) {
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
		float damage = CommonProxy.plasmaMP3BeamDamage;
        
            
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
    // Returns the same "mc3:plasmamp3.chargedimpact" key as the charged MP3 bolt.
    return "mc3:plasmamp3.chargedimpact";
  }

}
