/*
 * Links the mod's space map to the moon dimension. runCompat reads its id from ConfigManagerCore
 * and then builds the moon body for the running side. On the client the moon in
 * MetroidUniverse.milkyway is replaced by a rotating body built with MetroidUniverse.overworld; on
 * the server only a plain ShipGuiPlanet is stored. The moon field stays null until runCompat has
 * run.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MC3CommandPass;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.api.universe.ShipGuiPlanetRotatingBody;
import cylatec.armor.MetroidArmorHelper;

import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class GalacticraftCoreCompat
{
	public static int moonID;
	public static ShipGuiPlanet moon;

	public static void runCompat()
	{
		moonID = ConfigManagerCore.idDimensionMoon;

		if(FMLCommonHandler.instance().getSide() == Side.CLIENT) initClient();
		else initServer();
	}

	@SideOnly(Side.CLIENT)
	private static void initClient()
	{
		// The old element is removed before the new one is added, and the new one is also stored
		// in MetroidUniverse.moon and in this class's moon field.
		MetroidUniverse.milkyway.removeElement(MetroidUniverse.moon);
		MetroidUniverse.milkyway.addElement(MetroidUniverse.moon = (moon = new ShipGuiPlanetRotatingBody("moon", moonID, new ResourceLocation("mc3", "textures/gui/universe/planets/moon.png"), MetroidUniverse.overworld, 0.01308997F, 8.0F, 0.0F, 0.25F, 0.25F, "mc3.bodies.moon", false)));
	}

	@SideOnly(Side.SERVER)
	private static void initServer() { moon = new ShipGuiPlanet("moon", moonID); }

	@SideOnly(Side.CLIENT)
	public static boolean skipOxygenOverlay() { return MetroidArmorHelper.isMetroidArmor(Minecraft.func_71410_x().field_71439_g.func_82169_q(3)); }

	@SideOnly(Side.CLIENT)
	public static boolean skipFrequencyModule()
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Returns false when no client player exists yet; otherwise it checks slot 3 of
		// func_82169_q, the slot Refill treats as the helmet.
		return player != null && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3));
	}

	public static void skipThermals(EntityPlayerMP player)
	{
		if(MC3CommandPass.instance.hasVaria(player)) return;
	}

}
