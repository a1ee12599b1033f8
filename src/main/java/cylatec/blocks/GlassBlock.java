package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * A see-through block of the mod. Faces between two blocks of the same kind are not drawn, as with
 * glass.
 */
public class GlassBlock extends Block
{
	public GlassBlock(Material material, String texture)
	{
		super(material);
		this.func_149658_d(texture);
	}

	/**
	 * Not opaque, so light passes and the faces of blocks next to it are still drawn.
	 */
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

	@Override
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		// A face is skipped only when the neighbour is this very block. Any other see-through
		// block still gets the face.
		return world.func_147439_a(x, y, z) != this && super.func_149646_a(world, x, y, z, side);
	}
}
