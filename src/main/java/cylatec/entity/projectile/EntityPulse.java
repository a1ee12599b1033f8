package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * One pulse of the CMAMAR, which fires six at once with a wide spread. Each explodes where it
 * hits, breaking blocks when mobGriefing is on. It counts as a super missile.
 */
public class EntityPulse extends EntityMetroidBolt
{
	private static final int damageType = 0x1D;

	public EntityPulse(World world)
	{
		super(world);
	}

	public EntityPulse(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	public void onFinalImpact(IntersectData data)
	{
		// True only on the server with mobGriefing on.
		boolean breakBlocks = field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;
		// Explodes at the bolt's position before the base class ends the impact; the thrower is
		// the explosion's source.
		CustomExplosion.causeExplosion(field_70170_p, getThrower(), field_70165_t, field_70163_u, field_70161_v, 1.5F, breakBlocks, false, false, 1.0F);
		super.onFinalImpact(data);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		// Each pulse deals the full damage, so all six landing deal six times this value.
		return CommonProxy.cmamarDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:missile-impact";
	}

	@Override
	public int lifetime()
	{
		return 100;
	}

	@Override
	public float beamSpeed()
	{
		return 2.0F;
	}

	/**
	 * The six pulses of one shot spread out.
	 */
	@Override
	public float getInitialError()
	{
		return 0.05F;
	}
}
