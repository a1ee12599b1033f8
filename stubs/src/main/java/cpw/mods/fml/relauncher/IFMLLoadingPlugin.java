/**
 * Stand-in for FML 1.7.10's IFMLLoadingPlugin (a coremod's loading plugin, named by the
 * FMLCorePlugin manifest entry): only the members this mod calls or implements.
 */
package cpw.mods.fml.relauncher;

import java.util.Map;

public interface IFMLLoadingPlugin
{
	/** Class names of the IClassTransformers to register with the launch class loader. */
	String[] getASMTransformerClass();

	/** Class name of an extra mod container, or null. */
	String getModContainerClass();

	/** Class name of an IFMLCallHook to run during setup, or null. */
	String getSetupClass();

	/**
	 * Launch data handed to the plugin after its transformers are registered
	 * ("mcLocation", "coremodList", "runtimeDeobfuscationEnabled", "coremodLocation").
	 */
	void injectData(Map<String, Object> data);

	/** Class name of an access transformer, or null. */
	String getAccessTransformerClass();
}
