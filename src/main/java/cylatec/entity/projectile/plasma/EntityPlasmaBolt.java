/*
 * Defines the uncharged plasma projectile on EntityMetroidBolt by supplying the hooks its base
 * class calls. Each update runs the base tick and then spawns one "flame" particle, offset back by
 * a quarter of the three values it is also given. Damage starts at CommonProxy.plasmaBeamDamage
 * and is scaled by membership in the fire and ice lists. An entity hit rolls for func_70015_d(100)
 * and returns false.
 */
package cylatec.entity.projectile.plasma;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlasmaBolt extends EntityMetroidBolt
{
	private static final int damageType = 129;
	
	public EntityPlasmaBolt(World world)
	{
		super(world);
	}
	
	public EntityPlasmaBolt(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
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
	public int damageType()
	{
		return damageType;
	}
	
	@Override
	public float beamDamage(Entity e)
	{
		float damage = CommonProxy.plasmaBeamDamage;
        
            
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
	public String hitSound()
	{
		return "mc3:plasma.impact";
	}
	
	@Override
	public int lifetime()
	{
		return 20;
	}
	
    @Override
	public float beamSpeed()
	{
		return 2.25F;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData impact)
	{
		
                // field_70146_Z.nextDouble() is below 0.4 on about 40% of hits. The argument 100
                // is twenty times the 5 that the nova and MP3 bolts pass.
                if(field_70146_Z.nextDouble() < 0.4) {
                    entity.func_70015_d(100);
                }
		return false;
	}

}
