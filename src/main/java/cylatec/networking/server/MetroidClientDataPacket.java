/*
 * Sends the client's charge as one byte and stores it in the player's MC3DataPlayer.charge.
 * MetroidBeamFirePacket reads that value to choose charged or plain fire.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidClientDataPacket extends ServerPacket
{
	/**
	 * Held as a byte, so values above 127 wrap to negative. MetroidBeamFirePacket treats anything
	 * not above zero as uncharged.
	 */
	private byte charge;
	
	public MetroidClientDataPacket() {}
	public MetroidClientDataPacket(byte charge)
	{
		this.charge = charge;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.charge = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.charge);
	}
	

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		MC3DataPlayer.get(player).charge = this.charge;
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidClientDataPacket> {}

}
