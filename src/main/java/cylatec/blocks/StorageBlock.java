package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;

/**
 * A block of nine chozo compounds or crystals: metal that dark beacons count as a pyramid block.
 */
public class StorageBlock extends Block
{
	public StorageBlock(String texture)
	{
		super(Material.field_151573_f);
		this.func_149658_d(texture);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
	}

	@Override
	public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int beaconX, int beaconY, int beaconZ)
	{
		// Any position counts, because the beacon's coordinates are never checked.
		return true;
	}
}
