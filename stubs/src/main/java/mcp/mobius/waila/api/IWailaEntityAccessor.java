/** Stand-in for WAILA's IWailaEntityAccessor (what an entity tooltip provider is told about the looked-at entity): only the members this mod calls. */
package mcp.mobius.waila.api;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public interface IWailaEntityAccessor
{
	World getWorld();

	EntityPlayer getPlayer();

	Entity getEntity();

	MovingObjectPosition getPosition();

	NBTTagCompound getNBTData();
}
