/** Stand-in for WAILA's IWailaConfigHandler: only the members this mod calls. */
package mcp.mobius.waila.api;

public interface IWailaConfigHandler
{
	/** The current value of a config key added with IWailaRegistrar.addConfig. */
	boolean getConfig(String key);
}
