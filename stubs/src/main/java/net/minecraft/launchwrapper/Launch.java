package net.minecraft.launchwrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for LaunchWrapper's Launch: only the members this mod calls. The starter puts shared
 * launch values into the blackboard (e.g. "fml.deobfuscationEnvironment" -> Boolean) and sets the
 * class loader.
 */
public class Launch
{
	public static Map<String, Object> blackboard = new HashMap<String, Object>();
	public static LaunchClassLoader classLoader;
}
