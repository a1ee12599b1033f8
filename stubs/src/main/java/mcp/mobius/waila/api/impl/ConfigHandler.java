/**
 * Stand-in for WAILA's config handler: each option reads as the value set here, else the default
 * given to ModuleRegistrar.addConfig, else false.
 */
package mcp.mobius.waila.api.impl;

import java.util.HashMap;
import java.util.Map;

import mcp.mobius.waila.api.IWailaConfigHandler;

public class ConfigHandler implements IWailaConfigHandler
{
	private static final ConfigHandler INSTANCE = new ConfigHandler();
	private final Map<String, Boolean> values = new HashMap<String, Boolean>();

	public static ConfigHandler instance()
	{
		return INSTANCE;
	}

	public void setConfig(String key, boolean value)
	{
		this.values.put(key, value);
	}

	@Override
	public boolean getConfig(String key)
	{
		Boolean value = this.values.get(key);
		if (value == null) value = ModuleRegistrar.instance().getDefault(key);
		return value != null && value.booleanValue();
	}
}
