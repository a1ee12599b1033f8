/** Stand-in for Minecraft 1.7.10's NBTTagShort (type 2): holds one short. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagShort extends NBTBase.NBTPrimitive
{
	private short data;

	NBTTagShort()
	{
	}

	public NBTTagShort(short data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeShort(this.data);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		tracker.func_152450_a(80L);
		this.data = in.readShort();
	}

	@Override
	public byte func_74732_a()
	{
		return 2;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagShort(this.data);
	}

	@Override
	public String toString()
	{
		return "" + this.data + "s";
	}

	/**
	 * Unlike here, the game's class overrides equals to compare the value.
	 */
	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Short.hashCode(this.data);
	}

	@Override
	public double func_150286_g()
	{
		return (double) this.data;
	}
}
