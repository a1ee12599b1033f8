/** Stand-in for WAILA's IWailaDataAccessor (what a block tooltip provider is told about the looked-at block): only the members this mod calls. */
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public interface IWailaDataAccessor
{
	World getWorld();

	EntityPlayer getPlayer();

	Block getBlock();

	int getMetadata();

	TileEntity getTileEntity();

	MovingObjectPosition getPosition();

	/** The tag the server filled through the providers' getNBTData. */
	NBTTagCompound getNBTData();
}
