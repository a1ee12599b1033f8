package cylatec.items;

import cylatec.blocks.Wall;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item of a Wall: one subtype per variant, each placing its metadata and named after its entry in
 * names (tile.NAME), as MC3Blocks.addWall passes them.
 */
public class ItemWall extends ItemBlock
{
	private final Wall wall;
	private final String[] names;

	public ItemWall(Block block, Wall wall, String[] names)
	{
		super(block);
		this.wall = wall;
		this.names = names;
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int meta)
	{
		// The item's damage value is placed as the block metadata, one variant each.
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int meta = stack.func_77960_j();
		// Damage outside names falls back to names[0] instead of throwing.
		if(meta < 0 || meta >= names.length) meta = 0;
		return "tile." + names[meta];
	}
}
