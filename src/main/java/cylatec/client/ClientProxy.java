/*
 * Holds the client's options as public static fields that the rest of the client reads. preInit
 * loads them from mc3_client.cfg and saves the file straight back. init builds the client's beam
 * and visor types and the armor models, then hooks up audio, key bindings, event and tick
 * handlers, and the renderers for tile entities and entities. getPlayer and getBiomeName give the
 * client's own answers: the local player and a translated name.
 */
package cylatec.client;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javazoom.jl.decoder.JavaLayerUtils;

import org.lwjgl.util.glu.Sphere;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import cylatec.CommonProxy;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.data.Visors;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.armor.ZeroSuit;
import cylatec.client.audio.JLayerHook;
import cylatec.client.audio.LoopingSounds;
import cylatec.client.models.armor.ModelArmor;
import cylatec.client.models.armor.ModelZeroSuit;
import cylatec.client.models.entity.mob.ModelCacatac;
import cylatec.client.models.entity.mob.ModelPuffer;
import cylatec.client.renderers.entity.*;
import cylatec.client.renderers.entity.projectile.RenderShot;
import cylatec.client.renderers.tileentity.*;
import cylatec.entity.item.EntityRefill;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.EntityPuffer;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.bomb.EntityLargeBomb;
import cylatec.tileentity.*;
import cylatec.types.beams.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * The client side of the mod: its own options, kept in a second configuration file that the options
 * screen writes, and what the server tells this client.
 */
public class ClientProxy extends CommonProxy
{
	/**
	 * Set in preInit and null before it runs. It stays open so the same file can be changed and
	 * saved later.
	 */
	public static Configuration clientConfig;

	/**
	 * Each option is read once in preInit. When a key is missing from the file, its default is
	 * used.
	 */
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
	/**
	 * A single GLU sphere object, shared by any client code that reads this field.
	 */
	public static Sphere sphere = new Sphere();
	/** The address the main menu's server button connects to. */
	public static String serverAddress;

