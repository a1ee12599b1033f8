/** Stand-in for Minecraft 1.7.10's NBTTagFloat (type 5): holds one float. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTBase.NBTPrimitive
{
	private float data;

	NBTTagFloat()
	{
	}

	public NBTTagFloat(float data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeFloat(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(96L);
		this.data = in.readFloat();
	}

	@Override
	public byte func_74732_a()
	{
		return 5;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagFloat(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "f";
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Float.hashCode(this.data);
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}
}
