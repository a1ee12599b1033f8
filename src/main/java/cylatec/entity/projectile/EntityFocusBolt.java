/*
 * Supplies the focus beam bolt's fixed values through the bolt hooks it overrides. Only the damage
 * is not a constant here: it is read from CommonProxy.focusBeamDamage.
 */
package cylatec.entity.projectile;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The focus beam's shot: one fast, heavy bolt. It counts as a charged power shot.
 */
public class EntityFocusBolt extends EntityMetroidBolt
{
	private static final int damageType = 0x19;

	public EntityFocusBolt(World world)
	{
		super(world);
	}

	public EntityFocusBolt(World world, EntityLivingBase shooter)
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
		// The static field is read on every call, so a change to it also affects bolts already in
		// flight.
		return CommonProxy.focusBeamDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:power.chargedimpact";
	}

	@Override
	public int lifetime()
	{
		return 100;
	}

	@Override
	public float beamSpeed()
	{
		return 3.0F;
	}
}
