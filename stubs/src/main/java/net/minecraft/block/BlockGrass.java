/** Stand-in for Minecraft 1.7.10's BlockGrass: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class BlockGrass extends Block
{
	protected BlockGrass()
	{
		super(Material.field_151577_b);
		this.func_149675_a(true);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Blocks.field_150346_d.func_149650_a(0, rand, fortune);
	}
}
