/** Stand-in for Minecraft 1.7.10's BlockGravel: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.init.Items;
import net.minecraft.item.Item;

public class BlockGravel extends BlockFalling
{
	public BlockGravel()
	{
		super(net.minecraft.block.material.Material.field_151595_p);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		if (fortune > 3)
		{
			fortune = 3;
		}
		return rand.nextInt(10 - fortune * 3) == 0 ? Items.field_151145_ak : Item.func_150898_a(this);
	}
}
