/** Stand-in for FML's FMLServerStartingEvent: only the members this mod calls. */
package cpw.mods.fml.common.event;

import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public MinecraftServer getServer()
	{
		return server;
	}

	public void registerServerCommand(ICommand command)
	{
		server.func_71187_D().func_71560_a(command);
	}
}
