/** Stand-in for Minecraft 1.7.10's NBTTagByteArray (type 7). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagByteArray extends NBTBase
{
	private byte[] data;

	NBTTagByteArray()
	{
		this.data = new byte[0];
	}

	public NBTTagByteArray(byte[] data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(this.data.length);
		out.write(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		int length = in.readInt();
		tracker.func_152450_a(8L * length);
		this.data = new byte[length];
		in.readFully(this.data);
	}

	@Override
	public byte func_74732_a()
	{
		return 7;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagByteArray(this.data.clone());
	}

	public byte[] func_150292_c()
	{
		return this.data;
	}

	@Override
	public String toString()
	{
		return "[" + this.data.length + " bytes]";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && Arrays.equals(this.data, ((NBTTagByteArray) other).data);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Arrays.hashCode(this.data);
	}
}
