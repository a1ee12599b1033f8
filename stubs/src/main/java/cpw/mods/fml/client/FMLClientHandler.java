/** Stand-in for FML 1.7.10's FMLClientHandler: only the members this mod calls. */
package cpw.mods.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;

public class FMLClientHandler
{
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();

	public static FMLClientHandler instance()
	{
		return INSTANCE;
	}

	public Minecraft getClient()
	{
		return Minecraft.func_71410_x();
	}

	public void setupServerList()
	{
	}

	/** Opens the connecting screen for the server, which keeps its address; no connection is made here. */
	public void connectToServer(GuiScreen parent, ServerData server)
	{
		Minecraft mc = this.getClient();
		mc.func_147108_a(new GuiConnecting(parent, mc, server));
	}
}
