package cylatec.api.entity.projectile;

import cylatec.api.util.IntersectData;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * 
 * Base class for charged shots: a Metroid bolt whose damage is scaled by the charge it was fired
 * with.
 * 
 */
public abstract class EntityChargedMetroidBolt extends EntityMetroidBolt
{
	/**
	 * The charge the bolt was fired with; 1 is a full charge.
	 */
	public float charge = 1.0F;

	public EntityChargedMetroidBolt(World world)
	{
		super(world);
	}

	/**
	 * Create a fully charged bolt with the specified world and owner
	 */
	public EntityChargedMetroidBolt(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	/**
	 * Create a charged bolt with the specified world, owner and charge
	 */
	public EntityChargedMetroidBolt(World world, EntityLivingBase thrower, float charge)
	{
		super(world, thrower);
		this.charge = charge;
	}

	@Override
	public boolean onImpact(IntersectData data)
	{
		// Block hits go to the parent unchanged; only entity hits are scaled by the charge.
		return data.isBlock ? super.onImpact(data) : hitEntity(this, data, charge);
	}

	/**
	 * As the parent's entity hit, with the damage scaled by the charge; EntityChargedSeeker's too.
	 */
	static boolean hitEntity(EntityMetroidBolt bolt, IntersectData data, float charge)
	{
		data.entityHit.field_70172_ad = 0;
		boolean hit = bolt.impactEntity(data.entityHit, data);
		// The beam's damage for this target times charge: 10 becomes 5 at charge 0.5. charge is
		// not capped, so values above 1 deal more than a full charge. The damage call's result is
		// ignored; hit comes from impactEntity.
		data.entityHit.func_70097_a(bolt.getBeamDamage(), bolt.beamDamage(data.entityHit) * charge);
		return hit;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Stored under "charge" after the parent's fields; the read and write keys must match.
		charge = tag.func_74760_g("charge");
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74776_a("charge", charge);
	}
}
