/*
 * Reads the mod's settings from a Forge configuration file into public static fields that the rest
 * of the mod reads, and sets up the server's share of the content. preInit opens the suggested
 * file and hands it to loadConfig. loadConfig reads dimension and biome ids, entity name lists,
 * suit reductions and shot damage through three small helpers, then saves the file. The fields
 * hold nothing until preInit has run, so init and every reader must come later; Main.init relies
 * on this for the dimension tables.
 */
package cylatec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import cylatec.api.data.Visors;
import cylatec.types.beams.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.config.Configuration;

/**
 * The server side of the mod, and the settings both sides share. The settings are read from the mod's
 * configuration file in pre-init.
 */
public class CommonProxy
{
	/** Players whose clients asked for the items in pipes to be sent to them. */
	public static List<EntityPlayer> sendItems = new ArrayList<EntityPlayer>();

	/**
	 * Read from the dimensions and biomes categories, with defaults 20, 21, 22 and 100; Main.init
	 * uses aetherdim and darkaetherdim as keys in DimensionRegistry.
	 */
	public static int tallonivdim;
	public static int aetherdim;
	public static int darkaetherdim;
	public static int aetherbiome;

	/**
	 * Entity name lists from the mobs category, each a separate resizable list; darkaethermobs and
	 * darkmobs start from the same ten defaults.
	 */
	public static List<String> darkaethermobs;
	public static List<String> nethermobs;
	public static List<String> firemobs;
	public static List<String> icemobs;
	public static List<String> darkmobs;

	/**
	 * Suit damage reductions from the suits category; defaults run from 0.2 for power to 0.6 for
	 * light.
	 */
	public static float reduxPower;
	public static float reduxVaria;
	public static float reduxGravity;
	public static float reduxPhazon;
	public static float reduxPED;
	public static float reduxDark;
	public static float reduxLight;
	public static float reduxHazard;
	public static float reduxGFMCP2;

	/**
	 * Shot damage from the damage category. A key such as "dark" appears in mobs, suits and
	 * damage, but each category keeps its own entry, so they never clash.
	 */
	public static float powerBeamDamage;
	public static float powerBeamChargedDamage;
	public static float powerBeamComboDamage;
	public static float waveBeamDamage;
	public static float waveBeamChargedDamage;
	public static float waveBeamComboDamage;
	public static float iceBeamDamage;
	public static float iceBeamChargedDamage;
	public static float iceBeamComboDamage;
	public static float plasmaBeamDamage;
	public static float plasmaBeamChargedDamage;
	public static float plasmaBeamComboDamage;
	public static float novaBeamDamage;
	public static float novaBeamChargedDamage;
	public static float plasmaMP3BeamDamage;
	public static float plasmaMP3BeamChargedDamage;
	public static float lightBeamDamage;
	public static float lightBeamChargedDamage;
	public static float lightBeamComboDamage;
	public static float darkBeamDamage;
	public static float darkBeamChargedDamage;
	public static float darkBeamComboDamage;
	public static float annihilatorBeamDamage;
	public static float annihilatorBeamChargedDamage;
	public static float annihilatorBeamComboDamage;
	public static float phazonBeamDamage;
	public static float focusBeamDamage;
	public static float cmamarDamage;
	public static float missileDamage;
	public static float powerBombDamage;
	public static float safeZoneDamage;

	public void preInit(FMLPreInitializationEvent event)
	{
		// The Configuration object is not kept after loadConfig returns; each value lives on only
		// in the static fields.
		loadConfig(new Configuration(event.getSuggestedConfigurationFile()));
	}

