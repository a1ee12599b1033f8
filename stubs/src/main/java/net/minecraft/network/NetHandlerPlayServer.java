/**
 * Stand-in for Minecraft 1.7.10's NetHandlerPlayServer (the server's connection to one player):
 * only the members this mod calls. Nothing is sent over a wire: every packet handed to sendPacket
 * is kept, in order, in sentPackets, for the starter to deliver to the client side (e.g. an
 * S35PacketUpdateTileEntity to the client tile's onDataPacket) and then clear.
 */
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.client.C16PacketClientStatus;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer
{
	public final NetworkManager field_147371_a;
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

	public void func_147359_a(Packet packet)
	{
		this.sentPackets.add(packet);
	}

	/** processClientStatus: a respawn request brings back a player who won the game, or a dead one. */
	public void func_147342_a(C16PacketClientStatus packet)
	{
		// The game also answers stats and inventory-achievement requests and handles hardcore
		// deaths; this stub does neither.
		if (packet.func_149435_c() != C16PacketClientStatus.EnumState.PERFORM_RESPAWN)
		{
			return;
		}
		if (this.field_147369_b.field_71136_j)
		{
			this.field_147369_b = this.server.func_71203_ab().func_72368_a(this.field_147369_b, 0, true);
		}
		else if (this.field_147369_b.func_110143_aJ() <= 0.0F)
		{
			this.field_147369_b = this.server.func_71203_ab().func_72368_a(this.field_147369_b, this.field_147369_b.field_71093_bK, false);
		}
	}
}
