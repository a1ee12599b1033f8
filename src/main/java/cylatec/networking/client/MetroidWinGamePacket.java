/*
 * Sends a credits name to the client. The client looks it up in CreditsRegistry and, when an entry
 * exists, opens GuiCredits with that data.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.api.data.CreditsRegistry;
import cylatec.client.gui.GuiCredits;

import net.minecraft.client.Minecraft;

public class MetroidWinGamePacket extends ClientPacket
{
	/**
	 * Defaults to an empty string, so toBytes has a value to write after the no-arg constructor.
	 */
	private String name = "";

	public MetroidWinGamePacket() {}
	public MetroidWinGamePacket(String name)
	{
		this.name = name;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.name = ByteBufUtils.readUTF8String(buf);

	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, this.name);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		CreditsRegistry.CreditsData data = CreditsRegistry.getData(this.name);
		// A name with no registered entry gives null here, and the packet then does nothing.
		if (data != null)
			Minecraft.func_71410_x().func_147108_a(new GuiCredits(data));
	}

	public static class Handler extends ClientPacket.Handler<MetroidWinGamePacket> {}

}
