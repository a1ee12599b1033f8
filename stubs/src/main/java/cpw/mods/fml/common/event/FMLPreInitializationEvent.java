/** Stand-in for FML's FMLPreInitializationEvent: only the members this mod calls. */
package cpw.mods.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLEvent
{
	private final File configDir;
	private final String modId;

	/**
	 * This stub takes the config folder and mod id straight from its caller, while FML's event
	 * receives them from the loader and the mod's container.
	 */
	public FMLPreInitializationEvent(File configDir, String modId)
	{
		this.configDir = configDir;
		this.modId = modId;
	}

	public File getModConfigurationDirectory()
	{
		return configDir;
	}

	public File getSuggestedConfigurationFile()
	{
		return new File(configDir, modId + ".cfg");
	}

	public Logger getModLog()
	{
		return LogManager.getLogger(modId);
	}
}
