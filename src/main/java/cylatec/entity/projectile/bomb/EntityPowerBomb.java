/*
 * A mid-sized EntityLargeBomb. It charges for 30 ticks, then its blast grows over 50 ticks to a
 * horizontal radius of 9 and a vertical radius of 6, and it is removed at tick 80.
 */
package cylatec.entity.projectile.bomb;

import cylatec.CommonProxy;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBomb extends EntityLargeBomb {

	private static final ResourceLocation rL = new ResourceLocation("mc3","textures/entities/powerbomb.png");
	
	public EntityPowerBomb(World world)
	{
		super(world);
	}
	
	public EntityPowerBomb(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}
	
	public EntityPowerBomb(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}
	
	public EntityPowerBomb(World world, EntityLivingBase thrower, double x, double y, double z)
	{
		super(world, thrower, x, y, z);
	}

	public int getDamageType()
	{
		return 10;
	}

	public float getDamage()
	{
		// explode reads this once for each entity it hits, every tick.
		return CommonProxy.powerBombDamage;
	}

	public DamageSource getDamageSource()
	{
		return MC3DamageSources.causePowerbombDamage(this);
	}

	public int maxDamage()
	{
		// With mobGriefing on, blocks with explosion resistance up to 1500 are cleared; see
		// EntityLargeBomb.explode.
		return 1500;
	}

	public int ticksCharge()
	{
		return 30;
	}

	public int ticksExplode()
	{
		return 50;
	}

	public int hRadius()
	{
		return 9;
	}

	public int vRadius()
	{
		return 6;
	}

	public ResourceLocation texture()
	{
		return rL;
	}

}
