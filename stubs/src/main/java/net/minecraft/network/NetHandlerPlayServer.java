package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

/**
 * Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (the server's connection to one player):
 * only the members this mod calls. Nothing is sent over a wire: every packet handed to sendPacket
 * is kept, in order, in sentPackets, for the starter to deliver to the client side (e.g. an
 * S35PacketUpdateTileEntity to the client tile's onDataPacket) and then clear.
 */
public class NetHandlerPlayServer
{
	/** netManager */
	public final NetworkManager field_147371_a;
	/** playerEntity */
	public EntityPlayerMP field_147369_b;
	private final MinecraftServer server;
	/** Every packet passed to sendPacket, oldest first. */
	public final List<Packet> sentPackets = new ArrayList<Packet>();

	/** As in 1.7.10, the new handler becomes the player's field_71135_a (playerNetServerHandler). */
	public NetHandlerPlayServer(MinecraftServer server, NetworkManager netManager, EntityPlayerMP player)
	{
		this.server = server;
		this.field_147371_a = netManager;
		this.field_147369_b = player;
		player.field_71135_a = this;
	}

	/** sendPacket */
	public void func_147359_a(Packet packet)
	{
		this.sentPackets.add(packet);
	}
}
