/*
 * A see-through leaf block that lets light through at opacity 1 and usually drops nothing when
 * broken.
 */
package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

/**
 * Leaves of the dead trees: see-through, never decaying, and now and then dropping a stick.
 */
public class DeadLeaves extends Block
{
	public DeadLeaves()
	{
		super(Material.field_151584_j);
		this.func_149658_d("mc3:deadleaves");
		this.func_149711_c(0.2F);
		// Light opacity 1 dims light by one level for each block it passes through.
		this.func_149713_g(1);
		this.func_149672_a(field_149779_h);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Items.field_151055_y;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// A one-in-twenty roll gives a single stick; every other break drops nothing.
		return rand.nextInt(20) == 0 ? 1 : 0;
	}

	@Override
	public boolean isLeaves(IBlockAccess world, int x, int y, int z)
	{
		// Reporting itself as leaves lets Forge logic that looks for leaves, such as tree growth
		// checks, treat it like vanilla leaves.
		return true;
	}
}
