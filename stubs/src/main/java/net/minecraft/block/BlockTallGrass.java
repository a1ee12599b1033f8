/** Stand-in for Minecraft 1.7.10's BlockTallGrass: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockTallGrass extends BlockBush
{
	protected BlockTallGrass()
	{
		super(Material.field_151582_l);
		float f = 0.4F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.8F, 0.5F + f);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return rand.nextInt(8) == 0 ? Items.field_151014_N : null;
	}
}
