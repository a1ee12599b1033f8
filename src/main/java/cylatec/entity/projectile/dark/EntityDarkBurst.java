package cylatec.entity.projectile.dark;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.api.entity.IEntityPullable;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Dark beam combo. A slow dark mass that pulls living and pullable entities within 6 blocks
 * toward it while it flies, and bursts on impact: living entities within 5 blocks take half the
 * combo damage. Dark mobs take half damage.
 */
public class EntityDarkBurst extends EntityMetroidBolt
{
	private static final int damageType = 0x40D;

	public EntityDarkBurst(World world)
	{
		super(world);
	}

	public EntityDarkBurst(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The pull changes motion on the server, which moves the entities; a pulled player gets
		// the change sent. Each tick adds 0.1 toward the burst.
		if(!field_70170_p.field_72995_K && !field_70128_L)
		{
			// The bolt's box grown by 6; the distance test below trims it to a sphere.
			List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(6.0D, 6.0D, 6.0D));
			for(Entity entity : list)
			{
				// The thrower is never pulled; others qualify only if living, or pullable and
				// willing.
				if(entity == getThrower() || !(entity instanceof EntityLivingBase || entity instanceof IEntityPullable && ((IEntityPullable) entity).canBePulled()))
					continue;
				double dx = field_70165_t - entity.field_70165_t;
				double dy = field_70163_u - entity.field_70163_u;
				double dz = field_70161_v - entity.field_70161_v;
				double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
				// Zero distance would divide by zero; corners of the box lie beyond 6 and are
				// skipped.
				if(len == 0.0D || len > 6.0D)
					continue;
				// A unit vector times 0.1: an entity 3 blocks straight below gains 0.1 upward.
				entity.field_70159_w += dx / len * 0.1D;
				entity.field_70181_x += dy / len * 0.1D;
				entity.field_70179_y += dz / len * 0.1D;
				if(entity instanceof EntityPlayer)
					entity.field_70133_I = true;
			}
		}
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		float damage = CommonProxy.darkBeamComboDamage;
		if(CommonProxy.darkmobs.contains(entityHit.func_70022_Q()))
			damage *= 0.5F;
		return damage;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// The entity hit is passed on, so it takes only the direct damage and not the splash too.
		burst(this, data, entity, 0);
		return true;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData data)
	{
		// No entity was hit, so only the thrower is left out.
		burst(this, data, null, 0);
		return true;
	}

	/**
	 * Hurts the living entities within 5 blocks of the bolt's impact point with half its damage,
	 * except the thrower and the entity hit directly, which takes the full damage already. With
	 * fire above 0 (EntitySunBurst) they also burn that many seconds.
	 */
	public static void burst(EntityMetroidBolt bolt, IntersectData data, Entity hit, int fire)
	{
		// Distance is measured from the hit point, while the search box surrounds the bolt.
		double x = data.hit1.field_72450_a, y = data.hit1.field_72448_b, z = data.hit1.field_72449_c;
		List<EntityLivingBase> list = bolt.field_70170_p.func_72872_a(EntityLivingBase.class, bolt.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
		for(EntityLivingBase target : list)
		{
			// 25 is 5 squared, so the splash reaches exactly 5 blocks.
			if(target == hit || target == bolt.getThrower() || target.func_70092_e(x, y, z) > 25.0D)
				continue;
			// Clearing hurt resistance lets the splash land on a target hurt moments ago.
			target.field_70172_ad = 0;
			// Half of the beam damage, which already halves dark mobs, so they take a quarter.
			target.func_70097_a(bolt.getBeamDamage(), bolt.beamDamage(target) * 0.5F);
			if(fire > 0)
				target.func_70015_d(fire);
		}
	}

	@Override
	public String hitSound()
	{
		return "mc3:dark.comboimpact";
	}

	@Override
	public int lifetime()
	{
		return 100;
	}

	@Override
	public float beamSpeed()
	{
		return 0.5F;
	}
}
