/*
 * Fills the seven static visor fields by constructing VisorTypes in a fixed order, and that order
 * sets each visor's registry index, with combat at 0. init and initClient build the same ids,
 * attributes and upgrade rules; the client version also passes icons, fragment shaders,
 * post-processors and the combat HUD. Each call appends seven new entries to VisorType's registry.
 */
package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3DataPlayer;
import cylatec.api.client.shaders.CommandVisorShader;
import cylatec.api.client.shaders.DarkVisorShader;
import cylatec.api.client.shaders.EchoVisorPost;
import cylatec.api.client.shaders.EchoVisorShaderOutline;
import cylatec.api.client.shaders.ThermalVisorPost;
import cylatec.api.client.shaders.ThermalVisorShader;
import cylatec.api.client.shaders.XRayVisorPost;
import cylatec.api.client.shaders.XRayVisorShader;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDCombat;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's visors, built in wheel order by init on the server or initClient on the client.
 * combat, in the centre, is always available; the command visor comes with the player's ship;
 * the others need the helmet upgrade of the same name.
 */
public class Visors
{
	/**
	 * Null until init or initClient runs; the construction order below, not this field order,
	 * decides each index.
	 */
	public static VisorType combat;
	public static VisorType night;
	public static VisorType thermal;
	public static VisorType xray;
	public static VisorType dark;
	public static VisorType echo;
	public static VisorType command;

	@SideOnly(Side.SERVER)
	public static void init()
	{
		// Without this override Type.hasUpgrade would demand a "combat" upgrade on the helmet.
		combat = new VisorType("combat")
		{
			@Override
			public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
			{
				return true;
			}
		};
		// The id is "nightvision", not the field name, and that id is the upgrade key the default
		// hasUpgrade checks.
		night = new VisorType("nightvision");
		// Only thermal sets THERMAL and only echo sets STATIC; every other visor reads the false
		// default.
		thermal = new VisorType("thermal").setAttribute(IVisorAttribute.THERMAL, true);
		xray = new VisorType("xray");
		dark = new VisorType("dark");
		echo = new VisorType("echo").setAttribute(IVisorAttribute.STATIC, true);
		// Item and stack are ignored; only the player's MC3DataPlayer hasShip flag counts.
		command = new VisorType("command")
		{
			@Override
			public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
			{
				return MC3DataPlayer.get(player).hasShip;
			}
		};
	}

	@SideOnly(Side.CLIENT)
	public static void initClient()
	{
		// Every visor here passes null for the vertex shader and the sound; combat and night also
		// have no fragment shader or post-processor.
		combat = new VisorType("combat", icon("combat"), null, null, null, null, HUDCombat.instance)
		{
			@Override
			public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
			{
				return true;
			}
		};
		night = new VisorType("nightvision", icon("nightvision"), null, null, null, null, HUDCombat.instance);
		thermal = new VisorType("thermal", icon("thermal"), null, ThermalVisorShader.instance, ThermalVisorPost.INSTANCE, null, HUDCombat.instance).setAttribute(IVisorAttribute.THERMAL, true);
		xray = new VisorType("xray", icon("xray"), null, XRayVisorShader.instance, XRayVisorPost.INSTANCE, null, HUDCombat.instance);
		// Dark and command get a fragment shader but no post-processor, unlike thermal, xray and
		// echo.
		dark = new VisorType("dark", icon("dark"), null, DarkVisorShader.instance, null, null, HUDCombat.instance);
		echo = new VisorType("echo", icon("echo"), null, EchoVisorShaderOutline.instance, EchoVisorPost.INSTANCE, null, HUDCombat.instance).setAttribute(IVisorAttribute.STATIC, true);
		command = new VisorType("command", icon("command"), null, CommandVisorShader.instance, null, null, HUDCombat.instance)
		{
			@Override
			public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack stack)
			{
				return MC3DataPlayer.get(player).hasShip;
			}
		};
	}

	@SideOnly(Side.CLIENT)
	private static ResourceLocation icon(String name)
	{
		// For example icon("xray") gives mc3:textures/gui/visors/xray.png.
		return new ResourceLocation("mc3", "textures/gui/visors/" + name + ".png");
	}
}
