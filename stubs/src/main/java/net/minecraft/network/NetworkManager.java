/**
 * Stand-in for Minecraft 1.7.10's NetworkManager (one end of a connection): only the members this
 * mod calls. Single process, so nothing travels through it; it only names the connection handed to
 * TileEntity.onDataPacket.
 */
package net.minecraft.network;

public class NetworkManager
{
	/** True for the client's end of the connection. */
	public final boolean isClientSide;

	public NetworkManager(boolean isClientSide)
	{
		this.isClientSide = isClientSide;
	}
}
