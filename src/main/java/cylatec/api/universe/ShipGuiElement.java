package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

/**
 * One thing on the ship screen's map: a picture in the box x1, y1 to x2, y2 (map units, the map
 * is 256 wide). A plain element can only be looked at: a click zooms the view onto it. The server
 * builds elements without picture or bounds, nothing is drawn there.
 */
public class ShipGuiElement
{
	public ResourceLocation texture;
	public float x1;
	public float y1;
	public float x2;
	public float y2;
	public String unlocalizedName;
	/** Whether the picture is drawn; a hidden element still shows its name and takes clicks. */
	public boolean visible;
	@SideOnly(Side.CLIENT)
	public IShipGui gui;

	/**
	 * This is the server-side form: texture and name stay null, the bounds stay 0 and visible
	 * stays false.
	 */
	public ShipGuiElement() {}

	@SideOnly(Side.CLIENT)
	public ShipGuiElement(ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, boolean visible)
	{
		this.texture = texture;
		this.x1 = x1;
		this.y1 = y1;
		this.x2 = x2;
		this.y2 = y2;
		this.unlocalizedName = unlocalizedName;
		this.visible = visible;
	}

	/**
	 * The bounds are fixed here, so partialTicks is unused. An element that moves can return a
	 * position between ticks instead.
	 */
	@SideOnly(Side.CLIENT)
	public float getX1(float partialTicks)
	{
		return this.x1;
	}

	@SideOnly(Side.CLIENT)
	public float getY1(float partialTicks)
	{
		return this.y1;
	}

	@SideOnly(Side.CLIENT)
	public float getX2(float partialTicks)
	{
		return this.x2;
	}

	@SideOnly(Side.CLIENT)
	public float getY2(float partialTicks)
	{
		return this.y2;
	}

	/**
	 * Called when the screen starts showing the galaxy this element belongs to.
	 */
	@SideOnly(Side.CLIENT)
	public void onGuiInit(IShipGui gui)
	{
		this.gui = gui;
	}

	/**
	 * Called once per screen tick.
	 */
	@SideOnly(Side.CLIENT)
	public void onGuiUpdate()
	{

	}

	/**
	 * Draws the picture over the element's box, in map units.
	 */
	@SideOnly(Side.CLIENT)
	public void render(Tessellator tessellator, TextureManager textures, HoverData hovered, float zLevel, float partialTicks)
	{
		// Returns before binding, so a hidden or pictureless element changes neither the bound
		// texture nor the tessellator.
		if (!this.visible || this.texture == null)
			return;

		float ex1 = this.getX1(partialTicks);
		float ey1 = this.getY1(partialTicks);
		float ex2 = this.getX2(partialTicks);
		float ey2 = this.getY2(partialTicks);
		textures.func_110577_a(this.texture);
		tessellator.func_78382_b();
		// The corners go bottom-left, bottom-right, top-right, top-left with UVs from 0 to 1, so
		// the whole picture fills the box upright.
		tessellator.func_78374_a(ex1, ey2, zLevel, 0D, 1D);
		tessellator.func_78374_a(ex2, ey2, zLevel, 1D, 1D);
		tessellator.func_78374_a(ex2, ey1, zLevel, 1D, 0D);
		tessellator.func_78374_a(ex1, ey1, zLevel, 0D, 0D);
		tessellator.func_78381_a();
	}

	/**
	 * Whether the player is at this place; the screen marks it with the player's face.
	 */
	@SideOnly(Side.CLIENT)
	public boolean playerHere(EntityPlayer player)
	{
		// A plain element never holds the player. Planets and galaxies answer for themselves.
		return false;
	}

	/**
	 * Called every frame while the mouse is over the element.
	 */
	@SideOnly(Side.CLIENT)
	public void onHover(float mx, float my, float partialTicks)
	{

	}

	/**
	 * The lines shown beside the mouse, or null for none.
	 */
	@SideOnly(Side.CLIENT)
	public List<String> getHoverText(float mx, float my, float partialTicks)
	{
		// Without a name no text is shown, even while the element is hovered.
		if (this.unlocalizedName == null)
			return null;

		List<String> list = new ArrayList<String>();
		list.add(StatCollector.func_74838_a(this.unlocalizedName));
		return list;
	}

	/**
	 * A left click on the element zooms the view onto it.
	 */
	@SideOnly(Side.CLIENT)
	public void onClick(float mx, float my)
	{
		// Does nothing before onGuiInit has given the element its screen. Clicking the element
		// already in focus changes nothing.
		if (this.gui != null && this.gui.getFocus() != this)
			this.gui.setFocus(this);
	}
}
