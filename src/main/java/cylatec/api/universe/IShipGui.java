package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * The ship screen as its elements see it: the element the view is zoomed on, the galaxy being
 * shown, and the request to travel to a planet.
 */
@SideOnly(Side.CLIENT)
public interface IShipGui
{
	/** The element the view follows, or null in free view. */
	public ShipGuiElement getFocus();

	/** Zooms the view onto the element. */
	public void setFocus(ShipGuiElement element);

	/**
	 * The galaxy now shown. Elements compare it with themselves to tell whether they are the open
	 * map or an element inside it.
	 */
	public ShipGuiGalaxy getGalaxy();

	/** Shows another galaxy, with the whole map in view. */
	public void setGalaxy(ShipGuiGalaxy galaxy);

	/** Asks the server to take the player to the planet with this id. */
	public void planetTravel(String id);
}
