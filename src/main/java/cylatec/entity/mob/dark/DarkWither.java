/*
 * A wither variant that fires DarkWitherSkull projectiles from the centre head, heals extra while
 * func_82212_n is positive, and drops MC3Items.darkNetherStar. The constructor swaps each
 * EntityAIArrowAttack task for a DarkAIArrowAttack. func_82196_d passes head 0 to func_82216_a,
 * which aims at the target and calls func_82209_a. func_82209_a takes the head position from
 * func_82214_u, func_82208_v and func_82213_w and launches the skull from it.
 */
package cylatec.entity.mob.dark;

import java.util.Iterator;

import cylatec.api.entity.IEntityDark;
import cylatec.entity.mob.dark.AI.DarkAIArrowAttack;
import cylatec.init.MC3Items;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class DarkWither extends EntityWither implements IEntityDark
{

	public DarkWither(World world)
	{
		super(world);
        // Only each entry's action is replaced, with nothing added or removed, so iteration stays
        // valid and each entry keeps its place.
        for (Object o : this.field_70714_bg.field_75782_a)
        {
            EntityAITasks.EntityAITaskEntry task = (EntityAITasks.EntityAITaskEntry) o;

            if (task.field_75733_a instanceof EntityAIArrowAttack)
            {
                // Replace the ranged attack with the dark version
                task.field_75733_a = new DarkAIArrowAttack(this, 1.0D, 30, 30.0F);
            }
        }
        this.field_70728_aV = 100;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(450D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.75D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(75.0D);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		// Every ranged attack here uses head 0, the centre.
		this.func_82216_a(0, target);
	}
	
	private void func_82216_a(int head, EntityLivingBase target)
	{
		// The aim point is raised by half of func_70047_e. Only for head 0, a nextFloat below
		// 0.001 (one in a thousand) sets func_82343_e(true) on the skull.
		this.func_82209_a(head, target.field_70165_t, target.field_70163_u + target.func_70047_e() * 0.5D, target.field_70161_v, head == 0 && this.field_70146_Z.nextFloat() < 0.001F);
	}
	
	private void func_82209_a(int head, double x, double y, double z, boolean invulnerable)
	{
	    this.field_70170_p.func_72889_a(null, 1014, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 0);
	    double headX = this.func_82214_u(head);
	    double headY = this.func_82208_v(head);
	    double headZ = this.func_82213_w(head);
	    // The skull's direction runs from the head to the aim point, unnormalised. With the centre
	    // head 3 above the wither's y and the aim point level with it, dy is -3.
	    double dx = x - headX;
	    double dy = y - headY;
	    double dz = z - headZ;
	    DarkWitherSkull skull = new DarkWitherSkull(this.field_70170_p, this, dx, dy, dz);

	    if (invulnerable)
	    {
	        skull.func_82343_e(true);
	    }

	    // Setting the position after construction overwrites whatever position the constructor
	    // gave the skull.
	    skull.field_70163_u = headY;
	    skull.field_70165_t = headX;
	    skull.field_70161_v = headZ;
	    this.field_70170_p.func_72838_d(skull);
	}
	
	
	private double func_82214_u(int head)
	{
	    if (head <= 0)
	    {
	        return this.field_70165_t;
	    }
	    else
	    {
	        // Side heads 1 and 2 use field_70761_aq plus 0 or 180 degrees, so they sit 1.3 units
	        // on opposite sides. At angle 0, head 1 gets x+1.3 and head 2 gets x-1.3.
	        float angle = (this.field_70761_aq + 180 * (head - 1)) / 180.0F * (float)Math.PI;
	        float offset = MathHelper.func_76134_b(angle);
	        return this.field_70165_t + offset * 1.3D;
	    }
	}
	
	private double func_82208_v(int head)
	{
	    // Head 0 sits 3.0 above field_70163_u, and the side heads 2.2.
	    return head <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
	}
	
	private double func_82213_w(int head)
	{
	    if (head <= 0)
	    {
	        return this.field_70161_v;
	    }
	    else
	    {
	        float angle = (this.field_70761_aq + 180 * (head - 1)) / 180.0F * (float)Math.PI;
	        float offset = MathHelper.func_76126_a(angle);
	        return this.field_70161_v + offset * 1.3D;
	    }
	}
	
    protected void func_70628_a(boolean recentlyHit, int looting)
    {
    	// One MC3Items.darkNetherStar drops per call, regardless of recentlyHit or looting.
    	this.func_145779_a(MC3Items.darkNetherStar, 1);
        if (!this.field_70170_p.field_72995_K)
        {
        	Iterator iterator = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(50.0D, 100.0D, 50.0D)).iterator();

        	while (iterator.hasNext())
        	{
        		EntityPlayer player = (EntityPlayer)iterator.next();
        		
        	}
        }
    }
    
    @Override
    protected void func_70619_bc()
    {
        // While func_82212_n is positive, calls where field_70173_aa is a multiple of 10 heal 5,
        // before the parent's logic runs.
        if (this.func_82212_n() > 0 && this.field_70173_aa % 10 == 0)
        {
            this.func_70691_i(5.0F);
        }

        super.func_70619_bc();
    }

	@Override
	public boolean isDark()
	{
		return true;
	}

}
