/*
 * Gives each client-bound message a single entry point, handleClientSide. Its generic Handler is
 * extended per subclass so the network layer can run that method without knowing the message type.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * A packet the server sends to a client; the client handles it.
 */
public abstract class ClientPacket implements IMessage
{
	@SideOnly(Side.CLIENT)
	public abstract void handleClientSide();

	public static class Handler<T extends ClientPacket> implements IMessageHandler<T, IMessage>
	{
		@Override
		public IMessage onMessage(T message, MessageContext ctx)
		{
			message.handleClientSide();
			// Returning null sends no reply message.
			return null;
		}
	}
}
