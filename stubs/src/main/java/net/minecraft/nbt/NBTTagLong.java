/** Stand-in for Minecraft 1.7.10's NBTTagLong (type 4): holds one long. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagLong extends NBTBase.NBTPrimitive
{
	private long data;

	NBTTagLong()
	{
	}

	public NBTTagLong(long data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeLong(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(128L);
		this.data = in.readLong();
	}

	@Override
	public byte func_74732_a()
	{
		return 4;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagLong(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "L";
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.data == ((NBTTagLong) other).data;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Long.hashCode(this.data);
	}

	@Override
	public long func_150291_c()
	{
		return this.data;
	}

	@Override
	public int func_150287_d()
	{
		return (int) this.data;
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}

	@Override
	public float func_150288_h()
	{
		return (float) this.data;
	}
}
