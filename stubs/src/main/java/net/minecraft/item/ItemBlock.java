/** Stand-in for Minecraft 1.7.10's ItemBlock: the item that places its block. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
	/** the block placed */
	public Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
	}

	/**
	 * onItemUse: places the block next to the clicked face (or into the clicked block when that one is replaceable), with
	 * the metadata from getMetadata and the block's onBlockPlaced, then uses up one item.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		Block clicked = world.func_147439_a(x, y, z);
		// Minecraft also places into a thin snow layer and asks the block, not its material,
		// whether it is replaceable.
		if (!clicked.func_149688_o().func_76222_j())
		{
			x += Facing.field_71586_b[side];
			y += Facing.field_71587_c[side];
			z += Facing.field_71585_d[side];
		}
		if (stack.field_77994_a == 0)
		{
			return false;
		}
		if (!player.func_82247_a(x, y, z, side, stack))
		{
			return false;
		}
		if (y == 255 && this.field_150939_a.func_149688_o().func_76220_a())
		{
			return false;
		}
		if (!world.func_147472_a(this.field_150939_a, x, y, z, false, side, player, stack))
		{
			return false;
		}
		int meta = this.field_150939_a.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));
		if (this.placeBlockAt(stack, player, world, x, y, z, side, hitX, hitY, hitZ, meta))
		{
			--stack.field_77994_a;
		}
		return true;
	}

	/** Forge: sets the block and runs its placement hooks; false when the world refused it. */
	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int metadata)
	{
		if (!world.func_147465_d(x, y, z, this.field_150939_a, metadata, 3))
		{
			return false;
		}
		if (world.func_147439_a(x, y, z) == this.field_150939_a)
		{
			this.field_150939_a.func_149689_a(world, x, y, z, player, stack);
			this.field_150939_a.func_149714_e(world, x, y, z, metadata);
		}
		return true;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return this.field_150939_a.func_149739_a();
	}

	@Override
	public String func_77658_a()
	{
		return this.field_150939_a.func_149739_a();
	}
}
