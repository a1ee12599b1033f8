/*
 * A phazon bolt defined wholly by constants returned from its overrides, with its damage read from
 * CommonProxy.phazonBeamDamage; its speed is 2.5.
 */
package cylatec.entity.projectile.hyper;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Phazon shot, fired in phazon and hyper mode: fast and short-lived, fired in a quick stream.
 */
public class EntityPhazonBeam extends EntityMetroidBolt
{
	private static final int damageType = 0x101;

	public EntityPhazonBeam(World world)
	{
		super(world);
	}

	public EntityPhazonBeam(World world, EntityLivingBase shooter)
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
		return CommonProxy.phazonBeamDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:phazon.impact";
	}

	@Override
	public int lifetime()
	{
		// Forty is a fifth of the dark bolt's 200 and matches the fire bolt's and the sonic boom's
		// 40.
		return 40;
	}

	@Override
	public float beamSpeed()
	{
		return 2.5F;
	}
}