	/**
	 * Built in init and null until then, so nothing may use them before init has run.
	 */
	public static ModelBiped power, varia, variaMH, light, hazard, ped;
	/** Read by the coremod's patches of the armor models and the block renderer. */
	public static ModelNoArmor noarmor = new ModelNoArmor();
	public static boolean correctV = false;

	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// The common setup runs before any client option is loaded.
		super.preInit(event);
		// A file separate from the common config, kept in the same configuration directory.
		clientConfig = new Configuration(new File(event.getModConfigurationDirectory(), "mc3_client.cfg"));
		renderHUD = clientConfig.get("HUD", "enabled", true, "render the helmet HUD. [default: true]").getBoolean();
		rescaleHUD = clientConfig.get("HUD", "rescale", true, "stretch the HUD to fit the screen [default: true]").getBoolean();
		// The stored double is narrowed to float. The range given in the comment is only text in
		// the file; this line takes the value as stored.
		hudopa = (float)clientConfig.get("HUD", "opacity", 0.5D, "opacity of the HUD. [range: 0.0 ~ 1.0, default: 0.5]").getDouble();
		renderRadar = clientConfig.get("HUD", "radar", true, "render the HUD radar. [default: true]").getBoolean();
		radarW = clientConfig.get("HUD", "width", 15, "width of the HUD radar. [range: 1 ~ 30, default: 15]").getInt();
		useModels = clientConfig.get("armor_models", "enabled", true, "Use custom armor models. [default: true]").getBoolean();
		useVariaModelMH = clientConfig.get("armor_models", "hq_models", false, "Use the Varia/Gravity/Phazon Suit model created by Master_Hill_. [default: false]").getBoolean();
		beamSwap = clientConfig.get("misc", "swap_beam_functions", false, "Swap the functions of use/attack for the beam. [default: false]").getBoolean();
		p2icon = clientConfig.get("misc", "prime_2_icon", true, "Use the Metroid Prime 2 powerbeam icon. [default: true]").getBoolean();
		renderItems = clientConfig.get("misc", "render_pipe_items", true, "render items in pipes. [default: true]").getBoolean();
		useShaders = clientConfig.get("misc", "shaders", true, "Use shaders for certain beams? does nothing if shaders are not supported. [default: true]").getBoolean();
		serverAddress = clientConfig.get("misc", "server_address", "203.0.113.10:25567", "address of the main menu's server button [default: 203.0.113.10:25567]").getString();
		// Saving writes any missing keys with their defaults and comments, so the first run
		// produces the complete file.
		clientConfig.save();
	}

	/**
	 * The client's beam and visor types (the integrated server shares them), then its models, keys,
	 * handlers and renderers. MetroidClientTickHandler extends the server's tick handler, so it takes its place.
	 */
	@Override
	public void init()
	{
		// Each beam type is created with true, and nothing here keeps the new objects. Whatever
		// use they have comes from what their constructors do.
		new PowerBeamType(true);
		new WaveBeamType(true);
		new IceBeamType(true);
		new PlasmaBeamType(true);
		new DarkBeamType(true);
		new LightBeamType(true);
		new AnnihilatorBeamType(true);
		new PlasmaMP3BeamType(true);
		new NovaBeamType(true);
		Visors.initClient();

		// Six separate instances at the same 1.0 scale, so each suit field holds its own model
		// object.
		power = new ModelArmor(1.0F);
		varia = new ModelArmor(1.0F);
		variaMH = new ModelArmor(1.0F);
		light = new ModelArmor(1.0F);
		hazard = new ModelArmor(1.0F);
		ped = new ModelArmor(1.0F);
		ZeroSuit.model = new ModelZeroSuit();

		JavaLayerUtils.setHook(new JLayerHook());
		LoopingSounds.loadInfos();
		KeyBindingsMetroid.init();
		// One handler object goes on both the Forge bus and the FML bus. It receives events from
		// each, with one shared set of fields.
		MetroidClientEventHandler handler = new MetroidClientEventHandler();
		MinecraftForge.EVENT_BUS.register(handler);
		FMLCommonHandler.instance().bus().register(handler);
		FMLCommonHandler.instance().bus().register(new MetroidClientTickHandler());

		// Each tile entity class gets its own special renderer. Entity renderers follow, bound per
		// entity class.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityImitation.class, new TileEntityBasicImitationRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHiddenPassage.class, new TileEntityHiddenPassageRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInvisiblePlatform.class, new TileEntityInvisiblePlatformRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoor.class, new TileEntityDoorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPortalAura.class, new TileEntityPortalAuraRenderer());
		// Puffer and cacatac share the RenderMetroidMob class, but each gets its own model, its
		// 0.5 shadow size and its own texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityPuffer.class, new RenderMetroidMob(new ModelPuffer(), 0.5F, new ResourceLocation("mc3", "textures/entities/puffer.png")));
		RenderingRegistry.registerEntityRenderingHandler(EntityCacatac.class, new RenderMetroidMob(new ModelCacatac(), 0.5F, new ResourceLocation("mc3", "textures/entities/cacatac.png")));
		RenderingRegistry.registerEntityRenderingHandler(EntityRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntityBomb.class, new RenderBillboard(EntityBomb.texture, 0.5F));
		RenderingRegistry.registerEntityRenderingHandler(EntityLargeBomb.class, new RenderLargeBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityMetroidBolt.class, new RenderShot(new ResourceLocation("mc3", "textures/entities/shot.png"), 0.5F));
	}

	@Override
	public EntityPlayer getPlayer()
	{
		// The local player from the Minecraft singleton, which is null while no world is loaded.
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public String getBiomeName(String name)
	{
		// Treats the name as a translation key and returns the text in the current language. When
		// no translation exists, the key itself comes back.
		return StatCollector.func_74838_a(name);
	}
}
