/** Stand-in for Minecraft 1.7.10's BlockLilyPad: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

public class BlockLilyPad extends BlockBush
{
	protected BlockLilyPad()
	{
		float f = 0.5F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 0.015625F, 0.5F + f);
	}

	/**
	 * Boats collide with this box like any other entity, whereas Minecraft lets boats pass through
	 * lily pads.
	 */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	@Override
	protected boolean func_149854_a(Block block)
	{
		return block.func_149688_o() == Material.field_151586_h;
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return y >= 0 && y < 256 && world.func_147439_a(x, y - 1, z).func_149688_o() == Material.field_151586_h && world.func_72805_g(x, y - 1, z) == 0;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
	{
		return EnumPlantType.Water;
	}
}
