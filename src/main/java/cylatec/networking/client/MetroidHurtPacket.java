/*
 * Carries one entity id to the client. The client looks that id up in its own world and sets the
 * living entity's hurt animation fields directly, without going through the normal hurt path.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * A quiet hurt: the client shows the entity's hurt flash and wobble as the hurt status does, but
 * plays no hurt sound.
 */
public class MetroidHurtPacket extends ClientPacket
{
	private int id;

	public MetroidHurtPacket()
	{
		// -1 marks a packet made for decoding; fromBytes overwrites it.
		this.id = -1;
	}

	public MetroidHurtPacket(EntityLivingBase entity)
	{
		this.id = entity.func_145782_y();
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		id = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(id);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide()
	{
		Entity e = Minecraft.func_71410_x().field_71441_e.func_73045_a(id);
		// An id that matches no living entity on the client is ignored, for example one that
		// despawned before the packet arrived.
		if (e instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) e;
			entity.field_70721_aZ = 1.5F;
			entity.field_70172_ad = entity.field_70771_an;
			entity.field_70737_aN = entity.field_70738_aO = 10;
			entity.field_70739_aP = 0.0F;
		}
	}

	/**
	 * The concrete handler type registered for this packet; it adds no code of its own.
	 */
	public static class Handler extends ClientPacket.Handler<MetroidHurtPacket> {}

}
