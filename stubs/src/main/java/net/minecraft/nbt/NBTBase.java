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

	/** Stand-in for 1.7.10's NBTBase.NBTPrimitive: numeric tags readable as any number type. The views derive from the
	 * double value (whole-number views rounded down); NBTTagLong overrides what a double can't hold exactly. */
	public abstract static class NBTPrimitive extends NBTBase
	{
		public abstract double func_150286_g();

		@Override
		public boolean equals(Object other)
		{
			return super.equals(other) && this.func_150286_g() == ((NBTPrimitive) other).func_150286_g();
		}

		public long func_150291_c()
		{
			return (long) Math.floor(this.func_150286_g());
		}

		public int func_150287_d()
		{
			return (int) Math.floor(this.func_150286_g());
		}

		public short func_150289_e()
		{
			return (short) (this.func_150287_d() & 0xFFFF);
		}

		public byte func_150290_f()
		{
			return (byte) (this.func_150287_d() & 0xFF);
		}

		public float func_150288_h()
		{
			return (float) this.func_150286_g();
		}
	}
}
