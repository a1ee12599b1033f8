/**
 * Stand-in for Minecraft 1.7.10's GuiConnecting: the "connecting to server" screen. It keeps the
 * screen to go back to and the server's host and port (from "host:port", default port 25565);
 * no connection is made here.
 */
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen
{
	public final GuiScreen field_146374_i;
	public final String host;
	public final int port;

	public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData server)
	{
		this.field_146374_i = parent;
		this.field_146297_k = mc;
		String address = server.field_78845_b;
		int colon = address.lastIndexOf(':');
		if (colon >= 0 && address.indexOf(':') == colon)
		{
			this.host = address.substring(0, colon);
			// A port that is not a number throws here; Minecraft uses 25565 instead.
			this.port = Integer.parseInt(address.substring(colon + 1));
		}
		else
		{
			this.host = address;
			this.port = 25565;
		}
	}
}
