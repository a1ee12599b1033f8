/** Stand-in for Minecraft 1.7.10's BlockStone: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class BlockStone extends Block
{
	public BlockStone()
	{
		super(Material.field_151576_e);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(Blocks.field_150347_e);
	}
}
