/** Stand-in for Minecraft 1.7.10's C16PacketClientStatus: only the members this mod calls. */
package net.minecraft.network.play.client;

import net.minecraft.network.Packet;

public class C16PacketClientStatus extends Packet
{
	public enum EnumState { PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT }

	private final EnumState status;

	public C16PacketClientStatus(EnumState status)
	{
		this.status = status;
	}

	public EnumState func_149435_c()
	{
		return status;
	}
}
