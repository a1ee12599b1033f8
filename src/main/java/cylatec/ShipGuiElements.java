/*
 * Creates the planets for the ship GUI, with different objects built on each side. On the client,
 * init registers six elements with textures and screen boxes on MetroidUniverse.main. Two of these
 * are MetroidPlanet, tied to a dimension and an achievement, and four are plain elements. On the
 * server only those two planets are created, without textures and without registering them.
 * MetroidPlanet moves a player to its dimension, then grants the achievement and resets music.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.BasicTeleporter;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiElement;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.networking.client.MetroidMusicResetPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.Achievement;
import net.minecraft.util.ResourceLocation;

/** Stores the planets shown in the Metroid Universe ship GUI */
public class ShipGuiElements 
{
	/**
	 * These two fields are set on both sides. The four below exist only on the client.
	 */
	public static ShipGuiPlanet tallonIV;
	public static ShipGuiPlanet aether;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement bryyo;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement elysia;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement spacePirateHomeworld;
	@SideOnly(Side.CLIENT)
	public static ShipGuiElement phaaze;
	
	public static void init() 
	{
		// Exactly one init method runs. Each is marked for its own side, so calling the other
		// side's method would reach code that is not present there.
		if (FMLCommonHandler.instance().getSide() == Side.CLIENT) initClient();
		else initServer();
	}
	
	@SideOnly(Side.CLIENT)
	public static void initClient() 
	{
		// The four numbers are the x1, y1, x2, y2 constructor arguments. Tallon IV's run from
		// 20,66 to 58,104, a 38 by 38 box.
		MetroidUniverse.main.addElement(tallonIV = new MetroidPlanet("talloniv", CommonProxy.tallonivdim, new ResourceLocation("mc3", "textures/gui/universe/planets/talloniv.png"), 
				20, 66, 58, 104, "mc3.planets.talloniv", MC3Achievements.talloniv));
		MetroidUniverse.main.addElement(aether = new MetroidPlanet("aether", CommonProxy.aetherdim, new ResourceLocation("mc3", "textures/gui/universe/planets/aether.png"), 
				87.0F, 72.0F, 123.0F, 108.0F, "mc3.planets.aether", MC3Achievements.aether));
		// Plain elements carry a texture, a box and a name, but no dimension, so
		// transferPlayerHere here does nothing that sends a player anywhere.
		MetroidUniverse.main.addElement(bryyo = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/bryyo.png"), 
				156, 169, 197, 210, "mc3.planets.bryyo", true));
		MetroidUniverse.main.addElement(elysia = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/elysia.png"), 
				151, 33, 256, 138, "mc3.planets.elysia", true));
		MetroidUniverse.main.addElement(spacePirateHomeworld = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/spacepiratehomeworld.png"), 
				3, 200, 23, 220, "mc3.planets.spacepiratehome", true));
		MetroidUniverse.main.addElement(phaaze = new ShipGuiElement(new ResourceLocation("mc3", "textures/gui/universe/planets/phaaze.png"), 
				41, 131, 97, 187, "mc3.planets.phaaze", true));
	}
	
	@SideOnly(Side.SERVER)
	public static void initServer() 
	{
		// These server-side planets have only an id, a dimension and an achievement, and they are
		// not added to MetroidUniverse.main here.
		tallonIV = new MetroidPlanet("talloniv", CommonProxy.tallonivdim, MC3Achievements.talloniv);
		aether = new MetroidPlanet("aether", CommonProxy.aetherdim, MC3Achievements.aether);
	}
	
	public static class MetroidPlanet extends ShipGuiPlanet 
	{
		public Achievement ach;
		
		@SideOnly(Side.SERVER)
		public MetroidPlanet(String id, int dimension, Achievement ach) 
		{
			super(id, dimension);
			this.ach = ach;
		}
		
		@SideOnly(Side.CLIENT)
		public MetroidPlanet(String id, int dimension, ResourceLocation texture, float x1, float y1, float x2, float y2, String unlocalizedName, Achievement ach) 
		{
			super(id, dimension, texture, x1, y1, x2, y2, unlocalizedName, true);
			this.ach = ach;
		}
		
		@Override
		public boolean transferPlayerHere(EntityPlayerMP player) 
		{
            // The teleporter is built for the target dimension's world. The achievement and the
            // music reset packet follow the transfer, and the method returns true in every case.
            player.field_71133_b.func_71203_ab().transferPlayerToDimension(player, this.dimension, new BasicTeleporter(player.field_71133_b.func_71218_a(this.dimension)));
            player.func_71064_a(this.ach, 1);
            Main.network.sendTo(new MetroidMusicResetPacket(), player);
			return true;
		}
	}
}
