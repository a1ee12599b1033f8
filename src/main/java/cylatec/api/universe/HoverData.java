package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * What is under the mouse in the ship screen: the map coordinates (0..256) and the element found
 * there.
 */
@SideOnly(Side.CLIENT)
public class HoverData
{
	/**
	 * All fields are final, so a HoverData is a snapshot and never follows the element after it is
	 * made.
	 */
	public final float mx;
	public final float my;
	public final ShipGuiElement element;

	public HoverData(float mx, float my, ShipGuiElement element)
	{
		this.mx = mx;
		this.my = my;
		this.element = element;
	}
}
