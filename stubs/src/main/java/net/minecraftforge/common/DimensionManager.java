/** Stand-in for Forge's DimensionManager: only the members this mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldProviderHell;
import net.minecraft.world.WorldProviderSurface;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldServerMulti;
import net.minecraft.world.WorldSettings;

public class DimensionManager
{
	private static final Hashtable<Integer, Class<? extends WorldProvider>> providers = new Hashtable<Integer, Class<? extends WorldProvider>>();
	private static final Hashtable<Integer, Boolean> spawnSettings = new Hashtable<Integer, Boolean>();
	private static final Hashtable<Integer, Integer> dimensions = new Hashtable<Integer, Integer>();
	private static final Map<Integer, WorldServer> worlds = new HashMap<Integer, WorldServer>();

	static
	{
		// Forge also registers provider type 1 (WorldProviderEnd, spawn not kept loaded) and
		// dimension 1 at this point, but this stub does not, so here getProviderType(1) throws.
		registerProviderType(0, WorldProviderSurface.class, true);
		registerProviderType(-1, WorldProviderHell.class, true);
		registerDimension(0, 0);
		registerDimension(-1, -1);
	}

	/** Returns false if the id is taken. */
	public static boolean registerProviderType(int id, Class<? extends WorldProvider> provider, boolean keepLoaded)
	{
		if (providers.containsKey(id))
		{
			return false;
		}
		providers.put(id, provider);
		spawnSettings.put(id, keepLoaded);
		return true;
	}

	public static int[] unregisterProviderType(int id)
	{
		providers.remove(id);
		spawnSettings.remove(id);
		// This stub always returns an empty array, whereas Forge returns the ids of the dimensions
		// bound to the removed provider type.
		return new int[0];
	}

	public static void registerDimension(int id, int providerType)
	{
		if (!providers.containsKey(providerType))
		{
			throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, provider type %d does not exist", id, providerType));
		}
		if (dimensions.containsKey(id))
		{
			throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
		}
		dimensions.put(id, providerType);
	}

	public static void unregisterDimension(int id)
	{
		if (!dimensions.containsKey(id))
		{
			throw new IllegalArgumentException(String.format("Failed to unregister dimension for id %d; No provider registered", id));
		}
		dimensions.remove(id);
	}

	public static boolean isDimensionRegistered(int dim)
	{
		return dimensions.containsKey(dim);
	}

	public static int getProviderType(int dim)
	{
		if (!dimensions.containsKey(dim))
		{
			throw new IllegalArgumentException(String.format("Could not get provider type for dimension %d, does not exist", dim));
		}
		return dimensions.get(dim);
	}

	public static boolean shouldLoadSpawn(int dim)
	{
		// An unregistered id gives false here, whereas Forge goes through getProviderType and so
		// throws.
		Integer type = dimensions.get(dim);
		return type != null && Boolean.TRUE.equals(spawnSettings.get(type));
	}

	/** The ids of the registered dimensions whose provider type keeps them loaded. */
	public static Integer[] getStaticDimensionIDs()
	{
		// Forge returns every registered id, unfiltered and unsorted, whereas this stub keeps only
		// the spawn-loading ones, in ascending order.
		TreeSet<Integer> ids = new TreeSet<Integer>();
		for (Integer dim : dimensions.keySet())
		{
			if (shouldLoadSpawn(dim))
			{
				ids.add(dim);
			}
		}
		return ids.toArray(new Integer[0]);
	}

	public static Integer[] getIDs()
	{
		return worlds.keySet().toArray(new Integer[0]);
	}

	/** Records the loaded world and rebuilds the server's world array (overworld first, then by id). */
	public static void setWorld(int id, WorldServer world)
	{
		if (world != null)
		{
			worlds.put(id, world);
		}
		else
		{
			worlds.remove(id);
		}
		MinecraftServer server = MinecraftServer.func_71276_C();
		if (server != null)
		{
			List<WorldServer> list = new ArrayList<WorldServer>();
			if (worlds.containsKey(0))
			{
				list.add(worlds.get(0));
			}
			for (Integer dim : new TreeSet<Integer>(worlds.keySet()))
			{
				if (dim != 0)
				{
					list.add(worlds.get(dim));
				}
			}
			server.field_71305_c = list.toArray(new WorldServer[0]);
		}
	}

	/**
	 * Loads a registered dimension on the running server: a WorldServerMulti sharing the
	 * overworld's save handler and world info (seed, rules, time).
	 */
	public static void initDimension(int dim)
	{
		WorldServer overworld = getWorld(0);
		if (overworld == null)
		{
			throw new RuntimeException("Cannot Hotload Dim: Overworld is not Loaded!");
		}
		// For an unregistered id Forge prints the error and returns instead of throwing. After
		// creating the world Forge also adds a world access and posts WorldEvent.Load, and this
		// stub does neither.
		if (!dimensions.containsKey(dim))
		{
			throw new IllegalArgumentException(String.format("Provider type for dimension %d does not exist!", dim));
		}
		MinecraftServer server = overworld.func_73046_m();
		WorldSettings settings = new WorldSettings(overworld.func_72912_H());
		new WorldServerMulti(server, overworld.func_72860_G(), overworld.func_72912_H().func_76065_j(), dim, settings, overworld, overworld.field_72984_F);
	}

	public static WorldServer getWorld(int id)
	{
		return worlds.get(id);
	}

	public static WorldServer[] getWorlds()
	{
		return worlds.values().toArray(new WorldServer[0]);
	}

	/** A new provider of the dimension's provider type, set to that dimension. */
	public static WorldProvider createProviderFor(int dim)
	{
		try
		{
			if (dimensions.containsKey(dim))
			{
				WorldProvider provider = providers.get(getProviderType(dim)).newInstance();
				provider.setDimension(dim);
				return provider;
			}
			throw new RuntimeException(String.format("No WorldProvider bound for dimension %d", dim));
		}
		catch (RuntimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new RuntimeException(String.format("An error occured trying to create an instance of WorldProvider %d (%s)", dim, providers.get(getProviderType(dim))), e);
		}
	}
}
