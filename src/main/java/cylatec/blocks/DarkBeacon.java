package cylatec.blocks;

import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The dark beacon (TileEntityDarkBeacon): a glowing beacon whose screen takes a beacon payment to
 * set the effects it gives.
 */
public class DarkBeacon extends MachineBlock
{
	public DarkBeacon()
	{
		super("mc3:darkbeacon");
		this.func_149711_c(3.0F);
		// Full light level: the beacon glows.
		this.func_149715_a(1.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityDarkBeacon();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Only a renamed item passes its name on to the block entity. The cast relies on
		// func_149915_a having created a TileEntityDarkBeacon at this position.
		if(stack.func_82837_s())
			((TileEntityDarkBeacon)world.func_147438_o(x, y, z)).setName(stack.func_82833_r());
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Both overrides return false, so the block does not count as a full opaque cube.
	 */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
