/** Stand-in for Minecraft 1.7.10's SyntaxErrorException: only the members this mod calls. */
package net.minecraft.command;

public class SyntaxErrorException extends CommandException
{
	public SyntaxErrorException(String key, Object... args)
	{
		super(key, args);
	}
}
