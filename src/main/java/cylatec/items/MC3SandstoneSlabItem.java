package cylatec.items;

import cylatec.blocks.MC3SandstoneSlab;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item of the sandstone slabs: one subtype per kind. Used on the open half of a slab of its kind,
 * or where such a slab waits in the space it would fill, it turns that slab into the full
 * sandstone block.
 */
public class MC3SandstoneSlabItem extends ItemBlock
{
	public MC3SandstoneSlabItem(Block block)
	{
		super(block);
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int meta)
	{
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return ((MC3SandstoneSlab)this.field_150939_a).func_150002_b(stack.func_77960_j());
	}

	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		// An empty stack neither combines nor places.
		if(stack.field_77994_a == 0) return false;
		int meta = world.func_72805_g(x, y, z);
		// Bit 8 marks a top-half slab and bits 0 to 2 the kind, matched against the item's damage.
		boolean top = (meta & 8) != 0;
		if(world.func_147439_a(x, y, z) == this.field_150939_a && (meta & 7) == stack.func_77960_j() && (side == 1 && !top || side == 0 && top))
		{
			return combine(stack, world, x, y, z);
		}
		// Otherwise the block beside the clicked face is checked; either half of the same kind
		// combines there.
		int tx = x, ty = y, tz = z;
		switch(side)
		{
			case 0: ty--; break;
			case 1: ty++; break;
			case 2: tz--; break;
			case 3: tz++; break;
			case 4: tx--; break;
			case 5: tx++; break;
		}
		if(world.func_147439_a(tx, ty, tz) == this.field_150939_a && (world.func_72805_g(tx, ty, tz) & 7) == stack.func_77960_j())
		{
			return combine(stack, world, tx, ty, tz);
		}
		return super.func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
	}

	private boolean combine(ItemStack stack, World world, int x, int y, int z)
	{
		Block full = ((MC3SandstoneSlab)this.field_150939_a).getFullBlock(stack.func_77960_j());
		// The stack shrinks only if the full block was set, yet the click counts as handled either
		// way.
		if(world.func_147465_d(x, y, z, full, 0, 3))
		{
			stack.field_77994_a--;
		}
		return true;
	}
}
