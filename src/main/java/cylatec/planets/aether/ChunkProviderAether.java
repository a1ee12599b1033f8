/*
 * Populates one chunk after its terrain exists. func_73153_a reseeds the shared field_73220_k from
 * the world seed and the chunk coordinates, posts the Pre event, may place a water lake, lets the
 * biome sampled at the chunk's far corner decorate, spawns animals, and posts the Post event.
 * BlockFalling.field_149832_M is true for the whole pass and set back to false at its end. Because
 * each step draws in turn from the one reseeded Random, inserting or reordering a draw changes
 * every later result for a given seed.
 */
package cylatec.planets.aether;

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

public class ChunkProviderAether extends ChunkProviderMetroid {
	
	public ChunkProviderAether(World world, long seed,
			boolean mapFeaturesEnabled) {
		super(world, seed, mapFeaturesEnabled);
	}

	@Override
	public void func_73153_a(IChunkProvider chunkProvider, int chunkX, int chunkZ) {
		BlockFalling.field_149832_M = true;
        int blockX = chunkX * 16;
        int blockZ = chunkZ * 16;
        
        // The biome is sampled at blockX + 16, blockZ + 16; for example, chunk 2, 3 samples block
        // 48, 64.
        BiomeGenBase chunkBiome = this.field_73230_p.func_72807_a(blockX + 16, blockZ + 16);
        // Seeding with the world seed first makes seedX and seedZ the same for every chunk, so
        // only the chunk coordinates vary the final seed.
        field_73220_k.setSeed(this.field_73230_p.func_72905_C());
        // The /2*2+1 makes both multipliers odd. Since + binds tighter than ^, the seed is (chunkX*seedX +
        // chunkZ*seedZ) XOR the world seed.
        long seedX = this.field_73220_k.nextLong() / 2L * 2L + 1L;
        long seedZ = this.field_73220_k.nextLong() / 2L * 2L + 1L;
        this.field_73220_k.setSeed(chunkX * seedX + chunkZ * seedZ ^ this.field_73230_p.func_72905_C());

        // This stays false, so every event receives false and the lake test depends only on the
        // nextInt(4) draw.
        boolean hasVillageGenerated = false;

        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(chunkProvider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, hasVillageGenerated));
        
        if (this.field_73229_q)
        {
        }

        // One chunk in four tries a lake, subject to the LAKE event, at y 0 to 255 and at x and z
        // offsets of 8 to 23 from the chunk origin.
        if (!hasVillageGenerated && this.field_73220_k.nextInt(4) == 0)
        {
            if (TerrainGen.populate(chunkProvider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, hasVillageGenerated, PopulateChunkEvent.Populate.EventType.LAKE))
            {
                int lakeX = blockX + this.field_73220_k.nextInt(16) + 8;
                int lakeY = this.field_73220_k.nextInt(256);
                int lakeZ = blockZ + this.field_73220_k.nextInt(16) + 8;
                (new WorldGenLakes(Blocks.field_150355_j)).func_76484_a(this.field_73230_p, this.field_73220_k, lakeX, lakeY, lakeZ);
            }
        }

        // Decoration is passed the chunk origin blockX, blockZ, while the biome itself came from
        // the +16 corner.
        chunkBiome.func_76728_a(this.field_73230_p, this.field_73220_k, blockX, blockZ);
        
        if (TerrainGen.populate(chunkProvider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, hasVillageGenerated, PopulateChunkEvent.Populate.EventType.ANIMALS))
        {
            SpawnerAnimals.func_77191_a(this.field_73230_p, chunkBiome, blockX + 8, blockZ + 8, 16, 16, this.field_73220_k);
        }

        blockX += 8;
        blockZ += 8;

        boolean doGen = false;
        for (int dx = 0; doGen && dx < 16; ++dx)
        {
            for (int dz = 0; dz < 16; ++dz)
            {
                int height = this.field_73230_p.func_72874_g(blockX + dx, blockZ + dz);
                BiomeGenBase biome = field_73230_p.func_72807_a(blockX + dx, blockZ + dz);

                if (this.field_73230_p.func_72884_u(dx + blockX, height - 1, dz + blockZ))
                {
                    Block ice = biome instanceof MetroidBiomes ? ((MetroidBiomes)biome).getIce(dx + blockX, height - 1, dz + blockZ, this.field_73220_k) : Blocks.field_150432_aD;
                    this.field_73230_p.func_147465_d(dx + blockX, height - 1, dz + blockZ, ice, 0, 2);
                }

                if (this.field_73230_p.func_147478_e(dx + blockX, height, dz + blockZ, true))
                {
                    Block snow = biome instanceof MetroidBiomes ? ((MetroidBiomes)biome).getSnowLayer(dx + blockX, height, dz + blockZ, this.field_73220_k) : Blocks.field_150431_aC;
                    this.field_73230_p.func_147465_d(dx + blockX, height, dz + blockZ, snow, 0, 2);
                }
            }
        }

        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(chunkProvider, this.field_73230_p, this.field_73220_k, chunkX, chunkZ, hasVillageGenerated));

        BlockFalling.field_149832_M = false;
    }

}
