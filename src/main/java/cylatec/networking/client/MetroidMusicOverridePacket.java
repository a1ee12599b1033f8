/*
 * Sets or clears the client's ClientUtil.overrideMusic with a name sent as one UTF-8 string.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.utils.ClientUtil;

public class MetroidMusicOverridePacket extends ClientPacket 
{
	private String music;
	
	public MetroidMusicOverridePacket() {}
	public MetroidMusicOverridePacket(String music) 
	{ 
		// A null name goes on the wire as an empty string. handleClientSide turns the empty string
		// back into null, which clears the override.
		if (music != null)
			this.music = music; 
		else
			this.music = "";
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.music = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		ByteBufUtils.writeUTF8String(buf, music);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide() 
	{
		if (music.equals(""))
			ClientUtil.overrideMusic = null;
		else 
			ClientUtil.overrideMusic = music;
	}
	
	public static class Handler extends ClientPacket.Handler<MetroidMusicOverridePacket> {}

}
