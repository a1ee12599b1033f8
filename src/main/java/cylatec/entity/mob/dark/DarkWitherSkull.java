package cylatec.entity.mob.dark;

import cylatec.world.CustomExplosion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * The dark wither's skull. An entity it hits takes 8 damage from the wither and is blinded for 10
 * seconds; then the skull explodes, breaking blocks when mobGriefing is on.
 */
public class DarkWitherSkull extends EntityWitherSkull
{

	public DarkWitherSkull(World world)
	{
		super(world);
	}

	public DarkWitherSkull(World world, EntityLivingBase shooter, double dx, double dy, double dz)
	{
		super(world, shooter, dx, dy, dz);
	}

	@Override
	protected void func_70227_a(MovingObjectPosition hit)
	{
		// Only the server acts; the client's skull waits to be removed.
		if(!field_70170_p.field_72995_K)
		{
			if(hit.field_72308_g != null && hit.field_72308_g != field_70235_a)
			{
				// The shooter is never hurt by its own skull; with no shooter the damage counts as
				// magic.
				hit.field_72308_g.func_70097_a(field_70235_a != null ? DamageSource.func_76358_a(field_70235_a) : DamageSource.field_76376_m, 8.0F);
				if(hit.field_72308_g instanceof EntityLivingBase)
				{
					((EntityLivingBase) hit.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.func_76396_c(), 200, 0));
				}
			}
			// It explodes on every impact, block or entity, and is then removed so it acts once.
			CustomExplosion.causeExplosion(field_70170_p, this, 1.0F, field_70170_p.func_82736_K().func_82766_b("mobGriefing"), false, false, 1.0F, true);
			func_70106_y();
		}
	}
}
