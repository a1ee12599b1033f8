/** Stand-in for BuildCraft's API IPipeConnection (a tile that decides whether pipes join it): only the members this mod calls. */
package buildcraft.api.transport;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPipeConnection
{
	public static enum ConnectOverride
	{
		CONNECT,
		DISCONNECT,
		DEFAULT;
	}

	ConnectOverride overridePipeConnection(IPipeTile.PipeType type, ForgeDirection with);
}
