/*
 * A refill item that spawns an EntityMissileRefill, centred in the space before the clicked face,
 * through ItemRefill.
 */
package cylatec.items;

import cylatec.entity.item.EntityMissileRefill;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class Missile extends ItemRefill
{
	public Missile()
	{
		super("mc3:missilerefill");
	}

	@Override
	protected Entity refill(World world, double x, double y, double z)
	{
		return new EntityMissileRefill(world, x, y, z);
	}
}
