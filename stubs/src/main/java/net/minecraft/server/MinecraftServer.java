/**
 * Stand-in for Minecraft 1.7.10's MinecraftServer (the integrated server): only the members this mod calls, and
 * what the host needs to start it, tick it and log. Its worlds come from Forge's DimensionManager.
 */
package net.minecraft.server;

import java.io.File;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer
{
	private static final Logger logger = LogManager.getLogger("Minecraft");
	private static MinecraftServer instance;

	public WorldServer[] field_71305_c = new WorldServer[0];
	private final File dataDir;
	private final long seed;
	private final ServerCommandManager commandManager = new ServerCommandManager();
	private final ServerConfigurationManager configManager;
	private int tickCounter;

	public MinecraftServer(File dataDir, long seed)
	{
		instance = this;
		this.dataDir = dataDir;
		this.seed = seed;
		this.configManager = new ServerConfigurationManager(this);
	}

	public static MinecraftServer func_71276_C()
	{
		return instance;
	}

	public File getDataDirectory()
	{
		return dataDir;
	}

	public long getSeed()
	{
		return seed;
	}

	public WorldServer func_71218_a(int dimension)
	{
		WorldServer world = DimensionManager.getWorld(dimension);
		if (world == null)
		{
			DimensionManager.initDimension(dimension);
			world = DimensionManager.getWorld(dimension);
		}
		return world;
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return configManager;
	}

	public ServerCommandManager func_71187_D()
	{
		return commandManager;
	}

	public String[] func_71213_z()
	{
		List players = configManager.field_72404_b;
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; i++)
		{
			names[i] = ((EntityPlayerMP)players.get(i)).func_70005_c_();
		}
		return names;
	}

	public int func_71259_af()
	{
		return tickCounter;
	}

	/** One server tick: the FML tick events around ticking every loaded world. */
	public void func_71217_p()
	{
		Side old = FMLCommonHandler.instance().setEffectiveSide(Side.SERVER);
		try
		{
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			for (WorldServer world : field_71305_c.clone())
			{
				FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.START, world));
				// Only the world's own tick runs here. The real server also updates the world's
				// entities and its entity tracker after this call, and it walks the dimension ids
				// from DimensionManager rather than this array.
				world.func_72835_b();
				FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
			}
			FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
			// The real server counts the tick before its worlds tick, so func_71259_af read during
			// a tick is one lower here.
			tickCounter++;
		}
		finally
		{
			FMLCommonHandler.instance().setEffectiveSide(old);
		}
	}

	public void logInfo(String message)
	{
		logger.info(message);
	}
}
