/*
 * Populates one Dark Aether chunk by seeding the shared random from the world seed and the chunk
 * coordinates. With that random it may place one dark-water lake, lets the chunk's biome decorate
 * and spawns animals, all between Forge pre and post populate events. Ice and snow placement is
 * coded but switched off. A static BlockFalling flag is set true at the start of the pass and
 * false at its end.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Fluids;
import cylatec.planets.ChunkProviderMetroid;
import cylatec.planets.MetroidBiomes;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFalling;
import net.minecraft.init.Blocks;
import net.minecraft.world.SpawnerAnimals;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenLakes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.PopulateChunkEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class ChunkProviderDarkAether extends ChunkProviderMetroid
{
	public ChunkProviderDarkAether(World world, long seed, boolean mapFeaturesEnabled)
	{
		super(world, seed, mapFeaturesEnabled);
	}
	
	@Override
	public void func_73153_a(IChunkProvider chunkProvider, int xi, int zi)
	{
		BlockFalling.field_149832_M = true;
		// Chunk coordinates times 16 give the chunk's lowest block x and z, so chunk (2, -1)
		// starts at block (32, -16).
		int blockX = xi * 16;
		int blockZ = zi * 16;
		// The +16 offset samples the biome at the first block of the diagonally next chunk, not
		// inside this one.
		BiomeGenBase biome = this.field_73230_p.func_72807_a(blockX + 16, blockZ + 16);
		this.field_73220_k.setSeed(this.field_73230_p.func_72905_C());
		// Halving, doubling and adding 1 forces each multiplier odd: 10 becomes 11 and -10 becomes
		// -9.
		long seedX = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		long seedZ = this.field_73220_k.nextLong() / 2L * 2L + 1L;
		// In Java + binds tighter than ^, so the sum of both products is XORed with the world
		// seed. The sequence then depends only on seed and chunk coordinates, and repopulating a
		// chunk repeats the same choices.
		this.field_73220_k.setSeed(xi * seedX + zi * seedZ ^ this.field_73230_p.func_72905_C());
		// Passed by value, so event handlers cannot change it and the !hasVillageGenerated tests stay true.
		boolean hasVillageGenerated = false;
		// Handlers get the same reseeded random, so any draws they make shift every later choice
		// in this chunk.
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(chunkProvider, this.field_73230_p, this.field_73220_k, xi, zi, hasVillageGenerated));
		
		if(this.field_73229_q)
		{
			
		}
		
		// nextInt(4) is drawn for every chunk, but the LAKE event is only posted on the
		// one-in-four hit, and a handler returning false cancels the lake.
		if (!hasVillageGenerated && this.field_73220_k.nextInt(4) == 0 && TerrainGen.populate(chunkProvider, this.field_73230_p, this.field_73220_k, xi, zi, hasVillageGenerated, PopulateChunkEvent.Populate.EventType.LAKE))
		{
			// x and z fall 8 to 23 blocks from the chunk origin, and y anywhere from 0 to 255.
			int lakeX = blockX + this.field_73220_k.nextInt(16) + 8;
			int lakeY = this.field_73220_k.nextInt(256);
			int lakeZ = blockZ + this.field_73220_k.nextInt(16) + 8;
			(new WorldGenLakes(MC3Fluids.waterDark)).func_76484_a(this.field_73230_p, this.field_73220_k, lakeX, lakeY, lakeZ);
		}		
		
		// The biome decorates with the same reseeded random, so its output also follows from seed
		// and chunk position.
		biome.func_76728_a(this.field_73230_p, this.field_73220_k, blockX, blockZ);
		
		if(TerrainGen.populate(chunkProvider, this.field_73230_p, this.field_73220_k, xi, zi, hasVillageGenerated, PopulateChunkEvent.Populate.EventType.ANIMALS))
		{
			SpawnerAnimals.func_77191_a(this.field_73230_p, biome, blockX + 8, blockZ + 8, 16, 16, this.field_73220_k);
		}
		
		// Moves the base to the same +8 offset the lake and the decorator use, for the ice loop
		// below.
		blockX = blockX + 8;
		blockZ = blockZ + 8;
		// ice and snow placement is switched off
		boolean genIce = false;
		// Because genIce is tested in the outer condition, the loop ends before visiting any
		// column.
		for (int dx = 0; genIce && dx < 16; ++dx)
		{
			for (int dz = 0; dz < 16; ++dz)
			{
				int height = this.field_73230_p.func_72874_g(blockX + dx, blockZ + dz);
				BiomeGenBase columnBiome = this.field_73230_p.func_72807_a(blockX + dx, blockZ + dz);

				// Per column, the block just below the func_72874_g height may become ice and the
				// block at that height may become snow. MetroidBiomes biomes pick their own block;
				// other biomes get the vanilla ones.
				if (this.field_73230_p.func_72884_u(dx + blockX, height - 1, dz + blockZ))
				{
					Block ice = Blocks.field_150432_aD;

					if(columnBiome instanceof MetroidBiomes)
					{
						ice = ((MetroidBiomes)columnBiome).getIce(dx + blockX, height - 1, dz + blockZ, field_73220_k);
					}
					this.field_73230_p.func_147465_d(dx + blockX, height - 1, dz + blockZ, ice, 0, 2);
				}

				if (this.field_73230_p.func_147478_e(dx + blockX, height, dz + blockZ, true))
				{
					Block snow = Blocks.field_150431_aC;
					
					if(columnBiome instanceof MetroidBiomes)
					{
						snow = ((MetroidBiomes)columnBiome).getSnowLayer(dx + blockX, height, dz + blockZ, this.field_73220_k);
					}					
					
					this.field_73230_p.func_147465_d(dx + blockX, height, dz + blockZ, snow, 0, 2);
				}
			}
		}

		// Posted after everything this method places, with the same random and village flag as the
		// Pre event.
		MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, this.field_73230_p, this.field_73220_k, xi, zi, hasVillageGenerated));
		BlockFalling.field_149832_M = false;
	}
}
