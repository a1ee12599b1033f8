/**
 * Stand-in for Minecraft 1.7.10's ServerConfigurationManager: only the members this mod calls, and what the host
 * needs to log players in and out. Player data is saved as NBT under the server's data folder and read back at login.
 */
package net.minecraft.server.management;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

public class ServerConfigurationManager
{
	private final MinecraftServer server;
	public final List field_72404_b = new ArrayList();
	private final Set<String> ops = new HashSet<String>();

	public ServerConfigurationManager(MinecraftServer server)
	{
		this.server = server;
	}

	public EntityPlayerMP func_152612_a(String name)
	{
		for (Object o : field_72404_b)
		{
			EntityPlayerMP player = (EntityPlayerMP)o;
			if (player.func_70005_c_().equalsIgnoreCase(name))
			{
				return player;
			}
		}
		return null;
	}

	/** Whether the player is an operator. */
	public boolean func_152596_g(GameProfile profile)
	{
		return ops.contains(profile.getName());
	}

	/** Makes the player an operator. */
	public void func_152605_a(GameProfile profile)
	{
		ops.add(profile.getName());
	}

	private File playerFile(EntityPlayerMP player)
	{
		File dir = new File(server.getDataDirectory(), "playerdata");
		dir.mkdirs();
		// The game names these files by player UUID; here the name is used, so players are told
		// apart by name only.
		return new File(dir, player.func_70005_c_() + ".dat");
	}

	/** Logs a player in: reads the saved data, places the player in its world and fires the login event. */
	public void func_72355_a(NetworkManager manager, EntityPlayerMP player)
	{
		File file = playerFile(player);
		if (file.exists())
		{
			try
			{
				player.func_70020_e(CompressedStreamTools.func_74797_a(file));
			}
			catch (IOException e)
			{
				throw new RuntimeException(e);
			}
		}
		WorldServer world = server.func_71218_a(player.field_71093_bK);
		player.func_70029_a(world);
		new NetHandlerPlayServer(server, manager, player);
		field_72404_b.add(player);
		world.func_72838_d(player);
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Saves a player's data to its file. */
	public void func_72391_b(EntityPlayerMP player)
	{
		NBTTagCompound tag = new NBTTagCompound();
		player.func_70109_d(tag);
		try
		{
			CompressedStreamTools.func_74795_b(tag, playerFile(player));
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** Logs a player out: fires the logout event, saves the player and takes it out of its world. */
	public void func_72367_e(EntityPlayerMP player)
	{
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedOutEvent(player));
		func_72391_b(player);
		player.field_70170_p.func_72973_f(player);
		field_72404_b.remove(player);
	}

	/**
	 * Puts a player who died or left the world back: a fresh player, the old one's data carried over, on the ground at
	 * the spawn point of the given dimension, or of the dimension its provider names when players can't respawn there.
	 */
	public EntityPlayerMP func_72368_a(EntityPlayerMP old, int dimension, boolean conqueredEnd)
	{
		old.field_70170_p.func_72973_f(old);
		field_72404_b.remove(old);
		WorldServer world = server.func_71218_a(dimension);
		if (!world.field_73011_w.func_76567_e())
		{
			dimension = world.field_73011_w.getRespawnDimension(old);
			world = server.func_71218_a(dimension);
		}
		// The game respawns at the player's bed when it has one and gives the new player the old
		// entity id; here the world spawn is always used and the id is not carried over.
		EntityPlayerMP player = new EntityPlayerMP(server, world, old.func_70005_c_());
		ChunkCoordinates spawn = world.func_72861_E();
		player.func_70012_b(spawn.field_71574_a + 0.5D, world.func_72825_h(spawn.field_71574_a, spawn.field_71573_c), spawn.field_71573_c + 0.5D, 0.0F, 0.0F);
		player.func_71049_a(old, conqueredEnd);
		player.field_71093_bK = dimension;
		player.field_71135_a = old.field_71135_a;
		player.field_71135_a.field_147369_b = player;
		field_72404_b.add(player);
		world.func_72838_d(player);
		if (NetworkRegistry.clientConnection == old)
		{
			NetworkRegistry.clientConnection = player;
		}
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** Forge's move of a player to another dimension through a teleporter. */
	public void transferPlayerToDimension(EntityPlayerMP player, int dimension, Teleporter teleporter)
	{
		WorldServer from = (WorldServer)player.field_70170_p;
		WorldServer to = server.func_71218_a(dimension);
		from.func_72973_f(player);
		player.field_70128_L = false;
		player.field_71093_bK = dimension;
		teleporter.func_77185_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z);
		player.func_70029_a(to);
		to.func_72838_d(player);
	}
}
