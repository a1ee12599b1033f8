/** Stand-in for Minecraft 1.7.10's NBTTagCompound (type 10): named tags, with the 1.7.10 getters and setters. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase
{
	private Map<String, NBTBase> tagMap = new HashMap<String, NBTBase>();

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
		{
			func_150298_a(entry.getKey(), entry.getValue(), out);
		}
		out.writeByte(0);
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		if (depth > 512)
		{
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		}
		this.tagMap.clear();
		byte type;
		while ((type = in.readByte()) != 0)
		{
			String name = in.readUTF();
			tracker.func_152450_a(16L * name.length());
			NBTBase tag = NBTBase.func_150284_a(type);
			if (tag == null)
			{
				// An unknown type byte throws IOException in this stub, while in the game the null
				// tag from func_150284_a fails with a NullPointerException when read.
				throw new IOException("Unknown NBT tag type " + type);
			}
			tag.func_152446_a(in, depth + 1, tracker);
			this.tagMap.put(name, tag);
		}
	}

	/** Writes one named entry: type byte, name, payload. */
	static void func_150298_a(String name, NBTBase tag, DataOutput out) throws IOException
	{
		out.writeByte(tag.func_74732_a());
		if (tag.func_74732_a() != 0)
		{
			out.writeUTF(name);
			tag.func_74734_a(out);
		}
	}

	/** func_150296_c: the key set (live). */
	public Set<String> func_150296_c()
	{
		return this.tagMap.keySet();
	}

	@Override
	public byte func_74732_a()
	{
		return 10;
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		this.tagMap.put(key, tag);
	}

	public void func_74774_a(String key, byte value)
	{
		this.tagMap.put(key, new NBTTagByte(value));
	}

	public void func_74777_a(String key, short value)
	{
		this.tagMap.put(key, new NBTTagShort(value));
	}

	public void func_74768_a(String key, int value)
	{
		this.tagMap.put(key, new NBTTagInt(value));
	}

	public void func_74772_a(String key, long value)
	{
		this.tagMap.put(key, new NBTTagLong(value));
	}

	public void func_74776_a(String key, float value)
	{
		this.tagMap.put(key, new NBTTagFloat(value));
	}

	public void func_74780_a(String key, double value)
	{
		this.tagMap.put(key, new NBTTagDouble(value));
	}

	public void func_74778_a(String key, String value)
	{
		this.tagMap.put(key, new NBTTagString(value));
	}

	public void func_74773_a(String key, byte[] value)
	{
		this.tagMap.put(key, new NBTTagByteArray(value));
	}

	public void func_74783_a(String key, int[] value)
	{
		this.tagMap.put(key, new NBTTagIntArray(value));
	}

	/** setBoolean: stored as a byte 1/0. */
	public void func_74757_a(String key, boolean value)
	{
		this.func_74774_a(key, (byte) (value ? 1 : 0));
	}

	/** getTag: null when absent. */
	public NBTBase func_74781_a(String key)
	{
		return this.tagMap.get(key);
	}

	/** getTagType: 0 when absent. */
	public byte func_150299_b(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag != null ? tag.func_74732_a() : 0;
	}

	public boolean func_74764_b(String key)
	{
		return this.tagMap.containsKey(key);
	}

	/** hasKey(key, type): type 99 accepts any number type. */
	public boolean func_150297_b(String key, int type)
	{
		byte actual = this.func_150299_b(key);
		if (actual == type)
		{
			return true;
		}
		if (type != 99)
		{
			return false;
		}
		return actual >= 1 && actual <= 6;
	}

	/** The number tag under the key; a zero byte when absent or not a number. */
	private NBTBase.NBTPrimitive primitive(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) tag : new NBTTagByte((byte) 0);
	}

	public byte func_74771_c(String key)
	{
		return this.primitive(key).func_150290_f();
	}

	public short func_74765_d(String key)
	{
		return this.primitive(key).func_150289_e();
	}

	public int func_74762_e(String key)
	{
		return this.primitive(key).func_150287_d();
	}

	public long func_74763_f(String key)
	{
		return this.primitive(key).func_150291_c();
	}

	public float func_74760_g(String key)
	{
		return this.primitive(key).func_150288_h();
	}

	public double func_74769_h(String key)
	{
		return this.primitive(key).func_150286_g();
	}

	/** getString: "" when absent. */
	public String func_74779_i(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag == null ? "" : tag.func_150285_a_();
	}

	public byte[] func_74770_j(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagByteArray ? ((NBTTagByteArray) tag).func_150292_c() : new byte[0];
	}

	public int[] func_74759_k(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagIntArray ? ((NBTTagIntArray) tag).func_150302_c() : new int[0];
	}

	/** getCompoundTag: a new empty compound (not stored) when absent or of another type. */
	public NBTTagCompound func_74775_l(String key)
	{
		NBTBase tag = this.tagMap.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** getTagList(key, elementType): a new empty list when absent, not a list, or its elements have another type. */
	public NBTTagList func_150295_c(String key, int type)
	{
		NBTBase tag = this.tagMap.get(key);
		if (tag instanceof NBTTagList)
		{
			NBTTagList list = (NBTTagList) tag;
			if (list.func_74745_c() > 0 && list.func_150303_d() != type)
			{
				return new NBTTagList();
			}
			return list;
		}
		return new NBTTagList();
	}

	public boolean func_74767_n(String key)
	{
		return this.func_74771_c(key) != 0;
	}

	public void func_82580_o(String key)
	{
		this.tagMap.remove(key);
	}

	public boolean func_82582_d()
	{
		return this.tagMap.isEmpty();
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
		{
			copy.tagMap.put(entry.getKey(), entry.getValue().func_74737_b());
		}
		return copy;
	}

	@Override
	public String toString()
	{
		// Entries are joined with commas only between them in this stub, while the game's compound
		// appends a comma after every entry, as in {a:1,b:2,}.
		StringBuilder builder = new StringBuilder("{");
		boolean first = true;
		for (Map.Entry<String, NBTBase> entry : this.tagMap.entrySet())
		{
			if (!first)
			{
				builder.append(',');
			}
			first = false;
			builder.append(entry.getKey()).append(':').append(entry.getValue());
		}
		return builder.append('}').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		return super.equals(other) && this.tagMap.equals(((NBTTagCompound) other).tagMap);
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.tagMap.hashCode();
	}
}
