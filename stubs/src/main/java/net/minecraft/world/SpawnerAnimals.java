/** Stand-in for Minecraft 1.7.10's SpawnerAnimals: only the members this mod calls. */
package net.minecraft.world;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.biome.BiomeGenBase;

public final class SpawnerAnimals
{
	public static boolean func_77190_a(EnumCreatureType type, World world, int x, int y, int z)
	{
		if (type.func_75600_c() == Material.field_151586_h)
		{
			return world.func_147439_a(x, y, z).func_149688_o().func_76224_d() && world.func_147439_a(x, y - 1, z).func_149688_o().func_76224_d() && !world.func_147439_a(x, y + 1, z).func_149721_r();
		}
		if (!World.func_147466_a(world, x, y - 1, z))
		{
			return false;
		}
		Block below = world.func_147439_a(x, y - 1, z);
		boolean spawnable = below.canCreatureSpawn(type, world, x, y - 1, z);
		return spawnable && below != Blocks.field_150357_h && !world.func_147439_a(x, y, z).func_149721_r() && !world.func_147439_a(x, y, z).func_149688_o().func_76224_d() && !world.func_147439_a(x, y + 1, z).func_149721_r();
	}

	/** performWorldGenSpawning: creature groups from the biome's list placed while the chunk is decorated */
	public static void func_77191_a(World world, BiomeGenBase biome, int x, int z, int width, int depth, Random rand)
	{
		List list = biome.func_76747_a(EnumCreatureType.creature);
		if (list.isEmpty())
		{
			return;
		}
		while (rand.nextFloat() < biome.func_76741_f())
		{
			BiomeGenBase.SpawnListEntry entry = (BiomeGenBase.SpawnListEntry) WeightedRandom.func_76271_a(world.field_73012_v, list);
			int count = entry.field_76301_c + rand.nextInt(1 + entry.field_76299_d - entry.field_76301_c);
			int px = x + rand.nextInt(width);
			int pz = z + rand.nextInt(depth);
			int startX = px;
			int startZ = pz;
			for (int i = 0; i < count; ++i)
			{
				boolean placed = false;
				for (int tries = 0; !placed && tries < 4; ++tries)
				{
					int py = world.func_72825_h(px, pz);
					if (func_77190_a(EnumCreatureType.creature, world, px, py, pz))
					{
						EntityLiving entity;
						try
						{
							entity = (EntityLiving) entry.field_76300_b.getConstructor(World.class).newInstance(world);
						}
						catch (Exception e)
						{
							e.printStackTrace();
							continue;
						}
						entity.func_70012_b(px + 0.5F, py, pz + 0.5F, rand.nextFloat() * 360.0F, 0.0F);
						world.func_72838_d(entity);
						// Passes null every time and drops the result, unlike Minecraft, which
						// hands the data returned for one member of the group on to the next.
						entity.func_110161_a(null);
						placed = true;
					}
					px += rand.nextInt(5) - rand.nextInt(5);
					for (pz += rand.nextInt(5) - rand.nextInt(5); px < x || px >= x + width || pz < z || pz >= z + width; pz = startZ + rand.nextInt(5) - rand.nextInt(5))
					{
						px = startX + rand.nextInt(5) - rand.nextInt(5);
					}
				}
			}
		}
	}
}
