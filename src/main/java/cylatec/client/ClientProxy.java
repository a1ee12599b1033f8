package cylatec.client;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.lwjgl.util.glu.Sphere;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import cylatec.CommonProxy;
import cylatec.api.client.models.armor.ModelNoArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.config.Configuration;

/**
 * The client side of the mod: its own options, kept in a second configuration file that the options
 * screen writes, and what the server tells this client.
 */
public class ClientProxy extends CommonProxy
{
	public static Configuration clientConfig;

	public static boolean renderHUD;
	public static boolean rescaleHUD;
	public static float hudopa;
	public static boolean renderRadar;
	public static int radarW;
	public static boolean useModels;
	public static boolean useVariaModelMH;
	public static boolean beamSwap;
	public static boolean p2icon;
	public static boolean renderItems;
	public static boolean useShaders;

	/** The server's maxenergy game rule, sent at login. */
	public static int maxenergy = 14;
	/** The mods of the server, by name, with their versions. */
	public static Map<String, String> serverMods = new LinkedHashMap<String, String>();
	public static Sphere sphere = new Sphere();
	/** The address the main menu's server button connects to. */
	public static String serverAddress;

	public static ModelBiped power, varia, variaMH, light, hazard, ped;
	/** Read by the coremod's patches of the armor models and the block renderer. */
	public static ModelNoArmor noarmor = new ModelNoArmor();
	public static boolean correctV = false;

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		super.preInit(event);
		clientConfig = new Configuration(new File(event.getModConfigurationDirectory(), "mc3_client.cfg"));
		renderHUD = clientConfig.get("HUD", "enabled", true, "render the helmet HUD. [default: true]").getBoolean();
		rescaleHUD = clientConfig.get("HUD", "rescale", true, "stretch the HUD to fit the screen [default: true]").getBoolean();
		hudopa = (float)clientConfig.get("HUD", "opacity", 0.5D, "opacity of the HUD. [range: 0.0 ~ 1.0, default: 0.5]").getDouble();
		renderRadar = clientConfig.get("HUD", "radar", true, "render the HUD radar. [default: true]").getBoolean();
		radarW = clientConfig.get("HUD", "width", 15, "width of the HUD radar. [range: 1 ~ 30, default: 15]").getInt();
		useModels = clientConfig.get("armor_models", "enabled", true, "Use custom armor models. [default: true]").getBoolean();
		useVariaModelMH = clientConfig.get("armor_models", "hq_models", false, "Use the Varia/Gravity/Phazon Suit model created by Master_Hill_. [default: false]").getBoolean();
		beamSwap = clientConfig.get("misc", "swap_beam_functions", false, "Swap the functions of use/attack for the beam. [default: false]").getBoolean();
		p2icon = clientConfig.get("misc", "prime_2_icon", true, "Use the Metroid Prime 2 powerbeam icon. [default: true]").getBoolean();
		renderItems = clientConfig.get("misc", "render_pipe_items", true, "render items in pipes. [default: true]").getBoolean();
		useShaders = clientConfig.get("misc", "shaders", true, "Use shaders for certain beams? does nothing if shaders are not supported. [default: true]").getBoolean();
		serverAddress = clientConfig.get("misc", "server_address", "127.0.0.1:25567", "address of the main menu's server button [default: 127.0.0.1:25567]").getString();
		clientConfig.save();
	}

	@Override
	public EntityPlayer getPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public String getBiomeName(String name)
	{
		return StatCollector.func_74838_a(name);
	}
}
