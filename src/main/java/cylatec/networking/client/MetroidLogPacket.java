/*
 * Carries a snapshot of one player's MC3DataPlayer state from the server to the client: logbook
 * tag, morph, screw, boost, frozen, darkRes, hyper type, phazon and ship flag. The player
 * constructor fills the fields from MC3DataPlayer.get, and handleClientSide copies each one into
 * the local player's data. fromBytes has to read in exactly the order toBytes writes, because
 * nothing on the wire marks where one field ends.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class MetroidLogPacket extends ClientPacket
{
	private NBTTagCompound tag;
	private int entityId = 0;
	private boolean player = false;
	private boolean morph = false;
	private boolean screw = false;
	private int frozen = 0;
	private byte darkRes;
	private float phazon;
	private byte boost = 0;
	private byte hyper;
	private boolean hasShip;
	
	public MetroidLogPacket()
	{
		// Starts with an empty compound so toBytes has a tag to write even when the player
		// constructor was not used.
		tag = new NBTTagCompound();
	}
	
	public MetroidLogPacket(EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		
		this.tag = data.logbook;
		this.morph = data.morph;
		this.screw = data.screw;
		this.boost = data.boost;
		this.frozen = data.frozen;
		this.darkRes = data.darkRes;
		// Sent as the enum ordinal in one byte, and mapped back through HyperType.values(), so
		// both sides must share the same constant order.
		this.hyper = (byte) data.getHyperType().ordinal();
		this.phazon = data.phazon;
		this.hasShip = data.hasShip;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The order is boolean, tag, int, byte, two booleans, byte, byte, float, which matches
		// toBytes.
		this.hasShip = buf.readBoolean();
		this.tag = ByteBufUtils.readTag(buf);
		this.frozen = buf.readInt();
		this.darkRes = buf.readByte();
		this.morph = buf.readBoolean();
		this.screw = buf.readBoolean();
		this.hyper = buf.readByte();
		this.boost = buf.readByte();
		this.phazon = buf.readFloat();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.hasShip);
		ByteBufUtils.writeTag(buf, tag);
		buf.writeInt(this.frozen);
		// A one-element array puts the same single byte on the wire as writeByte, so fromBytes
		// reads it back with readByte.
		buf.writeBytes(new byte[]{this.darkRes});
		buf.writeBoolean(this.morph);	
		buf.writeBoolean(this.screw);
		buf.writeBytes(new byte[] {hyper});
		buf.writeByte(this.boost);
		buf.writeFloat(phazon);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void handleClientSide() 
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		MC3DataPlayer data = MC3DataPlayer.get(player);
		data.logbook = tag;
		data.morph = morph;
		data.screw = screw;
		
		// leaving boost mode resets the raised step height
		if ((boost < 100) & (data.boost >= 100))
		{
			if (player.field_70138_W > 0.5F) player.field_70138_W = 0.5F;
		}
		
		// The check above reads the old data.boost, so this assignment must come after it. For
		// example, an old value of 100 and a new value of 40 clamps field_70138_W from above 0.5
		// down to 0.5.
		data.boost = boost;
		data.frozen = frozen;
		data.darkRes = darkRes;
		data.setHyperType(HyperType.values()[hyper]);
		data.phazon = phazon;
		data.hasShip = hasShip;
	}
	
	public static class Handler extends ClientPacket.Handler<MetroidLogPacket> {}

}
