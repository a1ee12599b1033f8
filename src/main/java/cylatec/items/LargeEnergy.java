/*
 * A refill item whose use on a block spawns an EntityLargeEnergyRefill at the centre of the space
 * before the clicked face.
 */
package cylatec.items;

import cylatec.entity.item.EntityLargeEnergyRefill;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class LargeEnergy extends ItemRefill
{
	public LargeEnergy()
	{
		super("mc3:largeenergy");
	}

	@Override
	protected Entity refill(World world, double x, double y, double z)
	{
		return new EntityLargeEnergyRefill(world, x, y, z);
	}
}
