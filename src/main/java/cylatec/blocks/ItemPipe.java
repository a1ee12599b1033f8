package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A pipe for items that joins other item pipes and inventories around it. It has no block entity
 * of its own.
 */
public class ItemPipe extends PipeBlock
{
	public ItemPipe()
	{
		super("mc3:itempipe");
	}

	@Override
	public boolean connects(IBlockAccess world, int x, int y, int z, ForgeDirection dir)
	{
		Block block = world.func_147439_a(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
		// Joins blocks of this exact kind and any neighbour whose block entity is an inventory.
		return block == this || world.func_147438_o(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ) instanceof IInventory;
	}
}
