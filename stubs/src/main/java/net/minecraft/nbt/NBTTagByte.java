/** Stand-in for Minecraft 1.7.10's NBTTagByte (type 1): holds one byte. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive
{
	private byte data;

	NBTTagByte()
	{
	}

	public NBTTagByte(byte data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeByte(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(72L);
		this.data = in.readByte();
	}

	@Override
	public byte func_74732_a()
	{
		return 1;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByte(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "b";
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Byte.hashCode(this.data);
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}
}
