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
	public void func_73153_a(IChunkProvider ichunk, int i, int j) {
		// Set for the whole populate step and cleared at the end. Any new early return must clear
		// it as well.
		BlockFalling.field_149832_M = true;
        int k = i * 16;
        int l = j * 16;
        
        // The biome is sampled 16 blocks in from the chunk origin on both axes.
        BiomeGenBase biomegenbase = this.field_73230_p.func_72807_a(k + 16, l + 16);
        field_73220_k.setSeed(this.field_73230_p.func_72905_C());
        // The /2*2+1 makes both multipliers odd. Since + binds tighter than ^, the seed is (i*i1 +
        // j*j1) XOR the world seed.
        long i1 = this.field_73220_k.nextLong() / 2L * 2L + 1L;
        long j1 = this.field_73220_k.nextLong() / 2L * 2L + 1L;
        this.field_73220_k.setSeed(i * i1 + j * j1 ^ this.field_73230_p.func_72905_C());

        // Always false here, and passed to every populate event.
        boolean flag = false;

        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Pre(ichunk, this.field_73230_p, this.field_73220_k, i, j, flag));
        
        int k1, l1, i2;

        if (this.field_73229_q)
        {
        }

        // One chunk in four tries a water lake at any height from 0 to 255.
        if (!flag && this.field_73220_k.nextInt(4) == 0)
        {
            if (TerrainGen.populate(ichunk, this.field_73230_p, this.field_73220_k, i, j, flag, PopulateChunkEvent.Populate.EventType.LAKE))
            {
                k1 = k + this.field_73220_k.nextInt(16) + 8;
                l1 = this.field_73220_k.nextInt(256);
                i2 = l + this.field_73220_k.nextInt(16) + 8;
                (new WorldGenLakes(Blocks.field_150355_j)).func_76484_a(this.field_73230_p, this.field_73220_k, k1, l1, i2);
            }
        }

        // Decoration runs after the lake and before animal spawning, and both share this random.
        biomegenbase.func_76728_a(this.field_73230_p, this.field_73220_k, k, l);
        
        if (TerrainGen.populate(ichunk, this.field_73230_p, this.field_73220_k, i, j, flag, PopulateChunkEvent.Populate.EventType.ANIMALS))
        {
            SpawnerAnimals.func_77191_a(this.field_73230_p, biomegenbase, k + 8, l + 8, 16, 16, this.field_73220_k);
        }

        k += 8;
        l += 8;

        boolean doGen = false;
        for (k1 = 0; doGen && k1 < 16; ++k1)
        {
            for (l1 = 0; l1 < 16; ++l1)
            {
                i2 = this.field_73230_p.func_72874_g(k + k1, l + l1);
                BiomeGenBase biome = field_73230_p.func_72807_a(k + k1, l + l1);

                if (this.field_73230_p.func_72884_u(k1 + k, i2 - 1, l1 + l))
                {
                    Block ice = biome instanceof MetroidBiomes ? ((MetroidBiomes)biome).getIce(k1 + k, i2 - 1, l1 + l, this.field_73220_k) : Blocks.field_150432_aD;
                    this.field_73230_p.func_147465_d(k1 + k, i2 - 1, l1 + l, ice, 0, 2);
                }

                if (this.field_73230_p.func_147478_e(k1 + k, i2, l1 + l, true))
                {
                    Block snow = biome instanceof MetroidBiomes ? ((MetroidBiomes)biome).getSnowLayer(k1 + k, i2, l1 + l, this.field_73220_k) : Blocks.field_150431_aC;
                    this.field_73230_p.func_147465_d(k1 + k, i2, l1 + l, snow, 0, 2);
                }
            }
        }

        MinecraftForge.EVENT_BUS.post(new PopulateChunkEvent.Post(ichunk, this.field_73230_p, this.field_73220_k, i, j, flag));

        BlockFalling.field_149832_M = false;
    }

}
