/*
 * A refill item whose use on a block spawns an EntityUltraEnergyRefill at the centre of the space
 * before the clicked face.
 */
package cylatec.items;

import cylatec.entity.item.EntityUltraEnergyRefill;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class UltraEnergy extends ItemRefill
{
	public UltraEnergy()
	{
		super("mc3:ultraenergy");
	}

	@Override
	protected Entity refill(World world, double x, double y, double z)
	{
		return new EntityUltraEnergyRefill(world, x, y, z);
	}
}
