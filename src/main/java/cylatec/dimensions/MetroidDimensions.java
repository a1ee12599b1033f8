package cylatec.dimensions;

import cylatec.CommonProxy;
import cylatec.planets.aether.BiomeGenAgonWastes;
import cylatec.planets.aether.BiomeGenSanctuaryFortress;
import cylatec.planets.aether.BiomeGenTempleGrounds;
import cylatec.planets.aether.WorldProviderAether;
import cylatec.planets.darkaether.BiomeGenDarkAgon;
import cylatec.planets.darkaether.BiomeGenDarkTorvusBog;
import cylatec.planets.darkaether.BiomeGenIngHive;
import cylatec.planets.darkaether.BiomeGenSkyTempleGrounds;
import cylatec.planets.darkaether.WorldProviderDarkAether;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.common.DimensionManager;

/**
 * The planets' biomes and dimensions. The seven biomes take the ids CommonProxy.aetherbiome to
 * aetherbiome + 6, the Aether's three first; the two dimensions take CommonProxy.aetherdim and
 * darkaetherdim, each with a provider type of the same number.
 */
public class MetroidDimensions
{
	public static BiomeGenBase agonWastes;
	public static BiomeGenBase sanctuaryFortress;
	public static BiomeGenBase templeGrounds;
	public static BiomeGenBase darkAgonWastes;
	public static BiomeGenBase darkTorvusBog;
	public static BiomeGenBase ingHive;
	public static BiomeGenBase skyTempleGrounds;

	/** The biomes each planet's chunk manager lays out. */
	public static BiomeGenBase[] aetherBiomes;
	public static BiomeGenBase[] darkAetherBiomes;

	/**
	 * Makes the biomes (a biome is registered under its id when made) and registers both
	 * dimensions. Needs the configuration read, so it runs in init.
	 */
	public static void init()
	{
		// Seven consecutive ids from aetherbiome. Each must be free, since a new biome takes its
		// id's place.
		int id = CommonProxy.aetherbiome;
		agonWastes = new BiomeGenAgonWastes(id);
		sanctuaryFortress = new BiomeGenSanctuaryFortress(id + 1);
		templeGrounds = new BiomeGenTempleGrounds(id + 2);
		darkAgonWastes = new BiomeGenDarkAgon(id + 3);
		darkTorvusBog = new BiomeGenDarkTorvusBog(id + 4);
		ingHive = new BiomeGenIngHive(id + 5);
		skyTempleGrounds = new BiomeGenSkyTempleGrounds(id + 6);

		// Built after the biomes, so no entry is null.
		aetherBiomes = new BiomeGenBase[] { agonWastes, sanctuaryFortress, templeGrounds };
		darkAetherBiomes = new BiomeGenBase[] { darkAgonWastes, darkTorvusBog, ingHive, skyTempleGrounds };

		// false: the dimension is not kept loaded while no one is in it.
		DimensionManager.registerProviderType(CommonProxy.aetherdim, WorldProviderAether.class, false);
		// The dimension id and its provider type share a number. The type is registered just
		// before, so the dimension can use it.
		DimensionManager.registerDimension(CommonProxy.aetherdim, CommonProxy.aetherdim);
		DimensionManager.registerProviderType(CommonProxy.darkaetherdim, WorldProviderDarkAether.class, false);
		DimensionManager.registerDimension(CommonProxy.darkaetherdim, CommonProxy.darkaetherdim);
	}
}
