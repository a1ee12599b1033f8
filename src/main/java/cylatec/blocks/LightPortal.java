package cylatec.blocks;

import cylatec.CommonProxy;
import cylatec.tileentity.TileEntityPortalAura;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Portal out of the Dark Aether back into the Aether. Its portal aura keeps the dark away from
 * those standing near it.
 */
public class LightPortal extends PortalBlock implements ITileEntityProvider
{
	public LightPortal()
	{
		super("mc3:lightportal");
		// Marks the block as owning a block entity, so the portal aura is kept.
		this.field_149758_A = true;
	}

	@Override
	public int getTarget()
	{
		// Sends players to the dimension held in CommonProxy.aetherdim.
		return CommonProxy.aetherdim;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityPortalAura();
	}
}
