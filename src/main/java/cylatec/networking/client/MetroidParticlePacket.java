/*
 * Asks the client to spawn a particle at a point. The server sends a one-byte id and three
 * doubles. handleClientSide chooses the particle class from the id and adds the particle to
 * field_71452_i, and it logs unknown ids instead of spawning anything.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.client.particle.EntityFXPufferGas;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;

public class MetroidParticlePacket extends ClientPacket 
{
	
	/**
	 * -1 matches no case in handleClientSide, so a packet sent without an id only logs a warning.
	 */
	private byte id = -1;
	private double x, y, z;
	
	public MetroidParticlePacket() {}
	public MetroidParticlePacket(byte id, double x, double y, double z)
	{
		this.id = id;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		this.id = buf.readByte();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeByte(id);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide() 
	{
		EntityFX particle = null;
		// Ids 0 and 1 both build EntityFXPufferGas at the given point and differ only in its last
		// flag: false for 0, true for 1. Any other id leaves particle null.
		switch (id)
		{
			case 0:
				particle = new EntityFXPufferGas(Minecraft.func_71410_x().field_71441_e, x, y, z, false);
				break;
			case 1:
				particle = new EntityFXPufferGas(Minecraft.func_71410_x().field_71441_e, x, y, z, true);
				break;
		}
		if (particle != null)
			Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
		else
			Main.logger.warn("invalid particle id: " + id);
	}
	
	public static class Handler extends ClientPacket.Handler<MetroidParticlePacket> {}

}
