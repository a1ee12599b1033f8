/** Stand-in for Minecraft 1.7.10's PlayerNotFoundException: only the members this mod calls. */
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException(String key, Object... args)
	{
		super(key, args);
	}
}
