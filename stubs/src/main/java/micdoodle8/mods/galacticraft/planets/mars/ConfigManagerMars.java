/** Stand-in for Galacticraft Planets' ConfigManagerMars: only the members this mod calls (Galacticraft's default config value). */
package micdoodle8.mods.galacticraft.planets.mars;

public class ConfigManagerMars
{
	public static int dimensionIDMars = -29;
}
