package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * The dark world's version of a vanilla ore. It drops itself, and level is the pickaxe level needed
 * to mine it (0 wood, 1 stone, 2 iron, 3 diamond). MC3Blocks gives each its texture.
 */
public class BlockDarkOre extends Block
{
	public BlockDarkOre(int level)
	{
		super(Material.field_151576_e);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(field_149769_e);
		// The same level also decides which pickaxe gets the ore as a drop.
		this.setHarvestLevel("pickaxe", level);
	}
}
