package cylatec.entity.projectile.light;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Light beam combo. A slow shot that bursts on impact: living entities within 5 blocks of the
 * impact take half the combo damage and catch fire. Dark mobs take one and a half times damage.
 */
public class EntitySunBurst extends EntityMetroidBolt
{
	private static final int damageType = 0x80D;

	public EntitySunBurst(World world)
	{
		super(world);
	}

	public EntitySunBurst(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.lightBeamComboDamage;
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		entity.func_70015_d(5);
		burst(data, entity);
		return true;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data)
	{
		burst(data, null);
		return true;
	}

	/**
	 * Hurts and sets fire to the living entities within 5 blocks of the impact point, except the
	 * thrower and the entity hit directly, which takes the full damage already.
	 */
	private void burst(IntersectData data, Entity hit)
	{
		double x = data.hit1.field_72450_a, y = data.hit1.field_72448_b, z = data.hit1.field_72449_c;
		List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		for(EntityLivingBase target : list)
		{
			if(target == hit || target == getThrower() || target.func_70092_e(x, y, z) > 25.0D)
				continue;
			target.field_70172_ad = 0;
			target.func_70097_a(getBeamDamage(), beamDamage(target) * 0.5F);
			target.func_70015_d(5);
		}
	}

	@Override
	public String hitSound()
	{
		return "mc3:light.comboimpact";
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

	@Override
	public byte getLightAuraMode(byte currentMode)
	{
		// Modes of 3 or below become 3, the largest aura.
		return (byte) (currentMode <= 3 ? 3 : -1);
	}
}
