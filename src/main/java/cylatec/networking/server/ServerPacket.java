package cylatec.networking.server;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * A packet the client sends to the server; the server handles it for the player who sent it.
 */
public abstract class ServerPacket implements IMessage
{
	public abstract void handleServerSide(EntityPlayerMP player);

	public static class Handler<T extends ServerPacket> implements IMessageHandler<T, IMessage>
	{
		@Override
		public IMessage onMessage(T message, MessageContext ctx)
		{
			// The player is the sender's server-side entity, so a packet can only act for whoever
			// sent it.
			message.handleServerSide(ctx.getServerHandler().field_147369_b);
			// Null means no reply packet is sent.
			return null;
		}
	}
}
