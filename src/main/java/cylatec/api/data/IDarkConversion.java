package cylatec.api.data;

import net.minecraft.entity.EntityLivingBase;

/**
 * Turns a living entity of a light dimension into its dark form. Registered in
 * DimensionRegistry.DARKCONV.
 */
public interface IDarkConversion
{
	/**
	 * True if this conversion applies to the entity.
	 */
	public boolean isApplicable(EntityLivingBase entity);

	/**
	 * A new entity that takes the place of the given one, or null to leave it as it is. The given
	 * entity is removed and the returned one spawned in its world.
	 */
	public EntityLivingBase getDark(EntityLivingBase entity);
}
