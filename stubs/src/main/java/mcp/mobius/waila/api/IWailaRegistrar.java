/** Stand-in for WAILA's IWailaRegistrar (handed to a mod's registration callback): only the members this mod calls. */
package mcp.mobius.waila.api;

public interface IWailaRegistrar
{
	/** Adds a boolean option under the mod's name, with its default value. */
	void addConfig(String modName, String key, boolean defaultValue);

	void registerStackProvider(IWailaDataProvider dataProvider, Class block);

	void registerBodyProvider(IWailaDataProvider dataProvider, Class block);

	void registerNBTProvider(IWailaDataProvider dataProvider, Class block);

	void registerBodyProvider(IWailaEntityProvider dataProvider, Class entity);
}
