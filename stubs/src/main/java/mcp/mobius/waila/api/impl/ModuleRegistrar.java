/**
 * Stand-in for WAILA's registrar: a plain IWailaRegistrar that keeps what it is given. A host
 * passes instance() to a mod's registration callback and reads the maps afterwards; the
 * options' current values are in ConfigHandler.
 */
package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

public class ModuleRegistrar implements IWailaRegistrar
{
	private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

	/** modName -> (config key -> default value), in the order added. */
	public final Map<String, Map<String, Boolean>> configs = new LinkedHashMap<String, Map<String, Boolean>>();
	/** Target class (block, tile entity or interface) -> providers, in the order registered. */
	public final Map<Class, List<IWailaDataProvider>> stackProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	/** Entity class -> body providers. */
	public final Map<Class, List<IWailaEntityProvider>> entityBodyProviders = new LinkedHashMap<Class, List<IWailaEntityProvider>>();

	public static ModuleRegistrar instance()
	{
		return INSTANCE;
	}

	@Override
	public void addConfig(String modName, String key, boolean defaultValue)
	{
		Map<String, Boolean> keys = this.configs.get(modName);
		if (keys == null)
		{
			keys = new LinkedHashMap<String, Boolean>();
			this.configs.put(modName, keys);
		}
		keys.put(key, defaultValue);
	}

	@Override
	public void registerStackProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(this.stackProviders, block, dataProvider);
	}

	@Override
	public void registerBodyProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(this.bodyProviders, block, dataProvider);
	}

	@Override
	public void registerNBTProvider(IWailaDataProvider dataProvider, Class block)
	{
		add(this.nbtProviders, block, dataProvider);
	}

	@Override
	public void registerBodyProvider(IWailaEntityProvider dataProvider, Class entity)
	{
		add(this.entityBodyProviders, entity, dataProvider);
	}

	/** The default value given with addConfig for the key, or null if it was never added. */
	public Boolean getDefault(String key)
	{
		for (Map<String, Boolean> keys : this.configs.values())
		{
			if (keys.containsKey(key)) return keys.get(key);
		}
		return null;
	}

	private static <T> void add(Map<Class, List<T>> map, Class target, T provider)
	{
		List<T> list = map.get(target);
		if (list == null)
		{
			list = new ArrayList<T>();
			map.put(target, list);
		}
		list.add(provider);
	}
}
