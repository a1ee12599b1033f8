/** Stand-in for Minecraft 1.7.10's S35PacketUpdateTileEntity (a tile entity's data sent to clients): only the members this mod calls. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet
{
	private int x;
	private int y;
	private int z;
	private int action;
	private NBTTagCompound tag;

	public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.action = action;
		this.tag = tag;
	}

	public int func_148856_c()
	{
		return this.x;
	}

	public int func_148855_d()
	{
		return this.y;
	}

	public int func_148854_e()
	{
		return this.z;
	}

	/** getTileEntityType: the action number the sender chose. */
	public int func_148853_f()
	{
		return this.action;
	}

	public NBTTagCompound func_148857_g()
	{
		return this.tag;
	}
}
