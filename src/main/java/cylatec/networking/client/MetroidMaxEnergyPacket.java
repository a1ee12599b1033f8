/*
 * Sends one int from the server to the client, where handling stores it in the static
 * ClientProxy.maxenergy.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.ClientProxy;

public class MetroidMaxEnergyPacket extends ClientPacket
{
	/**
	 * Holds 14 when the no-arg constructor is used; fromBytes replaces it with the received int.
	 */
	private int maxenergy = 14;
	
	public MetroidMaxEnergyPacket() {}
	public MetroidMaxEnergyPacket(int maxenergy) { this.maxenergy = maxenergy; }

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.maxenergy = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(maxenergy);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide() 
	{
		ClientProxy.maxenergy = this.maxenergy;
	}
	
	public static class Handler extends ClientPacket.Handler<MetroidMaxEnergyPacket> {}



}
