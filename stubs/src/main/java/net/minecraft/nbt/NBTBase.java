/** Stand-in for Minecraft 1.7.10's NBTBase: only the members this mod (and the other NBT stand-ins) use. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
	public static final String[] field_82578_b = new String[] {"END", "BYTE", "SHORT", "INT", "LONG", "FLOAT", "DOUBLE", "BYTE[]", "STRING", "LIST", "COMPOUND", "INT[]"};

	/** Writes the payload (without type byte or name). */
	abstract void func_74734_a(DataOutput out) throws IOException;

	/** Reads the payload; depth guards against runaway nesting. */
	abstract void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException;

	/** getId: the tag type number. */
	public abstract byte func_74732_a();

	/** copy: a deep copy. */
	public abstract NBTBase func_74737_b();

	/** createNewByType */
	protected static NBTBase func_150284_a(byte type)
	{
		switch (type)
		{
			case 0: return new NBTTagEnd();
			case 1: return new NBTTagByte();
			case 2: return new NBTTagShort();
			case 3: return new NBTTagInt();
			case 4: return new NBTTagLong();
			case 5: return new NBTTagFloat();
			case 6: return new NBTTagDouble();
			case 7: return new NBTTagByteArray();
			case 8: return new NBTTagString();
			case 9: return new NBTTagList();
			case 10: return new NBTTagCompound();
			case 11: return new NBTTagIntArray();
			default: return null;
		}
	}

	/** func_150285_a_: the tag's text content (string tags give their value). */
	protected String func_150285_a_()
	{
		return this.toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof NBTBase && ((NBTBase) other).func_74732_a() == this.func_74732_a();
	}

	@Override
	public int hashCode()
	{
		return this.func_74732_a();
	}

	/** Stand-in for 1.7.10's NBTBase.NBTPrimitive: numeric tags readable as any number type. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		/** getLong */
		public abstract long func_150291_c();

		/** getInt */
		public abstract int func_150287_d();

		/** getShort */
		public abstract short func_150289_e();

		/** getByte */
		public abstract byte func_150290_f();

		/** getDouble */
		public abstract double func_150286_g();

		/** getFloat */
		public abstract float func_150288_h();
	}
}
