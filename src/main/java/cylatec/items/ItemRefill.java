package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/**
 * Places a refill: used on a block, it puts one in the open space in front of the clicked face.
 */
public abstract class ItemRefill extends Item
{
	public ItemRefill(String icon)
	{
		super();
		this.func_77637_a(MC3CreativeTabs.MetroidCubedSummon);
		this.func_111206_d(icon);
	}

	/**
	 * Called on the server only, with the centre of the target block; the result is spawned as is.
	 */
	protected abstract Entity refill(World world, double x, double y, double z);

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float offX, float offY, float offZ)
	{
		// The client only reports the click as handled; the server places the refill.
		if(world.field_72995_K)
		{
			return true;
		}
		// Steps one block out from the clicked face, so the refill never lands inside the clicked
		// block.
		x += Facing.field_71586_b[side];
		y += Facing.field_71587_c[side];
		z += Facing.field_71585_d[side];
		world.func_72838_d(refill(world, x + 0.5D, y + 0.5D, z + 0.5D));
		// Creative players keep the item.
		if(!player.field_71075_bZ.field_75098_d)
		{
			--stack.field_77994_a;
		}
		return true;
	}
}
