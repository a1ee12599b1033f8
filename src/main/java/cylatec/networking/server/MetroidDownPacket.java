/*
 * Request with no payload. If the player's field_70154_o is an EntityMetroidShip, the server sets
 * that ship's moveDown flag to true; otherwise it does nothing.
 */
package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;

public class MetroidDownPacket extends ServerPacket 
{

	public MetroidDownPacket() {}

	@Override
	public void fromBytes(ByteBuf buf) {}

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void handleServerSide(EntityPlayerMP player) 
	{
		if (player.field_70154_o instanceof EntityMetroidShip)
		{
			EntityMetroidShip ship = (EntityMetroidShip) player.field_70154_o;
			ship.moveDown = true;
		}
	}
	
	public static class Handler extends ServerPacket.Handler<MetroidDownPacket> {}



}
