/*
 * Defines the charged plasma projectile on EntityChargedMetroidBolt by supplying the hooks its
 * base class calls. Every entity hit calls func_70015_d(5) with no random roll and returns false.
 * Every update runs the base tick and then spawns one "flame" particle. Damage starts at
 * CommonProxy.plasmaBeamChargedDamage and is scaled by the target's membership in
 * CommonProxy.firemobs and CommonProxy.icemobs.
 */
package cylatec.entity.projectile.plasma;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaBolt extends EntityChargedMetroidBolt
{
	private static final int damageType = 137;

	public EntityChargedPlasmaBolt(World world)
	{
		super(world);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase shooter, float chargeAmount)
	{
		super(world, shooter, chargeAmount);
	}

	@Override
	public void func_70071_h_()
	{
		// After the base tick, the particle is placed a quarter of (field_70159_w, field_70181_x,
		// field_70179_y) behind (field_70165_t, field_70163_u, field_70161_v). Those same three
		// values are passed as its last arguments.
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
	public boolean impactEntity(Entity entity, IntersectData hit)
	{
		entity.func_70015_d(5);
		return false;
	}

	@Override
        public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity e)
	{
		float damage = CommonProxy.plasmaBeamChargedDamage;
        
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
		return "mc3:plasma.chargedimpact";
	}

	@Override
	public int lifetime()
	{
		// This is 20, against 200 for the nova and MP3 bolts, and it is paired with the higher
		// speed of 2.25.
		return 20;
	}

	@Override
	public float beamSpeed()
	{
		return 2.25F;
	}
	
	


	

}
