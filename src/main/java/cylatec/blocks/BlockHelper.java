package cylatec.blocks;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Shared steps of the mod's machine blocks.
 */
public class BlockHelper
{
	/**
	 * Spills every stack of the inventory at the position as item entities, e.g. when its block
	 * breaks. Does nothing for a block entity that is no inventory.
	 */
	public static void dropInventory(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Nothing happens when field_72995_K is set or the block entity is not an IInventory, so
		// only one side spills the items.
		if(world.field_72995_K || !(tile instanceof IInventory)) return;
		IInventory inventory = (IInventory)tile;
		for(int i = 0; i < inventory.func_70302_i_(); i++)
		{
			ItemStack stack = inventory.func_70301_a(i);
			if(stack != null)
			{
				// Each offset lies from 0.1 to 0.9, so items appear inside this block's space and
				// not in a neighbour.
				float dx = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float dy = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
				float dz = world.field_73012_v.nextFloat() * 0.8F + 0.1F;
				EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack.func_77946_l());
				world.func_72838_d(item);
				// The slot is emptied after the item entity is spawned, so a second call does not
				// drop the same stack again.
				inventory.func_70299_a(i, null);
			}
		}
	}
}
