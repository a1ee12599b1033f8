/**
 * Stand-in for FML's SimpleNetworkWrapper: only the members this mod calls. Each message is written with
 * toBytes into a real netty ByteBuf, read back with fromBytes into a new instance and handed to the handler
 * registered for the receiving side. The client end is the one local client (NetworkRegistry.clientConnection).
 */
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class SimpleNetworkWrapper
{
	public final String channelName;
	private final Map<String, IMessageHandler> handlers = new HashMap<String, IMessageHandler>();
	private final Map<Class, Integer> discriminators = new HashMap<Class, Integer>();

	public SimpleNetworkWrapper(String channelName)
	{
		this.channelName = channelName;
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side)
	{
		try
		{
			handlers.put(side + ":" + message.getName(), handler.newInstance());
			discriminators.put(message, discriminator);
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void sendToServer(IMessage message)
	{
		EntityPlayerMP player = NetworkRegistry.clientConnection;
		if (player != null)
		{
			deliver(message, Side.SERVER, player);
		}
	}

	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		if (player == NetworkRegistry.clientConnection)
		{
			deliver(message, Side.CLIENT, player);
		}
		else
		{
			// A player other than the local one gets nothing: the message is only written, read
			// back and the copy dropped, whereas FML sends it to that player's client.
			transfer(message);
		}
	}

	public void sendToAll(IMessage message)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		for (Object p : server.func_71203_ab().field_72404_b)
		{
			sendTo(message, (EntityPlayerMP)p);
		}
	}

	public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		for (Object o : server.func_71203_ab().field_72404_b)
		{
			EntityPlayerMP p = (EntityPlayerMP)o;
			double dx = p.field_70165_t - point.x, dy = p.field_70163_u - point.y, dz = p.field_70161_v - point.z;
			if (p.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
			{
				sendTo(message, p);
			}
		}
	}

	public void sendToDimension(IMessage message, int dimensionId)
	{
		MinecraftServer server = MinecraftServer.func_71276_C();
		for (Object o : server.func_71203_ab().field_72404_b)
		{
			EntityPlayerMP p = (EntityPlayerMP)o;
			if (p.field_71093_bK == dimensionId)
			{
				sendTo(message, p);
			}
		}
	}

	private IMessage transfer(IMessage message)
	{
		if (!discriminators.containsKey(message.getClass()))
		{
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + channelName);
		}
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(discriminators.get(message.getClass()));
		message.toBytes(buf);
		try
		{
			IMessage copy = message.getClass().newInstance();
			buf.readByte();
			copy.fromBytes(buf);
			return copy;
		}
		catch (InstantiationException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	private void deliver(IMessage message, Side side, EntityPlayerMP player)
	{
		IMessage copy = transfer(message);
		IMessageHandler handler = handlers.get(side + ":" + message.getClass().getName());
		if (handler == null)
		{
			throw new IllegalStateException("No " + side + " handler for " + message.getClass().getName() + " on channel " + channelName);
		}
		Side old = FMLCommonHandler.instance().setEffectiveSide(side);
		try
		{
			IMessage reply = handler.onMessage(copy, new MessageContext(side, side == Side.SERVER ? player.field_71135_a : null));
			if (reply != null)
			{
				if (side == Side.SERVER) sendTo(reply, player);
				else sendToServer(reply);
			}
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}
}
