/** Stand-in for Galacticraft's ConfigManagerCore: only the members this mod calls (Galacticraft's default config value). */
package micdoodle8.mods.galacticraft.core.util;

public class ConfigManagerCore
{
	public static int idDimensionMoon = -28;
}
