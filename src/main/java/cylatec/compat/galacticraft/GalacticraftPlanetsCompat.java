/*
 * Does for the Mars and asteroid dimensions what GalacticraftCoreCompat does for the moon.
 * runCompat reads both dimension ids from the Galacticraft Planets configs. On the client it swaps
 * the MetroidUniverse.milkyway entries for rotating planets using those ids, and on the server it
 * stores plain ShipGuiPlanet objects. mars and asteroid stay null until runCompat runs.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.api.universe.ShipGuiPlanetRotating;

import micdoodle8.mods.galacticraft.planets.asteroids.ConfigManagerAsteroids;
import micdoodle8.mods.galacticraft.planets.mars.ConfigManagerMars;

import net.minecraft.util.ResourceLocation;

public class GalacticraftPlanetsCompat
{
	public static int marsID;
	public static int asteroidID;
	
	public static ShipGuiPlanet mars;
	public static ShipGuiPlanet asteroid;

	public static void runCompat()
	{
		marsID = ConfigManagerMars.dimensionIDMars;
		asteroidID = ConfigManagerAsteroids.dimensionIDAsteroids;

		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) initClient();
		else initServer();
	}

	@SideOnly(Side.CLIENT)
	private static void initClient()
	{
		// Each replacement is assigned to both the MetroidUniverse field and this class's field,
		// so both refer to the same object.
		MetroidUniverse.milkyway.removeElement(MetroidUniverse.mars);
		MetroidUniverse.milkyway.addElement(MetroidUniverse.mars = mars = new ShipGuiPlanetRotating("mars", marsID, new ResourceLocation("mc3", "textures/gui/universe/planets/mars.png"), 128F, 128F, 0.00057161436F, 58F, 0.0F, 3.0F, 3.0F, "mc3.planets.mars", false));

		MetroidUniverse.milkyway.removeElement(MetroidUniverse.asteroid);
		MetroidUniverse.milkyway.addElement(MetroidUniverse.asteroid = asteroid = new ShipGuiPlanetRotating("asteroid", asteroidID, new ResourceLocation("mc3", "textures/gui/universe/planets/asteroid.png"), 128F, 128F, 0.000239159F, 64.0F, 0.0F, 1.5F, 1.5F, "mc3.bodies.asteroid", false));
	}

	@SideOnly(Side.SERVER)
	private static void initServer()
	{
		mars = new ShipGuiPlanet("mars", marsID);
		asteroid = new ShipGuiPlanet("asteroid", asteroidID);
	}
}
