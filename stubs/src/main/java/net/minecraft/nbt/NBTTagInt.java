/** Stand-in for Minecraft 1.7.10's NBTTagInt (type 3): holds one int. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagInt extends NBTBase.NBTPrimitive
{
	private int data;

	NBTTagInt()
	{
	}

	public NBTTagInt(int data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(96L);
		this.data = in.readInt();
	}

	@Override
	public byte func_74732_a()
	{
		return 3;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagInt(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "";
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Integer.hashCode(this.data);
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}
}
