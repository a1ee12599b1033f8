package net.minecraft.nbt;

/** Stand-in for Minecraft 1.7.10's NBTException, thrown by JsonToNBT on text it cannot parse. */
public class NBTException extends Exception
{
	public NBTException(String message)
	{
		super(message);
	}
}
