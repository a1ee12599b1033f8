/*
 * Decorates one chunk of a Dark Aether biome. The constructor swaps the vanilla generators for
 * dark-block versions and adds light and chozo ore veins. func_150513_a then places ores, sand
 * patches, trees, grass and dark-water liquids in that order, each group gated by a Forge terrain
 * event, between pre and post decorate events. Every step draws from the shared random
 * field_76813_b and offsets from field_76814_c and field_76811_d, so those must be set before it
 * runs. Counts set here are defaults that biome constructors overwrite.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;

import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenClay;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class DarkAetherBiomeDecorator extends BiomeDecorator
{

    private WorldGenMinable lightOre;
    private WorldGenMinable chozoOre;
    
    public DarkAetherBiomeDecorator()
    {
        ((WorldGenClay) field_76809_f).field_150546_a = MC3Blocks.darkClay;
        this.field_76810_g = new WorldGenSand(MC3Blocks.darksand, 7);
		this.field_76822_h = new WorldGenSand(MC3Blocks.darkGravel, 6);
        // The second argument sets vein size, so dirt and gravel veins hold 32 blocks while
        // diamond and redstone hold 7.
        this.field_76823_i = new WorldGenMinable(MC3Blocks.darkdirt, 32);
        this.field_76820_j = new WorldGenMinable(MC3Blocks.darkGravel, 32);
        this.field_76821_k = new WorldGenMinable(MC3Blocks.darkCoalOre, 16);
        this.field_76818_l = new WorldGenMinable(MC3Blocks.darkIronOre, 8);
        this.field_76819_m = new WorldGenMinable(MC3Blocks.darkGoldOre, 8);
        this.field_76816_n = new WorldGenMinable(MC3Blocks.darkRedstoneOre, 7);
        this.field_76817_o = new WorldGenMinable(MC3Blocks.darkDiamondOre, 7);
        this.field_76831_p = new WorldGenMinable(MC3Blocks.darkLapisOre, 6);
        
        this.field_76802_A = 2;
        // Read by the grass loop; Dark Agon raises it to 3 and Ing Hive drops it to 0.
        this.field_76803_B = 1;
        this.field_76801_G = 1;
        // Read by the sand loop, giving three dark-sand patches per pass.
        this.field_76805_H = 3;
        this.field_76806_I = 1;
        // Enables the fifty-try dark-water liquid loop at the end of func_150513_a.
        this.field_76808_K = true;
        // The third argument limits light ore to replacing dark stone, while chozo ore uses the
        // two-argument form.
        this.lightOre = new WorldGenMinable(MC3Blocks.lightore, 5, MC3Blocks.darkstone);
        this.chozoOre = new WorldGenMinable(MC3Blocks.darkChozoOre, 5);
    }
	
    protected void func_150513_a(BiomeGenBase biome)
    {
        // Ores are placed first, through func_76797_b, before any surface feature.
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
        this.func_76797_b();
        
        // One SAND check covers all three patches; a false result skips the whole loop.
        boolean doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.SAND);
        int i;
        for (i = 0; doGen && i < this.field_76805_H; ++i)
        {
            // The +8 offset places features 8 to 23 blocks from the base, the same offset the
            // chunk provider uses.
            int x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            int z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            this.field_76810_g.func_76484_a(this.field_76815_a, this.field_76813_b, x, this.field_76815_a.func_72825_h(x, z), z);
        }

        // The biome's tree count gains one on a 1-in-10 roll, so Torvus Bog's 5 gives 5 trees, or
        // 6 one pass in ten.
        i = this.field_76832_z;

        if (this.field_76813_b.nextInt(10) == 0)
        {
            ++i;
        }

        doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.TREE);
        int j;
        int x;
        int z;

        for (j = 0; doGen && j < i; ++j)
        {
            x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            int y = this.field_76815_a.func_72976_f(x, z);
            // The biome supplies a generator per attempt, and func_150524_b runs only after
            // func_76484_a returns true.
            WorldGenAbstractTree tree = biome.func_150567_a(this.field_76813_b);
            tree.func_76487_a(1.0D, 1.0D, 1.0D);
            if (tree.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z))
            {
                tree.func_150524_b(this.field_76815_a, this.field_76813_b, x, y, z);
            }
        }

        doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.GRASS);
        int y;

        for (j = 0; doGen && j < this.field_76803_B; ++j)
        {
            x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            // y falls below twice the func_72976_f height, so a height of 64 gives y from 0 to
            // 127. The private nextInt turns a bound of 0 or 1 into 0, where Random.nextInt(0)
            // would throw.
            y = this.nextInt(this.field_76815_a.func_72976_f(x, z) * 2);
            WorldGenerator grassGen = biome.func_76730_b(this.field_76813_b);
            grassGen.func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
        }

        doGen = TerrainGen.decorate(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d, DecorateBiomeEvent.Decorate.EventType.LAKE);
        // Liquid tries need both the LAKE event and field_76808_K; if either is false, none of the
        // 50 tries runs.
        if (doGen && this.field_76808_K)
        {
            for (j = 0; j < 50; ++j)
            {
                x = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
                // The inner bound is 8 to 255 and y falls below it, which skews y low: an inner 8
                // gives y from 0 to 7.
                y = this.field_76813_b.nextInt(this.field_76813_b.nextInt(248) + 8);
                z = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;

                (new WorldGenLiquids(MC3Fluids.waterDark)).func_76484_a(this.field_76815_a, this.field_76813_b, x, y, z);
            }
        }        
        
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));

    }
    
    /**
     * Random.nextInt rejects bounds of zero or less. Any bound up to 1 returns 0 here without
     * drawing a value, which leaves the random sequence unchanged.
     */
    private int nextInt(int bound)
    {
        return bound <= 1 ? 0 : this.field_76813_b.nextInt(bound);
    }
    
    protected void func_76797_b()
    {
    	MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
    	
        // Each vanilla ore kind has its own generateOre check, so a Forge handler can veto one
        // kind alone. Each unbraced if guards only the single call below it.
        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76823_i, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.DIRT))
        this.func_76795_a(40, this.field_76823_i, 0, 256);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76820_j, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.GRAVEL))
        this.func_76795_a(20, this.field_76820_j, 0, 256);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76821_k, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.COAL))
        this.func_76795_a(40, this.field_76821_k, 0, 256);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76818_l, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.IRON))
        this.func_76795_a(40, this.field_76818_l, 0, 256);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76819_m, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.GOLD))
        this.func_76795_a(4, this.field_76819_m, 0, 128);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76816_n, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.REDSTONE))
        this.func_76795_a(16, this.field_76816_n, 0, 64);

        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76817_o, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.DIAMOND))
        this.func_76795_a(2, this.field_76817_o, 0, 64);

        // Lapis is the only ore here that uses func_76793_b, with 64 and 64 where the others give
        // a low and a high bound.
        if (TerrainGen.generateOre(this.field_76815_a, this.field_76813_b, this.field_76831_p, this.field_76814_c, this.field_76811_d, OreGenEvent.GenerateMinable.EventType.LAPIS))
        this.func_76793_b(2, this.field_76831_p, 64, 64);
    	
        // These two skip the generateOre check, so handlers cannot veto them; they only see the
        // surrounding Pre and Post events.
        this.func_76795_a(32, lightOre, 0, 128);
        this.func_76795_a(32, chozoOre, 0, 96);
    	
    	MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
    }
    
}
