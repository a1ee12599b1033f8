package cylatec.entity.projectile.light;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * One bolt of the light beam's charged spread: the beam fires several at once, each with a wide
 * error so they fan out. Dark mobs take one and a half times damage.
 */
public class EntityChargedLightBolt extends EntityChargedMetroidBolt
{
	private static final int damageType = 0x809;

	public EntityChargedLightBolt(World world)
	{
		super(world);
	}

	public EntityChargedLightBolt(World world, EntityLivingBase shooter)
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
		// Dark mobs are matched by what func_70022_Q returns; a base of 8 becomes 12.
		float damage = CommonProxy.lightBeamChargedDamage;
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 1.5F;
		return damage;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// As the light bolt: func_70015_d(2) with 40% chance.
		if(field_70146_Z.nextDouble() < 0.4)
		{
			entity.func_70015_d(2);
		}
		return true;
	}

	@Override
	public String hitSound()
	{
		return "mc3:light.chargedimpact";
	}

	/**
	 * Same lifetime and speed as the plain light bolt; only damage, sound, spread and aura differ.
	 */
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

	/**
	 * Ten times the usual spread, so the bolts of one charged shot fan out.
	 */
	@Override
	public float getInitialError()
	{
		return 0.075F;
	}

	/**
	 * Modes above 3 give -1, so 4 gives -1 while 0 and negative modes give 3.
	 */
	@Override
	public byte getLightAuraMode(byte currentMode)
	{
		// Modes of 3 or below become 3, the largest aura.
		return (byte) (currentMode <= 3 ? 3 : -1);
	}
}
