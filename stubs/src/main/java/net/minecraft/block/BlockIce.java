/** Stand-in for Minecraft 1.7.10's BlockIce: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;

public class BlockIce extends Block
{
	public BlockIce()
	{
		super(Material.field_151588_w);
		this.field_149765_K = 0.98F;
		this.func_149675_a(true);
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public int func_149701_w()
	{
		return 1;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}
}
