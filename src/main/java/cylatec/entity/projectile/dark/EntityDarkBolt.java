/*
 * A dark beam bolt whose only logic is in beamDamage: it takes CommonProxy.darkBeamDamage and
 * halves it when the hit entity's func_70022_Q string is in CommonProxy.darkmobs.
 */
package cylatec.entity.projectile.dark;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Dark beam shot; dark mobs take half damage.
 */
public class EntityDarkBolt extends EntityMetroidBolt
{
	private static final int damageType = 0x401;

	public EntityDarkBolt(World world)
	{
		super(world);
	}

	public EntityDarkBolt(World world, EntityLivingBase shooter)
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
		float damage = CommonProxy.darkBeamDamage;
		// The match is on that exact string, so any entity not in the list takes full damage; a
		// configured 8 becomes 4 for a listed one.
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		return damage;
	}

	@Override
	public String hitSound()
	{
		return "mc3:dark.impact";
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
