package cylatec.tileentity.transport;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Base of the pipes: on each update it asks the subclass, side by side, whether it connects there
 * and keeps the answers by ForgeDirection ordinal for the block's bounds and renderers.
 */
public abstract class TileEntityPipe extends TileEntity
{
	/**
	 * One flag per ForgeDirection ordinal 0-5, refreshed on every update.
	 */
	public boolean[] sides = new boolean[6];

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// The sides are rechecked every tick, so a changed neighbour shows without a block update.
		for(int i = 0; i < 6; i++)
		{
			sides[i] = canConnect(ForgeDirection.getOrientation(i));
		}
	}

	/**
	 * Whether the pipe joins the neighbour on the given side.
	 */
	protected abstract boolean canConnect(ForgeDirection side);
}
