/*
 * Decides for each side whether the pipe joins what lies there, and gives every placed pipe its
 * own block entity, which does the carrying. A side counts only when the neighbouring block entity
 * is an RF connection that agrees to connect on the face turned towards the pipe.
 */
package cylatec.blocks;

import java.util.List;

import cofh.api.energy.IEnergyConnection;

import cylatec.tileentity.transport.TileEntityEnergyPipe;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A pipe that carries RF on from block to block (TileEntityEnergyPipe). It joins everything that
 * takes or gives RF on the facing side.
 */
public class EnergyPipe extends PipeBlock implements ITileEntityProvider, IBlockTooltip
{
	public EnergyPipe()
	{
		super("mc3:energypipe");
		// Set so the world treats this block as one with a block entity, since the pipe extends
		// PipeBlock rather than BlockContainer.
		this.field_149758_A = true;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEnergyPipe();
	}

	@Override
	public boolean connects(IBlockAccess world, int x, int y, int z, ForgeDirection dir)
	{
		TileEntity tile = world.func_147438_o(x + dir.offsetX, y + dir.offsetY, z + dir.offsetZ);
		// The neighbour is asked about dir.getOpposite(): for a pipe joining east, the block to
		// the east is asked about its west face.
		return tile instanceof IEnergyConnection && ((IEnergyConnection)tile).canConnectEnergy(dir.getOpposite());
	}

	@Override
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("lore.mc3.energypipe"));
	}
}
