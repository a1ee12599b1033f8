package cylatec.blocks;

import cylatec.tileentity.TileEntityArmorStand;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * An armor stand holding a suit (TileEntityArmorStand); its screen moves the four pieces in and out.
 * The stand is drawn by its block entity's renderer, so the block draws nothing itself.
 */
public class ArmorStand extends MachineBlock
{
	/**
	 * Box inset 0.125 on each side and full height, so the stand is narrower than a full block.
	 */
	public ArmorStand()
	{
		super("mc3:armorstand");
		this.func_149711_c(2.0F);
		this.func_149676_a(0.125F, 0.0F, 0.125F, 0.875F, 1.0F, 0.875F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityArmorStand();
	}

	@Override
	public int func_149645_b()
	{
		// -1 means the block itself draws nothing; the block entity's renderer draws the stand.
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Both overrides return false because the stand does not fill its block.
	 */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
