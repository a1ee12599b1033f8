/*
 * Copies one entity's field_70173_aa value from the server to the client, finding the entity by
 * the id from func_145782_y. The two ints are written and read in the same order.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class MetroidTicksAlivePacket extends ClientPacket
{

	private int id;
	private int ticks;

	public MetroidTicksAlivePacket()
	{
		// -1 marks a packet that has not been filled; fromBytes overwrites both fields.
		this.ticks = -1;
		this.id = -1;
	}
	
	public MetroidTicksAlivePacket(Entity entity)
	{
		this.id = entity.func_145782_y();
		this.ticks = entity.field_70173_aa;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		id = buf.readInt();
		ticks = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(id);
		buf.writeInt(ticks);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		Entity e = Minecraft.func_71410_x().field_71441_e.func_73045_a(id);
		// If the lookup by id returns null, the update is dropped without any error.
		if (e != null) e.field_70173_aa = ticks;
	}

	public static class Handler extends ClientPacket.Handler<MetroidTicksAlivePacket> {}

}
