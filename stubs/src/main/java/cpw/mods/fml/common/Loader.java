/** Stand-in for FML's Loader: only the members this mod calls. The host marks which other mods are present. */
package cpw.mods.fml.common;

import java.util.HashSet;
import java.util.Set;

public class Loader
{
	private static final Set<String> loaded = new HashSet<String>();
	/** Host side: the id of the mod whose code runs now, the domain of what it registers. */
	public static String activeModId = "minecraft";

	public static boolean isModLoaded(String modid)
	{
		return loaded.contains(modid);
	}

	/** Host side: marks a mod as present. */
	public static void markLoaded(String modid)
	{
		loaded.add(modid);
	}
}
