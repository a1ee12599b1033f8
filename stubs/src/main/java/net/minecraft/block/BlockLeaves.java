/** Stand-in for Minecraft 1.7.10's BlockLeaves: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;

public class BlockLeaves extends Block
{
	public BlockLeaves()
	{
		super(Material.field_151584_j);
		// This class has no decay, whereas Minecraft's leaves decay on random ticks when cut off
		// from logs.
		this.func_149675_a(true);
		this.func_149711_c(0.2F);
		this.func_149713_g(1);
		this.func_149672_a(field_149779_h);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return rand.nextInt(20) == 0 ? 1 : 0;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(Blocks.field_150345_g);
	}

	@Override
	public boolean isLeaves(IBlockAccess world, int x, int y, int z)
	{
		return true;
	}

	@Override
	public boolean isFoliage(IBlockAccess world, int x, int y, int z)
	{
		return true;
	}
}
