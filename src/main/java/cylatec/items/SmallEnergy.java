/*
 * A refill item whose use on a block spawns an EntitySmallEnergyRefill at the centre of the space
 * before the clicked face.
 */
package cylatec.items;

import cylatec.entity.item.EntitySmallEnergyRefill;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SmallEnergy extends ItemRefill
{
	public SmallEnergy()
	{
		super("mc3:smallenergy");
	}

	@Override
	protected Entity refill(World world, double x, double y, double z)
	{
		return new EntitySmallEnergyRefill(world, x, y, z);
	}
}
