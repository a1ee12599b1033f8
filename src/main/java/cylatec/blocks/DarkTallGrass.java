/*
 * A dark-world plant whose placing and staying checks look only at the block below, which must be
 * one of four soil blocks. It always gives way to a replacing block and drops nothing.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Tall grass of the dark world. It grows on dark grass and dark dirt (and the vanilla ones), can be
 * replaced like tall grass and drops nothing.
 */
public class DarkTallGrass extends BlockBush
{
	public DarkTallGrass()
	{
		super(Material.field_151582_l);
		this.func_149658_d("mc3:darktallgrass");
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149779_h);
		this.func_149676_a(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);
	}

	@Override
	protected boolean func_149854_a(Block block)
	{
		// Four soils are accepted: dark grass, dark dirt, vanilla grass and vanilla dirt.
		return block == MC3Blocks.darkgrass || block == MC3Blocks.darkdirt || block == Blocks.field_150349_c || block == Blocks.field_150346_d;
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		// Staying depends only on the soil below; light is never checked.
		return func_149854_a(world.func_147439_a(x, y - 1, z));
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		// Placement also needs the target spot itself to be replaceable, such as air.
		return world.func_147439_a(x, y, z).isReplaceable(world, x, y, z) && this.func_149718_j(world, x, y, z);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// A null item means breaking the plant drops nothing.
		return null;
	}

	@Override
	public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
	{
		// Placing a block or fluid into this spot overwrites the plant instead of being refused.
		return true;
	}
}
