package cylatec.api.universe;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/**
 * The universe of the ship screen. The client gets the maps: main, the universe the screen opens
 * on, and milkyway, our solar system, found in main, where the overworld circles the sun. The
 * server gets the overworld planet only. The moon, mars and the asteroids have no dimension
 * without Galacticraft, they are null until its compat adds them. Every planet is found by its id
 * on both sides.
 */
public class MetroidUniverse
{
	/**
	 * This must stay above the static block. Static initialisers run in text order, and the
	 * planets built there call addPlanet, which needs this map to exist.
	 */
	private static final Map<String, ShipGuiPlanet> planets = new HashMap<String, ShipGuiPlanet>();

	@SideOnly(Side.CLIENT)
	public static ShipGuiGalaxy main;
	@SideOnly(Side.CLIENT)
	public static ShipGuiGalaxy milkyway;

	public static ShipGuiPlanet overworld;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement moon;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement mars;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement asteroid;

	/**
	 * Each side builds only what it uses. The client-only fields and initClient are absent on a
	 * dedicated server.
	 */
	static
	{
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) initClient();
		else initServer();
	}

	@SideOnly(Side.CLIENT)
	private static void initClient()
	{
		// main is never added to a galaxy, so it has no parent and a click on its empty space does
		// nothing.
		main = new ShipGuiGalaxy(null, new ResourceLocation("mc3", "textures/gui/universe/universe.png"), 0F, 0F, 256F, 256F, "mc3.universe", true);
		// The solar system sits in a free corner of the universe map, below phaaze and left of bryyo.
		main.addElement(milkyway = new ShipGuiGalaxy(new ResourceLocation("mc3", "textures/gui/universe/galaxies/milkyway.png"), new ResourceLocation("mc3", "textures/gui/universe/milkyway.png"),
				108F, 200F, 148F, 240F, "mc3.galaxies.milkyway", true));
		// One year is 365 days of 16 ticks, the scale of the Galacticraft bodies: mars turns by
		// 2pi/(687*16) per tick. The orbit lies inside mars's (58).
		milkyway.addElement(overworld = new ShipGuiPlanetRotating("overworld", 0, new ResourceLocation("mc3", "textures/gui/universe/planets/overworld.png"),
				128F, 128F, 0.0010758878F, 38F, 0F, 3F, 3F, "mc3.planets.overworld", true));
	}

	@SideOnly(Side.SERVER)
	private static void initServer()
	{
		// The server's overworld has no bounds or picture. It only maps the id to dimension 0 for
		// travel.
		overworld = new ShipGuiPlanet("overworld", 0);
	}

	/**
	 * Called by every planet made; one with the same id is replaced.
	 */
	public static void addPlanet(ShipGuiPlanet planet)
	{
		planets.put(planet.id, planet);
	}

	/**
	 * The planet with this id, or null for an unknown id.
	 */
	public static ShipGuiPlanet getPlanet(String id)
	{
		return planets.get(id);
	}
}
