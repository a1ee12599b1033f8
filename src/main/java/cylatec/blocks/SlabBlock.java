package cylatec.blocks;

import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A single slab of the mod: meta bit 8 puts it in the upper half, the lower bits name its kind.
 * Placed against the underside of a block or on the upper half of a side it sits on top.
 */
public abstract class SlabBlock extends BlockSlab
{
	public SlabBlock(Material material)
	{
		super(false, material);
		// Light opacity 255 is the highest, so the slab passes no light.
		this.func_149713_g(255);
	}

	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// Clicking the bottom face, or a side above its middle, sets bit 8 (upper slab). Clicking
		// the top face, or a side at hitY 0.5 or below, keeps it lower.
		return side != 0 && (side == 1 || hitY <= 0.5D) ? meta : meta | 8;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// Bit 8 decides which half of the box is used.
		if((world.func_72805_g(x, y, z) & 8) != 0)
			this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
		else
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public void func_149683_g()
	{
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Drops keep the kind but lose the half bit: meta 11 drops as 3.
		return meta & 7;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
