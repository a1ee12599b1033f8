package micdoodle8.mods.galacticraft.planets.mars;

/** Stand-in for Galacticraft Planets' ConfigManagerMars: only the members this mod calls (Galacticraft's default config value). */
public class ConfigManagerMars
{
	public static int dimensionIDMars = -29;
}
