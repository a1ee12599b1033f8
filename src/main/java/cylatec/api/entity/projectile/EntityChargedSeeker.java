package cylatec.api.entity.projectile;

import cylatec.api.MC3CommandPass;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * 
 * Base class for charged shots that can seek: a seeker whose damage is scaled by the charge it was
 * fired with.
 * 
 */
public abstract class EntityChargedSeeker extends EntitySeeker
{
	/**
	 * The charge the bolt was fired with; 1 is a full charge.
	 */
	public float charge = 1.0F;

	public EntityChargedSeeker(World world)
	{
		super(world);
	}

	/**
	 * Create a fully charged seeker with the specified world and owner
	 */
	public EntityChargedSeeker(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	/**
	 * Create a fully charged seeker with the specified world and player, taking the player's
	 * lock-on as its target.
	 */
	public EntityChargedSeeker(World world, EntityPlayer player)
	{
		super(world, player);
	}

	/**
	 * Create a charged seeker with the specified world, owner and charge. A player's lock-on
	 * becomes its target, as with the player constructor.
	 */
	public EntityChargedSeeker(World world, EntityLivingBase thrower, float charge)
	{
		// Unlike the two-argument constructor, this one takes a player's lock-on itself; for any
		// other thrower, lock stays as the parent left it.
		super(world, thrower);
		this.charge = charge;
		if(thrower instanceof EntityPlayer)
		{
			lock = MC3CommandPass.instance.getLockOn((EntityPlayer) thrower);
		}
	}

	@Override
	public boolean onImpact(IntersectData data)
	{
		// Uses the bolt's charge-scaled entity hit, so both kinds of charged shot deal damage the
		// same way.
		return data.isBlock ? super.onImpact(data) : EntityChargedMetroidBolt.hitEntity(this, data, charge);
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
