package cylatec.entity.projectile.light;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;
import cylatec.entity.projectile.dark.EntityDarkBurst;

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
		// The dark mob multiplier applies to the combo damage too: 10 becomes 15.
		float damage = CommonProxy.lightBeamComboDamage;
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// The entity hit directly gets func_70015_d(5) before the burst, on top of the area
		// effect.
		entity.func_70015_d(5);
		EntityDarkBurst.burst(this, data, entity, 5);
		return true;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data)
	{
		// Block hits burst as well, passing null since no entity was hit directly.
		EntityDarkBurst.burst(this, data, null, 5);
		return true;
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
