/**
 * Stand-in for LaunchWrapper's Launch: only the members this mod calls. The starter puts shared
 * launch values into the blackboard (e.g. "fml.deobfuscatedEnvironment" -> Boolean) and sets the
 * class loader.
 */
package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

public class Launch
{
	public static Map<String, Object> blackboard = new HashMap<String, Object>();
	public static LaunchClassLoader classLoader;
}
