package cylatec.api.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A block that shots, bombs and blasts act on: it is told the damage type of what reached it and
 * decides itself what that does.
 */
public interface IBlockDamageable
{
	/**
	 * Called when a shot or blast reaches the block.
	 * @param damageType The damage type of the shot or blast (see IMetroidDamageSource)
	 * @param thrower The entity that fired it, or null
	 */
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase thrower);
}
