/*
 * Reports the client's ClientProxy.renderItems setting to the server. The server keeps
 * CommonProxy.sendItems as the collection of players who have it on. The client builds the packet
 * through getConfigPacket, and handling adds or removes the sending player.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.client.ClientProxy;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidClientConfigPacket extends ServerPacket
{
	private boolean sendItems;

	@SideOnly(Side.CLIENT)
	public static MetroidClientConfigPacket getConfigPacket()
	{
		MetroidClientConfigPacket packet = new MetroidClientConfigPacket();
		packet.sendItems = ClientProxy.renderItems;
		return packet;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		Main.logger.info("Recieving client configuration");
		this.sendItems = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(sendItems);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		if (this.sendItems)
		{
			// The contains check keeps a player from being added twice when the packet arrives
			// again. A false value removes the player only if present.
			if (!CommonProxy.sendItems.contains(player))
				CommonProxy.sendItems.add(player);
		}
		else if (CommonProxy.sendItems.contains(player))
		{
			CommonProxy.sendItems.remove(player);

		}
	}

	public static class Handler extends ServerPacket.Handler<MetroidClientConfigPacket> {}

}
