package cylatec.entity.projectile.ice;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Charged ice beam shot. Every living target it hits freezes, for longer the fuller the charge.
 * Ice mobs take half damage and fire mobs one and a half times.
 */
public class EntityChargedIceBolt extends EntityChargedMetroidBolt
{
	private static final int damageType = 0x49;

	public EntityChargedIceBolt(World world)
	{
		super(world);
	}

	public EntityChargedIceBolt(World world, EntityLivingBase shooter, float charge)
	{
		super(world, shooter, charge);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.iceBeamChargedDamage;
		// Both multipliers can apply: a mob in both lists takes 0.75 times the damage.
		if(CommonProxy.icemobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		if(CommonProxy.firemobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// A full charge freezes for 200, twice the uncharged bolt's 100, and never misses.
		if(entity instanceof EntityLivingBase)
		{
			// The cast truncates: charge 0.25 gives 50, charge 0.333 gives 66.
			Main.pass.freeze((EntityLivingBase) entity, (int) (200 * charge));
		}
		return true;
	}

	@Override
	public String hitSound()
	{
		return "mc3:ice.chargedimpact";
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		return 1.0F;
	}
}
