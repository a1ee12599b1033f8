package cylatec.entity.projectile.annihilator;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntitySeeker;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Annihilator beam combo. A fast, short-lived sound wave that finds a target within 30 blocks
 * ahead of it by itself and turns hard toward it.
 */
public class EntitySonicBoom extends EntitySeeker
{
	private static final int damageType = 0xC0D;

	public EntitySonicBoom(World world)
	{
		super(world);
	}

	public EntitySonicBoom(World world, EntityPlayer shooter)
	{
		super(world, shooter);
	}

	@Override
	public void func_70071_h_()
	{
		// Targets within about 45 degrees of the heading are taken.
		autoSeek(30.0, 0.7);
		// Runs after autoSeek, so a target found this tick is steered toward at once; 0.5 turns
		// four times as hard as the annihilator bolt.
		seek(0.5);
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
		return CommonProxy.annihilatorBeamComboDamage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:annihilator.comboimpact";
	}

	@Override
	public int lifetime()
	{
		// 40 ticks keeps the hard-turning wave from chasing far.
		return 40;
	}

	@Override
	public float beamSpeed()
	{
		return 3.0F;
	}
}
