/*
 * A far larger EntityLargeBomb that reuses the power bomb's texture path and damage value. It
 * charges for 200 ticks, grows over 600 more and is removed at tick 800. Its 150 : 100 radii keep
 * EntityPowerBomb's 2.25 shape ratio, and maxDamage lets blocks with resistance up to 7500 be
 * cleared.
 */
package cylatec.entity.projectile.bomb;

import cylatec.CommonProxy;
import cylatec.init.MC3DamageSources;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityTheronianBomb extends EntityLargeBomb
{
	public static final ResourceLocation rL = new ResourceLocation(
			"mc3", "textures/entities/powerbomb.png");

	public EntityTheronianBomb(World world)
	{
		super(world);
	}

	public EntityTheronianBomb(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public EntityTheronianBomb(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	public EntityTheronianBomb(World world, EntityLivingBase thrower, double x, double y, double z)
	{
		super(world, thrower, x, y, z);
	}

  @Override
	public int getDamageType()
	{
		// IBlockDamageable blocks receive Integer.MIN_VALUE as the damage type.
		return Integer.MIN_VALUE;
	}

  @Override
	public float getDamage()
  {
    return CommonProxy.powerBombDamage;
  }

  @Override
  public DamageSource getDamageSource()
  {
    return MC3DamageSources.causeTheronianBombDamage(this);
  }

  @Override
	public int maxDamage()
	{
		return 7500;
	}

 @Override
	public int ticksCharge()
	{
        return 200;
	}

  @Override
	public int ticksExplode()
	{
        return 600;
	}

  @Override
	public int hRadius()
  {
    // At full size the block pass covers about 301 × 201 × 301 cells each tick, and fewer where Y
    // is clamped to 0..255.
    return 150;
  }

  @Override
	public int vRadius()
	{
		return 100;
	}

  @Override
	public ResourceLocation texture()
	{
		return rL;
	}
}
