/** Stand-in for Minecraft 1.7.10's NBTException, thrown by JsonToNBT on text it cannot parse. */
package net.minecraft.nbt;

public class NBTException extends Exception
{
	public NBTException(String message)
	{
		super(message);
	}
}
