/*
 * A refill item whose use on a block spawns an EntityPowerBombRefill at the centre of the space
 * before the clicked face.
 */
package cylatec.items;

import cylatec.entity.item.EntityPowerBombRefill;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class PowerBomb extends ItemRefill
{
	public PowerBomb()
	{
		super("mc3:powerbombrefill");
	}

	@Override
	protected Entity refill(World world, double x, double y, double z)
	{
		return new EntityPowerBombRefill(world, x, y, z);
	}
}
