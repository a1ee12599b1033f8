package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * A map of its own: the ship screen shows one galaxy at a time, its background over the whole
 * 256 by 256 map and its elements on top. Inside another galaxy it is an element like the others:
 * the first click zooms onto it, the next opens it. A click on the open galaxy's empty space goes
 * back to the galaxy it lies in.
 */
@SideOnly(Side.CLIENT)
public class ShipGuiGalaxy extends ShipGuiElement
{
	public final List<ShipGuiElement> elements = new ArrayList<ShipGuiElement>();
	public ResourceLocation background;
	/** The galaxy this one was added to, or null. */
	public ShipGuiGalaxy parent;

	/**
	 * texture is how the galaxy looks as an element inside its parent; background is drawn while
	 * it is the open map. Either may be null.
	 */
	public ShipGuiGalaxy(ResourceLocation texture, ResourceLocation background, float x1, float y1, float x2, float y2, String unlocalizedName, boolean visible)
	{
		super(texture, x1, y1, x2, y2, unlocalizedName, visible);
		this.background = background;
	}

	public void addElement(ShipGuiElement element)
	{
		this.elements.add(element);
		// Only galaxies record a parent. Adding a galaxy to a second galaxy points its parent at
		// the second one.
		if (element instanceof ShipGuiGalaxy)
			((ShipGuiGalaxy) element).parent = this;
	}

	public void removeElement(ShipGuiElement element)
	{
		this.elements.remove(element);
	}

	/**
	 * Draws the background across the whole map.
	 */
	public void renderBackground(Tessellator tessellator, TextureManager textures, float zLevel, float partialTicks)
	{
		if (this.background == null)
			return;

		textures.func_110577_a(this.background);
		tessellator.func_78382_b();
		// Covers the fixed 0..256 square, whatever this galaxy's own bounds are.
		tessellator.func_78374_a(0D, 256D, zLevel, 0D, 1D);
		tessellator.func_78374_a(256D, 256D, zLevel, 1D, 1D);
		tessellator.func_78374_a(256D, 0D, zLevel, 1D, 0D);
		tessellator.func_78374_a(0D, 0D, zLevel, 0D, 0D);
		tessellator.func_78381_a();
	}

	/**
	 * The player is in this galaxy when one of its elements holds them.
	 */
	@Override
	public boolean playerHere(EntityPlayer player)
	{
		// Nested galaxies are searched too, since their playerHere loops the same way.
		for (ShipGuiElement element : this.elements)
			if (element.playerHere(player))
				return true;
		return false;
	}

	@Override
	public List<String> getHoverText(float mx, float my, float partialTicks)
	{
		// The open galaxy is what lies under empty space, it names nothing there.
		if (this.gui != null && this.gui.getGalaxy() == this)
			return null;
		return super.getHoverText(mx, my, partialTicks);
	}

	@Override
	public void onClick(float mx, float my)
	{
		if (this.gui == null)
			return;

		// There are three states. The open galaxy goes up to its parent (the root stays put), a
		// focused galaxy opens, and any other galaxy gets focus.
		if (this.gui.getGalaxy() == this)
		{
			if (this.parent != null)
				this.gui.setGalaxy(this.parent);
		}
		else if (this.gui.getFocus() == this)
			this.gui.setGalaxy(this);
		else
			this.gui.setFocus(this);
	}
}
