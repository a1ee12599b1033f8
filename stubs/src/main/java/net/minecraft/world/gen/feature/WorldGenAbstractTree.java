/** Stand-in for Minecraft 1.7.10's WorldGenAbstractTree: only the members this mod calls. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator
{
	public WorldGenAbstractTree(boolean notify)
	{
		super(notify);
	}

	/** func_150523_a: blocks a tree may grow through */
	protected boolean func_150523_a(Block block)
	{
		// Unlike Minecraft, this stub leaves log2 and vine out of this list.
		return block.func_149688_o() == Material.field_151579_a || block.func_149688_o() == Material.field_151584_j || block == Blocks.field_150349_c
				|| block == Blocks.field_150346_d || block == Blocks.field_150364_r || block == Blocks.field_150345_g;
	}

	/** func_150524_b: runs after a successful generate */
	public void func_150524_b(World world, Random rand, int x, int y, int z)
	{
	}

	protected boolean isReplaceable(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		return block.isAir(world, x, y, z) || block.isLeaves(world, x, y, z) || block.isWood(world, x, y, z) || this.func_150523_a(block);
	}
}
