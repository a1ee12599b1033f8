/** Stand-in for Forge's BiomeDictionary: only the members this mod calls. */
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeDictionary
{
	private static final Map<Type, List<BiomeGenBase>> byType = new EnumMap<Type, List<BiomeGenBase>>(Type.class);
	private static final Map<Integer, Set<Type>> byBiome = new HashMap<Integer, Set<Type>>();

	public enum Type
	{
		HOT, COLD, SPARSE, DENSE, WET, DRY, SAVANNA, CONIFEROUS, JUNGLE, SPOOKY, DEAD, LUSH, NETHER, END, MUSHROOM, MAGICAL,
		OCEAN, RIVER, WATER, MESA, FOREST, PLAINS, MOUNTAIN, HILLS, SWAMP, SANDY, SNOWY, WASTELAND, BEACH, DESERT, FROZEN
	}

	/** Adds the types to the biome; false if the biome is null. */
	public static boolean registerBiomeType(BiomeGenBase biome, Type... types)
	{
		if (biome == null)
		{
			return false;
		}
		Set<Type> set = byBiome.get(biome.field_76756_M);
		if (set == null)
		{
			set = new LinkedHashSet<Type>();
			byBiome.put(biome.field_76756_M, set);
		}
		for (Type type : types)
		{
			if (set.add(type))
			{
				List<BiomeGenBase> list = byType.get(type);
				if (list == null)
				{
					list = new ArrayList<BiomeGenBase>();
					byType.put(type, list);
				}
				list.add(biome);
			}
		}
		return true;
	}

	public static BiomeGenBase[] getBiomesForType(Type type)
	{
		List<BiomeGenBase> list = byType.get(type);
		return list == null ? new BiomeGenBase[0] : list.toArray(new BiomeGenBase[0]);
	}

	public static Type[] getTypesForBiome(BiomeGenBase biome)
	{
		// An unregistered biome gives an empty array here, whereas Forge first guesses types for
		// it and registers them.
		Set<Type> set = byBiome.get(biome.field_76756_M);
		return set == null ? new Type[0] : set.toArray(new Type[0]);
	}

	public static boolean areBiomesEquivalent(BiomeGenBase a, BiomeGenBase b)
	{
		for (Type type : getTypesForBiome(a))
		{
			if (isBiomeOfType(b, type))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean isBiomeOfType(BiomeGenBase biome, Type type)
	{
		Set<Type> set = byBiome.get(biome.field_76756_M);
		return set != null && set.contains(type);
	}

	public static boolean isBiomeRegistered(BiomeGenBase biome)
	{
		return byBiome.containsKey(biome.field_76756_M);
	}
}
