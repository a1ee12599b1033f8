/*
 * Packet with no payload, so both byte methods are empty. Handling only sets field_147676_d of the
 * client's field_147126_aw to 0.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;

public class MetroidMusicResetPacket extends ClientPacket
{

	public MetroidMusicResetPacket() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		Minecraft.func_71410_x().field_147126_aw.field_147676_d = 0;
	}

	public static class Handler extends ClientPacket.Handler<MetroidMusicResetPacket> {}

}
