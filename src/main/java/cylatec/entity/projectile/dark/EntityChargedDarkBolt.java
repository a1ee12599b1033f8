package cylatec.entity.projectile.dark;

import cylatec.CommonProxy;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Charged dark beam shot. It entangles the living entity it hits: a strong slowness, for longer
 * the fuller the charge. Dark mobs take half damage.
 */
public class EntityChargedDarkBolt extends EntityChargedMetroidBolt
{
	private static final int damageType = 0x409;

	public EntityChargedDarkBolt(World world)
	{
		super(world);
	}

	public EntityChargedDarkBolt(World world, EntityLivingBase shooter, float charge)
	{
		super(world, shooter, charge);
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.darkBeamChargedDamage;
		// Mobs are matched by their entity string name in the dark mob list; a configured 20
		// becomes 10 for them.
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		return damage;
	}

	/**
	 * Charge 0.5 entangles for 50 ticks; entities that are not living take only the damage.
	 */
	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// A full charge entangles for 100 ticks at slowness level 6.
		if(entity instanceof EntityLivingBase)
		{
			((EntityLivingBase) entity).func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), (int) (100 * charge), 5));
		}
		return true;
	}

	@Override
	public String hitSound()
	{
		return "mc3:dark.chargedimpact";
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
