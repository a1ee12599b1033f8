/*
 * An annihilator shot that steers on each tick by calling seek before its parent's tick. The other
 * overrides return constants, and the damage is read from CommonProxy.annihilatorBeamDamage on
 * each call.
 */
package cylatec.entity.projectile.annihilator;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntitySeeker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Annihilator beam shot: it steers toward its lock-on target like the wave bolt.
 */
public class EntityAnnihilatorBolt extends EntitySeeker
{
	private static final int damageType = 0xC01;

	public EntityAnnihilatorBolt(World world)
	{
		super(world);
	}

	public EntityAnnihilatorBolt(World world, EntityPlayer shooter)
	{
		super(world, shooter);
	}

	@Override
	public void func_70071_h_()
	{
		// The sonic boom passes 0.5 here and turns hard; this bolt passes a quarter of that, the
		// same as the charged annihilator bolt.
		seek(0.125);
		super.func_70071_h_();
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		return CommonProxy.annihilatorBeamDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:annihilator.impact";
	}

	@Override
	public int lifetime()
	{
		return 200;
	}

	@Override
	public float beamSpeed()
	{
		return 2.0F;
	}
}
