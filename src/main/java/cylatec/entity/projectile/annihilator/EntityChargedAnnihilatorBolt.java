/*
 * The charged counterpart of the annihilator bolt: it has the same seek(0.125) steering, lifetime
 * and speed. Its charge goes to the parent constructor, and its damage comes from
 * CommonProxy.annihilatorBeamChargedDamage.
 */
package cylatec.entity.projectile.annihilator;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedSeeker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Charged annihilator beam shot: it steers toward its lock-on target like the annihilator bolt.
 */
public class EntityChargedAnnihilatorBolt extends EntityChargedSeeker
{
	private static final int damageType = 0xC09;

	public EntityChargedAnnihilatorBolt(World world)
	{
		super(world);
	}

	public EntityChargedAnnihilatorBolt(World world, EntityLivingBase shooter, float charge)
	{
		super(world, shooter, charge);
	}

	@Override
	public void func_70071_h_()
	{
		// Steering before the parent's tick keeps the same order as the uncharged bolt, so the two
		// differ only in damage, damage type and sound.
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
		return CommonProxy.annihilatorBeamChargedDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:annihilator.chargedimpact";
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
