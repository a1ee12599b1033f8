/** Stand-in for FML's ByteBufUtils: only the members this mod calls. Strings are a varint length and UTF-8 bytes; tags are written with CompressedStreamTools (a leading 0 byte for null). */
package cpw.mods.fml.common.network;

import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
	private static final Charset UTF8 = Charset.forName("UTF-8");

	public static void writeVarInt(ByteBuf to, int value)
	{
		while ((value & ~0x7F) != 0)
		{
			to.writeByte((value & 0x7F) | 0x80);
			value >>>= 7;
		}
		to.writeByte(value);
	}

	/**
	 * This stub has no byte limit: FML's readVarInt takes a maximum size and throws past it, while
	 * this loop reads until a byte lacks the high bit.
	 */
	public static int readVarInt(ByteBuf from)
	{
		int value = 0, shift = 0, b;
		do
		{
			b = from.readByte();
			value |= (b & 0x7F) << shift;
			shift += 7;
		}
		while ((b & 0x80) != 0);
		return value;
	}

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(UTF8);
		writeVarInt(to, bytes.length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		byte[] bytes = new byte[readVarInt(from)];
		from.readBytes(bytes);
		return new String(bytes, UTF8);
	}

	/**
	 * This writes a boolean flag and then the tag uncompressed, while FML writes a short length
	 * (-1 for null) and gzip-compressed bytes, so data written by one cannot be read by the other.
	 */
	public static void writeTag(ByteBuf to, NBTTagCompound tag)
	{
		if (tag == null)
		{
			to.writeBoolean(false);
			return;
		}
		to.writeBoolean(true);
		try
		{
			CompressedStreamTools.func_74800_a(tag, new ByteBufOutputStream(to));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	public static NBTTagCompound readTag(ByteBuf from)
	{
		if (!from.readBoolean())
		{
			return null;
		}
		try
		{
			return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteBufInputStream(from)));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}
}
