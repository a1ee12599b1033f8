/*
 * Carries a translation key and any number of string arguments to the client. There StatCollector
 * formats them and the result goes to field_71456_v. The key is written first, and every string
 * after it is an argument.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.util.StatCollector;

public class MetroidMessagePacket extends ClientPacket 
{
	
	private String message;
	private ArrayList<String> args = new ArrayList<String>();
	
	public MetroidMessagePacket() {}

	public MetroidMessagePacket(String message, String... args) 
	{
		this.message = message;
		for (String arg : args)
		{
			this.args.add(arg);
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.message = ByteBufUtils.readUTF8String(buf);

		// No count is sent, so arguments are read until the buffer is empty. This works only while
		// the key and its arguments are the whole payload.
		while (buf.isReadable())
		{
			this.args.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		ByteBufUtils.writeUTF8String(buf, this.message);
		for (String arg : this.args)
		{
			ByteBufUtils.writeUTF8String(buf, arg);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide() 
	{
		Minecraft.func_71410_x().field_71456_v.func_110326_a(StatCollector.func_74837_a(message, args.toArray()), false);
	}
	
	public static class Handler extends ClientPacket.Handler<MetroidMessagePacket> {}

}
