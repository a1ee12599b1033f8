package cylatec.api.universe;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.BasicTeleporter;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

/**
 * A place the ship can fly to: a planet's id and the dimension it stands for. Every planet made is
 * known to MetroidUniverse by its id, which is what the travel packet names; a later planet with
 * the same id takes the place of the earlier one.
 */
public class ShipGuiPlanet extends ShipGuiElement
{
	public String id;
	public int dimension;

	/**
	 * The server's planet: only id and dimension, nothing is drawn there.
	 */
	public ShipGuiPlanet(String id, int dimension)
	{
		// Registers itself as soon as its own fields are set, before any subclass constructor body
		// runs.
		super();
		this.id = id;
		this.dimension = dimension;
		MetroidUniverse.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	public ShipGuiPlanet(String id, int dimension, ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, boolean visible)
	{
		super(texture, x1, y1, x2, y2, unlocalizedName, visible);
		this.id = id;
		this.dimension = dimension;
		MetroidUniverse.addPlanet(this);
	}

	/**
	 * Moves the player to this planet's dimension, onto the highest block under them there.
	 * Returns whether the player was moved.
	 */
	public boolean transferPlayerHere(EntityPlayerMP player)
	{
		// The result is true in every case here.
		player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, this.dimension, new BasicTeleporter(player.field_71133_b.func_71218_a(this.dimension)));
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean playerHere(EntityPlayer player)
	{
		// Any planet with the player's dimension answers true, so two planets sharing a dimension
		// would both claim the player.
		return player.field_71093_bK == this.dimension;
	}

	/**
	 * The first click zooms onto the planet, a click on the zoomed planet asks to travel there.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void onClick(float mx, float my)
	{
		if (this.gui == null)
			return;

		// Travel names the planet only by id, so the same id must be registered on the server as
		// well.
		if (this.gui.getFocus() == this)
			this.gui.planetTravel(this.id);
		else
			this.gui.setFocus(this);
	}
}
