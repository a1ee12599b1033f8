package cylatec.entity.projectile;

import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The energy sabre's heat shot. Its strength, 0 to 15 from how long the sabre was held, is both
 * the damage and the seconds the target burns. It counts as a plasma shot.
 */
public class EntityFireBolt extends EntityMetroidBolt
{
	private static final int damageType = 0x81;

	/**
	 * Strength from 0 to 15.
	 */
	private byte strength;

	public EntityFireBolt(World world)
	{
		super(world);
	}

	public EntityFireBolt(World world, EntityLivingBase shooter, byte strength)
	{
		super(world, shooter);
		this.strength = strength;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The flame appears a quarter of the tick's motion behind the bolt and moves with it.
		field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w * 0.25, field_70163_u - field_70181_x * 0.25, field_70161_v - field_70179_y * 0.25, field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData data)
	{
		// Sets the target burning for strength seconds; a strength of 0 adds no burning.
		entity.func_70015_d(strength);
		return true;
	}

	@Override
	public int damageType()
	{
		return damageType;
	}

	@Override
	public float beamDamage(Entity entityHit)
	{
		// The damage equals the strength: a bolt of 12 deals 12.
		return strength;
	}

	@Override
	public String hitSound()
	{
		return "mc3:plasma.impact";
	}

	@Override
	public int lifetime()
	{
		return 40;
	}

	@Override
	public float beamSpeed()
	{
		return 2.0F;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Stored as a byte; a tag without it reads back 0.
		strength = tag.func_74771_c("strength");
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74774_a("strength", strength);
	}
}
