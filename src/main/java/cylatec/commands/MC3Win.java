package cylatec.commands;

import java.util.List;
import java.util.Set;

import cylatec.Main;
import cylatec.api.data.CreditsRegistry;
import cylatec.networking.client.MetroidWinGamePacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class MC3Win extends CommandBase
{
	@Override
	public String func_71517_b()
	{
		return "mc3win";
	}

	/**
	 * Returns the usage
	 */
	@Override
	public String func_71518_a(ICommandSender sender)
	{
		return "commands.mc3win.usage";
	}

	/**
	 * Return the required permission level for this command.
	 */
	@Override
	public int func_82362_a()
	{
		return 2;
	}

	/**
	 * Processes the command data
	 */
	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		// With fewer than two arguments the target is the sender if it is a player, else null. A
		// null target fails inside the try and reports usage.
		EntityPlayerMP player = (args.length < 2 ? (sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null) : func_82359_c(sender, args[1]));

		try
		{
			// Credits name used when no first argument is given.
			String name = "prime_1";
			if(args.length > 0) name = args[0];
			// An unknown name would show no credits, so nothing would ever bring the player back.
			if(CreditsRegistry.getData(name) == null) throw new WrongUsageException("commands.mc3win.usage");

			Main.network.sendTo(new MetroidWinGamePacket(name), player);
			// As at the game's end: the player has won, so the respawn the credits ask for brings it back.
			player.field_71136_j = true;
			player.field_70170_p.func_72900_e(player);

			func_152373_a(sender, this, "commands.mc3win.success", name, player.func_70005_c_());
		}
		catch (Exception e)
		{
			func_152373_a(sender, this, "commands.mc3win.usage");
		}
	}

	/**
	 * Adds the command options for suggestion
	 */
	@Override
	public List func_71516_a(ICommandSender sender, String[] args)
	{
		// The first argument completes from the registered credits names, and the second from
		// online players.
		if(args.length == 1)
		{
			Set<String> names = CreditsRegistry.getNames();
			return func_71530_a(args, names.toArray(new String[names.size()]));
		}
		else if(args.length == 2) return func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());

		return null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index)
	{
		return index == 1;
	}
}
