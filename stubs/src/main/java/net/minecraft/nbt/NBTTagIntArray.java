/** Stand-in for Minecraft 1.7.10's NBTTagIntArray (type 11). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public class NBTTagIntArray extends NBTBase
{
	private int[] data;

	NBTTagIntArray()
	{
		this.data = new int[0];
	}

	public NBTTagIntArray(int[] data)
	{
		this.data = data;
	}

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		out.writeInt(this.data.length);
		for (int value : this.data)
		{
			out.writeInt(value);
		}
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		int length = in.readInt();
		tracker.func_152450_a(32L * length);
		this.data = new int[length];
		for (int i = 0; i < length; i++)
		{
			this.data[i] = in.readInt();
		}
	}

	@Override
	public byte func_74732_a()
	{
		return 11;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagIntArray(this.data.clone());
	}

	public int[] func_150302_c()
	{
		return this.data;
	}

	@Override
	public String toString()
	{
		// Values are joined with commas only between them in this stub, while the game's version
		// appends a comma after every value, as in [1,2,].
		StringBuilder builder = new StringBuilder("[");
		for (int i = 0; i < this.data.length; i++)
		{
			if (i > 0)
			{
				builder.append(',');
			}
			builder.append(this.data[i]);
		}
		return builder.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && Arrays.equals(this.data, ((NBTTagIntArray) other).data);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ Arrays.hashCode(this.data);
	}
}
