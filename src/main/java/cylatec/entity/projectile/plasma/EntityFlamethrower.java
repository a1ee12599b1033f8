/*
 * Defines a short-lived flame projectile on EntityMetroidBolt that burns what it hits and changes
 * blocks it strikes. Each update runs the base tick, emits a burst of "flame" particles, and
 * removes the projectile through func_70106_y when func_70090_H() is true. An entity hit calls
 * func_70015_d(10). A block hit, only when field_72995_K is false, checks the world flags
 * "evapIce" and "mobGriefing" to decide whether the struck block is removed, replaced, or left
 * while fire is placed beside it.
 */
package cylatec.entity.projectile.plasma;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityFlamethrower extends EntityMetroidBolt
{
	private static final int damageType = 141;

	public EntityFlamethrower(World world)
	{
		super(world);
	}

	public EntityFlamethrower(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
        
      // Eleven passes of two particles give 22 per update: one particle stands still at the
      // current position, and one carries the (field_70159_w, field_70181_x, field_70179_y)
      // values.
      for(int i = 0; i < 11; i++) {
          field_70170_p.func_72869_a("flame",
		  field_70165_t,
		  field_70163_u,
		  field_70161_v,
		  0.0,
		  0.0,
		  0.0);
          field_70170_p.func_72869_a("flame",
		  field_70165_t,
		  field_70163_u,
		  field_70161_v,
		  field_70159_w,
		  field_70181_x,
		  field_70179_y);
      }
      
      // Extinguished when in water
      if(this.func_70090_H()) {
          // nextFloat() is in [0, 1), so the last argument ranges from 2.0 up to just under 2.4.
          func_85030_a("random.fizz", 0.4F, 2.0F + field_70146_Z.nextFloat() * 0.4F);
          this.func_70106_y();
      }
    
            
    
	}

	@Override
        public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity e)
	{
		float damage = CommonProxy.plasmaBeamComboDamage;
        
            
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
		return "mc3:plasma.comboimpact";
	}

	@Override
	public int lifetime()
	{
		return 10;
	}

	@Override
	public float beamSpeed()
	{
		return 2.0F;
	}
	
	 @Override
	  public boolean impactEntity(Entity entity, IntersectData hit) {
	    entity.func_70015_d(10);
	    return false;
	  }

	  @Override
	  public boolean impactBlock(Block block, int x, int y, int z, IntersectData hit) {
	    // With both "evapIce" and "mobGriefing" on, a field_150432_aD hit is first removed by
	    // func_147468_f. It then fails the water test and reaches the fire branch, because it is
	    // neither of the two excluded blocks.
	    if(!field_70170_p.field_72995_K) {

	      if (field_70170_p.func_82736_K().func_82766_b("evapIce")){
	        if(block == Blocks.field_150432_aD){
	          field_70170_p.func_147468_f(x,y,z);
	        }
	      }

	      if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {

	        if(block == Blocks.field_150432_aD && !field_70170_p.func_82736_K().func_82766_b("evapIce"))
	          field_70170_p.func_147449_b(x, y, z, Blocks.field_150355_j);
	        else if(block != Blocks.field_150431_aC && block != Blocks.field_150433_aE){
	          // Set fire to the air block next to the hit face
	          if(hit.side1 != ForgeDirection.UNKNOWN){
	            x += hit.side1.offsetX;
	            y += hit.side1.offsetY;
	            z += hit.side1.offsetZ;

	            if(field_70170_p.func_147437_c(x, y, z))
	              field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
	          }
	        } else
	          field_70170_p.func_147468_f(x, y, z);
	      }
	    }
	    return true;
	  }


	
}
