/** Stand-in for WAILA's IWailaEntityProvider (an entity tooltip provider): only the members this mod calls. */
package mcp.mobius.waila.api;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public interface IWailaEntityProvider
{
	/** The entity to describe instead of the looked-at one, or null to keep it. */
	Entity getWailaOverride(IWailaEntityAccessor accessor, IWailaConfigHandler config);

	List<String> getWailaHead(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);

	List<String> getWailaBody(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);

	List<String> getWailaTail(Entity entity, List<String> currenttip, IWailaEntityAccessor accessor, IWailaConfigHandler config);

	/** Server side: fills the tag that is sent to the client for this entity. */
	NBTTagCompound getNBTData(EntityPlayerMP player, Entity ent, NBTTagCompound tag, World world);
}