	public void loadConfig(Configuration config)
	{
		// config.get adds the entry with its default and comment when the file lacks it, so a
		// fresh file is filled in by this same pass.
		tallonivdim = config.get("dimensions", "talloniv", 20, "dimension id of Tallon IV").getInt();
		aetherdim = config.get("dimensions", "aether", 21, "dimension id of the Aether").getInt();
		darkaetherdim = config.get("dimensions", "darkaether", 22, "dimension id of the Dark Aether").getInt();
		aetherbiome = config.get("biomes", "aether", 100, "first biome id of the Aether and Dark Aether biomes").getInt();

		// The mc3. names match the names Main registers the dark mobs under, with the mod id as
		// prefix.
		darkaethermobs = mobs(config, "darkaether", "mobs that live in the Dark Aether and take no dark damage", "mc3.DarkCreeper", "mc3.DarkGhast", "mc3.DarkPigZombie", "mc3.DarkSkeleton", "mc3.DarkSpider", "mc3.DarkSilverfish", "mc3.DarkWither", "mc3.DarkZombie", "mc3.DarkWitch", "mc3.DarkBlaze");
		nethermobs = mobs(config, "nether", "mobs of the nether", "Blaze", "Ghast", "LavaSlime", "PigZombie", "WitherBoss");
		firemobs = mobs(config, "fire", "mobs that fire hurts less and ice more", "Blaze", "Ghast", "LavaSlime", "PigZombie", "mc3.DarkBlaze");
		icemobs = mobs(config, "ice", "mobs that ice hurts less and fire more", "SnowMan");
		darkmobs = mobs(config, "dark", "mobs that light hurts more", "mc3.DarkCreeper", "mc3.DarkGhast", "mc3.DarkPigZombie", "mc3.DarkSkeleton", "mc3.DarkSpider", "mc3.DarkSilverfish", "mc3.DarkWither", "mc3.DarkZombie", "mc3.DarkWitch", "mc3.DarkBlaze");

		// Each reduction is stored as suits/<name> with a comment built from the name, for example
		// suits/varia, "damage reduction of the varia suit", default 0.3.
		reduxPower = redux(config, "power", 0.2F);
		reduxVaria = redux(config, "varia", 0.3F);
		reduxGravity = redux(config, "gravity", 0.4F);
		reduxPhazon = redux(config, "phazon", 0.5F);
		reduxPED = redux(config, "ped", 0.5F);
		reduxDark = redux(config, "dark", 0.4F);
		reduxLight = redux(config, "light", 0.6F);
		reduxHazard = redux(config, "hazard", 0.4F);
		reduxGFMCP2 = redux(config, "gfmcp2", 0.35F);

		// Charged and combo shots add _charged or _combo to the beam key; power reads 3, 8 and 20
		// by default.
		powerBeamDamage = damage(config, "power", 3.0F);
		powerBeamChargedDamage = damage(config, "power_charged", 8.0F);
		powerBeamComboDamage = damage(config, "power_combo", 20.0F);
		waveBeamDamage = damage(config, "wave", 4.0F);
		waveBeamChargedDamage = damage(config, "wave_charged", 10.0F);
		waveBeamComboDamage = damage(config, "wave_combo", 6.0F);
		iceBeamDamage = damage(config, "ice", 5.0F);
		iceBeamChargedDamage = damage(config, "ice_charged", 12.0F);
		iceBeamComboDamage = damage(config, "ice_combo", 10.0F);
		plasmaBeamDamage = damage(config, "plasma", 5.0F);
		plasmaBeamChargedDamage = damage(config, "plasma_charged", 12.0F);
		plasmaBeamComboDamage = damage(config, "plasma_combo", 3.0F);
		novaBeamDamage = damage(config, "nova", 6.0F);
		novaBeamChargedDamage = damage(config, "nova_charged", 14.0F);
		plasmaMP3BeamDamage = damage(config, "plasma_mp3", 6.0F);
		plasmaMP3BeamChargedDamage = damage(config, "plasma_mp3_charged", 14.0F);
		lightBeamDamage = damage(config, "light", 5.0F);
		lightBeamChargedDamage = damage(config, "light_charged", 3.0F);
		lightBeamComboDamage = damage(config, "light_combo", 15.0F);
		darkBeamDamage = damage(config, "dark", 5.0F);
		darkBeamChargedDamage = damage(config, "dark_charged", 12.0F);
		darkBeamComboDamage = damage(config, "dark_combo", 15.0F);
		annihilatorBeamDamage = damage(config, "annihilator", 7.0F);
		annihilatorBeamChargedDamage = damage(config, "annihilator_charged", 16.0F);
		annihilatorBeamComboDamage = damage(config, "annihilator_combo", 25.0F);
		phazonBeamDamage = damage(config, "phazon", 6.0F);
		focusBeamDamage = damage(config, "focus", 30.0F);
		cmamarDamage = damage(config, "cmamar", 20.0F);
		missileDamage = damage(config, "missile", 10.0F);
		powerBombDamage = damage(config, "powerbomb", 30.0F);
		safeZoneDamage = damage(config, "safe_zone", 2.0F);

		// Writes the file, so on a first start it holds every default read above.
		config.save();
	}

	/**
	 * Arrays.asList gives a fixed-size view of the array from getStringList, so it is copied into
	 * an ArrayList that can grow or shrink.
	 */
	private static List<String> mobs(Configuration config, String name, String comment, String... defaults)
	{
		return new ArrayList<String>(Arrays.asList(config.get("mobs", name, defaults, comment).getStringList()));
	}

	/**
	 * The float default is widened to double for Forge's double property and the value read is
	 * narrowed back, so a file entry like 0.3 comes back as the nearest float.
	 */
	private static float redux(Configuration config, String name, float defaultValue)
	{
		return (float)config.get("suits", name, defaultValue, "damage reduction of the " + name + " suit").getDouble();
	}

	/**
	 * Same as redux but in the damage category: damage(config, "missile", 10.0F) reads
	 * damage/missile with the comment "damage of the missile shot".
	 */
	private static float damage(Configuration config, String name, float defaultValue)
	{
		return (float)config.get("damage", name, defaultValue, "damage of the " + name + " shot").getDouble();
	}

	/** The beam and visor types, and the server's tick handler. */
	public void init()
	{
		// Constructs one of each of the nine beam types and keeps no reference to any of them.
		new PowerBeamType();
		new WaveBeamType();
		new IceBeamType();
		new PlasmaBeamType();
		new DarkBeamType();
		new LightBeamType();
		new AnnihilatorBeamType();
		new PlasmaMP3BeamType();
		new NovaBeamType();
		Visors.init();
		// Tick events are posted on FML's own bus, not MinecraftForge.EVENT_BUS, so the tick
		// handler is registered there.
		FMLCommonHandler.instance().bus().register(new MetroidTickHandler());
	}

	/** The player of this client; the server side has none. */
	public EntityPlayer getPlayer()
	{
		// Callers get null on a dedicated server and must check for it.
		return null;
	}

	public String getBiomeName(String name)
	{
		// This side returns the name as given, with no lookup or translation.
		return name;
	}
}
