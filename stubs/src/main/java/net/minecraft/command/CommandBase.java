/** Stand-in for Minecraft 1.7.10's CommandBase: only the members this mod calls, with its helpers for players, numbers, coordinates and completion. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand
{
	public int func_82362_a()
	{
		return 4;
	}

	public List func_71514_a()
	{
		return null;
	}

	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	public int compareTo(Object o)
	{
		return func_71517_b().compareTo(((ICommand)o).func_71517_b());
	}

	public static int func_71526_a(ICommandSender sender, String s)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("commands.generic.num.invalid", s);
		}
	}

	public static double func_82363_b(ICommandSender sender, String s)
	{
		try
		{
			double d = Double.parseDouble(s);
			if (Double.isNaN(d) || Double.isInfinite(d))
			{
				throw new NumberInvalidException("commands.generic.num.invalid", s);
			}
			return d;
		}
		catch (NumberFormatException e)
		{
			throw new NumberInvalidException("commands.generic.num.invalid", s);
		}
	}

	/** A coordinate: "~" or "~n" is relative to base, a whole number stands for the middle of its block. */
	public static double func_110666_a(ICommandSender sender, double base, String arg)
	{
		boolean relative = arg.startsWith("~");
		String num = relative ? arg.substring(1) : arg;
		double value = relative ? base : 0.0D;
		// This stub applies no range check, whereas the game rejects a result outside ±30000000
		// with a tooSmall or tooBig error.
		if (num.length() > 0)
		{
			value += func_82363_b(sender, num);
			if (!relative && !num.contains("."))
			{
				value += 0.5D;
			}
		}
		return value;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
		{
			return (EntityPlayerMP)sender;
		}
		throw new PlayerNotFoundException("You must specify which player you wish to perform this action on.");
	}

	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		// Looks the text up only as a player name, whereas the game first tries it as a selector
		// such as @p.
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(name);
		if (player == null)
		{
			throw new PlayerNotFoundException("commands.generic.player.notFound");
		}
		return player;
	}

	public static List func_71530_a(String[] args, String... options)
	{
		String last = args[args.length - 1];
		List<String> list = new ArrayList<String>();
		for (String s : options)
		{
			if (s.regionMatches(true, 0, last, 0, last.length()))
			{
				list.add(s);
			}
		}
		return list;
	}

	/** Tells the sender what the command did, and logs it. */
	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args)
	{
		ChatComponentTranslation message = new ChatComponentTranslation(key, args);
		sender.func_145747_a(message);
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null)
		{
			// Only tells the sender and writes the log line, whereas the game also shows the
			// message to the other operators online.
			server.logInfo("[" + sender.func_70005_c_() + ": " + message.func_150260_c() + "]");
		}
	}
}
