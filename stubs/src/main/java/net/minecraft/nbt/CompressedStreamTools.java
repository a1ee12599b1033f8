/** Stand-in for Minecraft 1.7.10's CompressedStreamTools: the binary NBT format (named root compound), plain and gzipped. */
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Reads and writes NBT with a named root compound, plain or gzipped; when reading a tag's body
 * throws an IOException, Minecraft wraps it in a crash report and throws ReportedException, but
 * this stub lets the IOException pass through unchanged.
 */
public class CompressedStreamTools
{
	public static NBTTagCompound func_74796_a(InputStream stream) throws IOException
	{
		DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)));
		try
		{
			return func_152456_a(in, NBTSizeTracker.field_152451_a);
		}
		finally
		{
			in.close();
		}
	}

	public static void func_74799_a(NBTTagCompound tag, OutputStream stream) throws IOException
	{
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(stream)));
		try
		{
			func_74800_a(tag, out);
		}
		finally
		{
			out.close();
		}
	}

	public static NBTTagCompound func_152457_a(byte[] data, NBTSizeTracker tracker) throws IOException
	{
		DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(data))));
		try
		{
			return func_152456_a(in, tracker);
		}
		finally
		{
			in.close();
		}
	}

	public static byte[] func_74798_a(NBTTagCompound tag) throws IOException
	{
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(new GZIPOutputStream(bytes));
		try
		{
			func_74800_a(tag, out);
		}
		finally
		{
			out.close();
		}
		return bytes.toByteArray();
	}

	/** read (uncompressed, no size limit) */
	public static NBTTagCompound func_74794_a(DataInputStream in) throws IOException
	{
		return func_152456_a(in, NBTSizeTracker.field_152451_a);
	}

	/** read (uncompressed) with a size limit */
	public static NBTTagCompound func_152456_a(DataInput in, NBTSizeTracker tracker) throws IOException
	{
		NBTBase tag = func_152455_a(in, 0, tracker);
		if (tag instanceof NBTTagCompound)
		{
			return (NBTTagCompound) tag;
		}
		throw new IOException("Root tag must be a named compound tag");
	}

	/** write (uncompressed) */
	public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
	{
		NBTTagCompound.func_150298_a("", tag, out);
	}

	/** write to a file (uncompressed) */
	public static void func_74793_a(NBTTagCompound tag, File file) throws IOException
	{
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		try
		{
			func_74800_a(tag, out);
		}
		finally
		{
			out.close();
		}
	}

	/** safeWrite: writes a temporary file, then replaces the target. */
	public static void func_74795_b(NBTTagCompound tag, File file) throws IOException
	{
		File temp = new File(file.getAbsolutePath() + "_tmp");
		if (temp.exists())
		{
			temp.delete();
		}
		func_74793_a(tag, temp);
		if (file.exists())
		{
			file.delete();
		}
		if (file.exists())
		{
			throw new IOException("Failed to delete " + file);
		}
		temp.renameTo(file);
	}

	/** read from a file (uncompressed); null when the file does not exist. */
	public static NBTTagCompound func_74797_a(File file) throws IOException
	{
		if (!file.exists())
		{
			return null;
		}
		DataInputStream in = new DataInputStream(new FileInputStream(file));
		try
		{
			return func_152456_a(in, NBTSizeTracker.field_152451_a);
		}
		finally
		{
			in.close();
		}
	}

	private static NBTBase func_152455_a(DataInput in, int depth, NBTSizeTracker tracker) throws IOException
	{
		byte type = in.readByte();
		if (type == 0)
		{
			return new NBTTagEnd();
		}
		in.readUTF();
		NBTBase tag = NBTBase.func_150284_a(type);
		if (tag == null)
		{
			throw new IOException("Unknown NBT tag type " + type);
		}
		tag.func_152446_a(in, depth, tracker);
		return tag;
	}
}
