/** Stand-in for Minecraft 1.7.10's NBTTagEnd (type 0). */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagEnd extends NBTBase
{
	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
	}

	@Override
	public byte func_74732_a()
	{
		return 0;
	}

	@Override
	public NBTBase func_74737_b()
	{
		return new NBTTagEnd();
	}

	@Override
	public String toString()
	{
		return "END";
	}
}
