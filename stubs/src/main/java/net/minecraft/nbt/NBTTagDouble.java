/** Stand-in for Minecraft 1.7.10's NBTTagDouble (type 6): holds one double. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTBase.NBTPrimitive
{
	private double data;

	NBTTagDouble()
	{
	}

	public NBTTagDouble(double data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeDouble(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(128L);
		this.data = in.readDouble();
	}

	@Override
	public byte func_74732_a()
	{
		return 6;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagDouble(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "d";
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Double.hashCode(this.data);
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}
}
