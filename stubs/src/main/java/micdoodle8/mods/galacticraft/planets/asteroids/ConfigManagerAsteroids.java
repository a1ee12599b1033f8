/** Stand-in for Galacticraft Planets' ConfigManagerAsteroids: only the members this mod calls (Galacticraft's default config value). */
package micdoodle8.mods.galacticraft.planets.asteroids;

public class ConfigManagerAsteroids
{
	public static int dimensionIDAsteroids = -30;
}
