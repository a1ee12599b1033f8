/** Stand-in for Minecraft 1.7.10's ServerCommandManager/CommandHandler: only the members this mod calls. Runs a typed command line with the sender's permission check, and reports errors as the game does. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;

public class ServerCommandManager
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null)
		{
			for (Object alias : command.func_71514_a())
			{
				// An alias here replaces any command already stored under that name, whereas the
				// game never lets an alias displace a command registered under its own name.
				commands.put((String)alias, command);
			}
		}
		return command;
	}

	public Map func_71555_a()
	{
		return commands;
	}

	/** Returns 1 when the command ran, 0 otherwise. */
	public int func_71556_a(ICommandSender sender, String line)
	{
		line = line.trim();
		if (line.startsWith("/"))
		{
			line = line.substring(1);
		}
		String[] parts = line.split(" ");
		String name = parts[0];
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		ICommand command = commands.get(name);
		if (command == null)
		{
			error(sender, new ChatComponentTranslation("commands.generic.notFound"));
			return 0;
		}
		if (!command.func_71519_b(sender))
		{
			error(sender, new ChatComponentTranslation("commands.generic.permission"));
			return 0;
		}
		// Selectors such as @a are not expanded, and exceptions other than CommandException
		// propagate, whereas the game reports them as commands.generic.exception.
		try
		{
			command.func_71515_b(sender, args);
			return 1;
		}
		catch (WrongUsageException e)
		{
			error(sender, new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		}
		catch (CommandException e)
		{
			error(sender, new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
		return 0;
	}

	/** Tab completion for a partly typed line. */
	public List func_71558_b(ICommandSender sender, String line)
	{
		String[] parts = line.split(" ", -1);
		if (parts.length == 1)
		{
			List<String> names = new ArrayList<String>();
			for (String n : commands.keySet())
			{
				if (n.startsWith(parts[0]) && commands.get(n).func_71519_b(sender)) names.add(n);
			}
			return names;
		}
		ICommand command = commands.get(parts[0]);
		return command == null ? null : command.func_71516_a(sender, Arrays.copyOfRange(parts, 1, parts.length));
	}

	private static void error(ICommandSender sender, ChatComponentTranslation message)
	{
		message.func_150256_b().func_150238_a(EnumChatFormatting.RED);
		sender.func_145747_a(message);
	}
}
