/** Stand-in for Minecraft 1.7.10's BlockRotatedPillar: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public abstract class BlockRotatedPillar extends Block
{
	protected BlockRotatedPillar(Material material)
	{
		super(material);
	}

	@Override
	public int func_149645_b()
	{
		return 31;
	}

	/** onBlockPlaced: the axis bits (4 east-west, 8 north-south) follow the side clicked */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		int type = meta & 3;
		int axis = 0;
		if (side == 2 || side == 3)
		{
			axis = 8;
		}
		else if (side == 4 || side == 5)
		{
			axis = 4;
		}
		return type | axis;
	}

	@Override
	public int func_149692_a(int meta)
	{
		return meta & 3;
	}
}
