/*
 * Encodes a lock as a mode byte (0 none, 1 entity, 2 block), then that mode's payload, then the
 * lock's id byte. fromBytes must read the same fields in the same order that toBytes writes them.
 * The server rebuilds the LockOn against its own world and stores it in the player's data.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.ILockable;
import cylatec.api.data.LockOn;
import cylatec.api.data.LockType;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;

/**
 * Sets the player's lock-on, or clears it with null. The client's copy changes when the packet is
 * made, the server's when it arrives. An entity travels by its entity id; a block lock holds only
 * on a lockable tile entity that accepts it.
 */
public class MetroidLockPacket extends ServerPacket
{
	private byte mode;
	private int entityId;
	private int x, y, z;
	private byte id;

	public MetroidLockPacket() {}

	@SideOnly(Side.CLIENT)
	public MetroidLockPacket(LockOn lock)
	{
		MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).lock = lock;
		if (lock == null)
		{
			// Mode 0 has no payload; only the id byte follows, left at 0 here.
			this.mode = 0;
			return;
		}
		this.id = lock.id;
		if (lock.isBlock)
		{
			this.mode = 2;
			this.x = lock.x;
			this.y = lock.y;
			this.z = lock.z;
		}
		else
		{
			Entity ent = lock.entity.get();
			// If lock.entity yields null, the packet goes as mode 0 and clears the server's lock,
			// while the client keeps the copy set above.
			if (ent == null)
			{
				this.mode = 0;
				return;
			}
			this.mode = 1;
			this.entityId = ent.func_145782_y();
		}
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		this.mode = buf.readByte();
		if (this.mode == 1)
		{
			this.entityId = buf.readInt();
		}
		else if (this.mode == 2)
		{
			this.x = buf.readInt();
			this.y = buf.readInt();
			this.z = buf.readInt();
		}
		// The id byte comes last for every mode, after any payload.
		this.id = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(this.mode);
		if (this.mode == 1)
		{
			buf.writeInt(this.entityId);
		}
		else if (this.mode == 2)
		{
			buf.writeInt(this.x);
			buf.writeInt(this.y);
			buf.writeInt(this.z);
		}
		buf.writeByte(this.id);
	}

	@Override
	public void handleServerSide(EntityPlayerMP player)
	{
		LockOn lock = null;
		if (this.mode == 1)
		{
			Entity ent = player.field_70170_p.func_73045_a(this.entityId);
			// An id with no entity in the server's world leaves lock null, which clears it.
			if (ent != null)
				lock = new LockOn(ent, this.id);
		}
		else if (this.mode == 2)
		{
			TileEntity tile = player.field_70170_p.func_147438_o(this.x, this.y, this.z);
			if (tile instanceof ILockable && ((ILockable) tile).onLock(player, null, false, this.x, this.y, this.z, this.id) != LockType.NONE)
				lock = new LockOn(this.x, this.y, this.z, this.id);
		}
		MC3DataPlayer.get(player).lock = lock;
	}

	public static class Handler extends ServerPacket.Handler<MetroidLockPacket> {}
}
