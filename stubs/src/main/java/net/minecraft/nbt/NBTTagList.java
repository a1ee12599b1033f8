/** Stand-in for Minecraft 1.7.10's NBTTagList (type 9): tags of one type in order. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private List<NBTBase> tagList = new ArrayList<NBTBase>();
	private byte tagType = 0;

	@Override
	void func_74734_a(DataOutput out) throws IOException
	{
		this.tagType = this.tagList.isEmpty() ? 0 : this.tagList.get(0).func_74732_a();
		out.writeByte(this.tagType);
		out.writeInt(this.tagList.size());
		for (NBTBase tag : this.tagList)
		{
			tag.func_74734_a(out);
		}
	}

	@Override
	void func_152446_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		if (depth > 512)
		{
			throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
		}
		tracker.func_152450_a(8L);
		this.tagType = in.readByte();
		int count = in.readInt();
		this.tagList = new ArrayList<NBTBase>();
		for (int i = 0; i < count; i++)
		{
			NBTBase tag = NBTBase.func_150284_a(this.tagType);
			tag.func_152446_a(in, depth + 1, tracker);
			this.tagList.add(tag);
		}
	}

	@Override
	public byte func_74732_a()
	{
		return 9;
	}

	/** appendTag: ignored (with a message) when the type differs from the list's. */
	public void func_74742_a(NBTBase tag)
	{
		if (this.tagType == 0)
		{
			this.tagType = tag.func_74732_a();
		}
		else if (this.tagType != tag.func_74732_a())
		{
			System.err.println("WARNING: Adding mismatching tag types to tag list");
			return;
		}
		this.tagList.add(tag);
	}

	/** set(index, tag) */
	public void func_150304_a(int index, NBTBase tag)
	{
		// An index outside the list is skipped silently in this stub, while the game's NBTTagList
		// prints a warning for it.
		if (index >= 0 && index < this.tagList.size())
		{
			if (this.tagType == 0)
			{
				this.tagType = tag.func_74732_a();
			}
			else if (this.tagType != tag.func_74732_a())
			{
				System.err.println("WARNING: Adding mismatching tag types to tag list");
				return;
			}
			this.tagList.set(index, tag);
		}
	}

	/** removeTag(index): returns the removed tag. */
	public NBTBase func_74744_a(int index)
	{
		return this.tagList.remove(index);
	}

	/** getCompoundTagAt: an empty compound when out of range or not compounds. */
	public NBTTagCompound func_150305_b(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 10)
			{
				return (NBTTagCompound) tag;
			}
		}
		return new NBTTagCompound();
	}

	public int[] func_150306_c(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 11)
			{
				return ((NBTTagIntArray) tag).func_150302_c();
			}
		}
		return new int[0];
	}

	public double func_150309_d(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 6)
			{
				return ((NBTTagDouble) tag).func_150286_g();
			}
		}
		return 0.0D;
	}

	public float func_150308_e(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			if (tag.func_74732_a() == 5)
			{
				return ((NBTTagFloat) tag).func_150288_h();
			}
		}
		return 0.0F;
	}

	/** getStringTagAt: the string of a string tag, the text form of any other. */
	public String func_150307_f(int index)
	{
		if (index >= 0 && index < this.tagList.size())
		{
			NBTBase tag = this.tagList.get(index);
			return tag.func_74732_a() == 8 ? tag.func_150285_a_() : tag.toString();
		}
		return "";
	}

	public int func_74745_c()
	{
		return this.tagList.size();
	}

	/** getTagType: the type of the elements (0 when empty and never typed). */
	public int func_150303_d()
	{
		return this.tagType;
	}

	@Override
	public NBTBase func_74737_b()
	{
		NBTTagList copy = new NBTTagList();
		copy.tagType = this.tagType;
		for (NBTBase tag : this.tagList)
		{
			copy.tagList.add(tag.func_74737_b());
		}
		return copy;
	}

	@Override
	public String toString()
	{
		// Elements are joined with commas only between them in this stub, while the game's list
		// appends a comma after every element, as in [0:1,1:2,].
		StringBuilder builder = new StringBuilder("[");
		for (int i = 0; i < this.tagList.size(); i++)
		{
			if (i > 0)
			{
				builder.append(',');
			}
			builder.append(i).append(':').append(this.tagList.get(i));
		}
		return builder.append(']').toString();
	}

	@Override
	public boolean equals(Object other)
	{
		if (super.equals(other))
		{
			NBTTagList list = (NBTTagList) other;
			if (this.tagType == list.tagType)
			{
				return this.tagList.equals(list.tagList);
			}
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return super.hashCode() ^ this.tagList.hashCode();
	}
}
