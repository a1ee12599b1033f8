/*
 * Subclasses put all their state in writeData and readData, and that same pair feeds both world
 * saves and the update packet to clients; sync marks the tile changed and asks the world to resend
 * the block.
 */
package cylatec.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A block entity that saves its data (writeData/readData) and sends the same data to clients.
 */
public abstract class TileEntitySynced extends TileEntity
{
	protected abstract void writeData(NBTTagCompound tag);

	protected abstract void readData(NBTTagCompound tag);

	/**
	 * Sends the data to clients again.
	 */
	protected void resend()
	{
		// Before the tile is in a world there is nothing to resend.
		if(field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	protected void sync()
	{
		func_70296_d();
		resend();
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		writeData(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		readData(tag);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The packet tag carries only writeData's fields, not the position and id the save adds,
		// so readData must work without them.
		writeData(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readData(pkt.func_148857_g());
	}
}
