package cylatec;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

/**
 * Per-entity state of every living entity, kept on it under MC3DataPlayer.EXT_PROP_NAME: the ticks it
 * stays frozen and the ticks it resists dark damage. Players get the fuller MC3DataPlayer.
 */
public class MC3Data implements IExtendedEntityProperties
{
	/**
	 * Both are tick counts. darkRes is a byte, so it holds at most 127 ticks.
	 */
	public int frozen = 0;
	public byte darkRes = 0;

	protected final EntityLivingBase entity;

	public MC3Data(EntityLivingBase entity)
	{
		this.entity = entity;
	}

	/** Attaches the data to a living entity, the player's own kind to a player. */
	public static void register(EntityLivingBase entity)
	{
		if (entity instanceof EntityPlayer)
			MC3DataPlayer.register((EntityPlayer)entity);
		else
			entity.registerExtendedProperties(MC3DataPlayer.EXT_PROP_NAME, new MC3Data(entity));
	}

	public static MC3Data get(EntityLivingBase entity)
	{
		return (MC3Data)entity.getExtendedProperties(MC3DataPlayer.EXT_PROP_NAME);
	}

	/** Counts the timed states down by one tick. */
	public void update()
	{
		// The counts stop at zero and never go negative.
		if (frozen > 0) frozen--;
		if (darkRes > 0) darkRes--;
	}

	public void readFromTag(NBTTagCompound tag)
	{
		// The keys match what writeToTag writes; a rename breaks loading of saved entities.
		frozen = tag.func_74762_e("frozen");
		darkRes = tag.func_74771_c("darkRes");
	}

	public void writeToTag(NBTTagCompound tag)
	{
		tag.func_74768_a("frozen", frozen);
		tag.func_74774_a("darkRes", darkRes);
	}

	public void onDeath()
	{
		frozen = 0;
		darkRes = 0;
	}

	@Override
	public void saveNBTData(NBTTagCompound compound)
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeToTag(tag);
		// Nested under the property name, the same key loadNBTData reads back.
		compound.func_74782_a(MC3DataPlayer.EXT_PROP_NAME, tag);
	}

	@Override
	public void loadNBTData(NBTTagCompound compound)
	{
		readFromTag(compound.func_74775_l(MC3DataPlayer.EXT_PROP_NAME));
	}

	/**
	 * Nothing to set up; the constructor has already stored the entity.
	 */
	@Override
	public void init(Entity entity, World world)
	{
	}
}
