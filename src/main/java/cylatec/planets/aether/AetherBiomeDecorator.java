/*
 * Decorates a chunk in a fixed order: func_150513_a posts the Pre event, places ores through
 * func_76797_b, runs the sand, tree, grass and lake passes, then posts the Post event. The
 * constructor sets the generators and counts that these passes read, and adds veins of size 5 for
 * MC3Blocks.darkore and MC3Blocks.chozoore. The sand, tree, grass and lake passes all draw from
 * the shared field_76813_b Random and place around the chunk origin field_76814_c, field_76811_d,
 * so reordering passes changes what a given seed produces.
 */
package cylatec.planets.aether;

import cylatec.init.MC3Blocks;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenFlowers;
import net.minecraft.world.gen.feature.WorldGenLiquids;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenReed;
import net.minecraft.world.gen.feature.WorldGenSand;
import net.minecraft.world.gen.feature.WorldGenWaterlily;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class AetherBiomeDecorator extends BiomeDecorator
{
    private WorldGenMinable darkOre;
    private WorldGenMinable chozoOre; 
    
    public AetherBiomeDecorator(){
    	
    	this.field_76810_g = new WorldGenSand(Blocks.field_150354_m, 7);
        this.field_76822_h = new WorldGenSand(Blocks.field_150351_n, 6);
        this.field_76823_i = new WorldGenMinable(Blocks.field_150346_d, 32);
        this.field_76820_j = new WorldGenMinable(Blocks.field_150351_n, 32);
        this.field_76821_k = new WorldGenMinable(Blocks.field_150365_q, 16);
        this.field_76818_l = new WorldGenMinable(Blocks.field_150366_p, 8);
        this.field_76819_m = new WorldGenMinable(Blocks.field_150352_o, 8);
        this.field_76816_n = new WorldGenMinable(Blocks.field_150450_ax, 7);
        this.field_76817_o = new WorldGenMinable(Blocks.field_150482_ag, 7);
        this.field_76831_p = new WorldGenMinable(Blocks.field_150369_x, 6);
        this.field_150514_p = new WorldGenFlowers(Blocks.field_150327_N);
        this.field_76825_v = new WorldGenReed();
        this.field_76834_x = new WorldGenWaterlily();
    	
        // Of these counts, field_76805_H bounds the sand loop and field_76803_B bounds the grass
        // loop, and field_76808_K must be true for lakes to run.
        this.field_76802_A = 2;
        this.field_76803_B = 1;
        this.field_76801_G = 1;
        this.field_76805_H = 3;
        this.field_76806_I = 1;
        this.field_76808_K = true;
        
        this.darkOre = new WorldGenMinable(MC3Blocks.darkore, 5);
        this.chozoOre = new WorldGenMinable(MC3Blocks.chozoore, 5);
        
    }

    protected void func_150513_a(BiomeGenBase biome)
    {
        // Ores are placed first, before any surface feature, inside the same pair of Pre and Post
        // events.
        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
        this.func_76797_b();

        int xPosition, yPosition, zPosition;
        
        // Each TerrainGen.decorate result is read once per pass, and a false result skips the
        // whole loop because the loop test checks doGen first.
        boolean doGen = TerrainGen.decorate(field_76815_a, field_76813_b, field_76814_c, field_76811_d, DecorateBiomeEvent.Decorate.EventType.SAND);

        for (int i = 0; doGen && i < this.field_76805_H; i++)
        {
            // Positions run from the chunk origin plus 8 to plus 23 on each axis; for example, an
            // origin of 32 gives 40 to 55.
            xPosition = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            zPosition = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            this.field_76810_g.func_76484_a(this.field_76815_a, this.field_76813_b, xPosition, this.field_76815_a.func_72825_h(xPosition, zPosition), zPosition);
        }

        int treePerChunk = this.field_76832_z;

        // With field_76832_z at 3, a chunk gets 3 tree attempts, or 4 one time in ten; with
        // field_76832_z at 0, it gets one attempt one time in ten.
        if (this.field_76813_b.nextInt(10) == 0)
            treePerChunk++;

        doGen = TerrainGen.decorate(field_76815_a, field_76813_b, field_76814_c, field_76811_d, DecorateBiomeEvent.Decorate.EventType.TREE);
        for (int i = 0; doGen && i < treePerChunk; i++)
        {
            xPosition = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            zPosition = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            yPosition = this.field_76815_a.func_72976_f(xPosition, zPosition);
            WorldGenAbstractTree tree = biome.func_150567_a(this.field_76813_b);
            tree.func_76487_a(1, 1, 1);
            if (tree.func_76484_a(field_76815_a, field_76813_b, xPosition, yPosition, zPosition))
                tree.func_150524_b(field_76815_a, field_76813_b, xPosition, yPosition, zPosition);
        }

        doGen = TerrainGen.decorate(field_76815_a, field_76813_b, field_76814_c, field_76811_d, DecorateBiomeEvent.Decorate.EventType.GRASS);
        for (int i = 0; doGen && i < this.field_76803_B; i++)
        {
            xPosition = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
            zPosition = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
            // y is drawn below twice the func_72976_f value, and going through nextInt means a
            // height of 0 yields 0 instead of an invalid bound.
            yPosition = nextInt(this.field_76815_a.func_72976_f(xPosition, zPosition) * 2);
            WorldGenerator grassGen = biome.func_76730_b(this.field_76813_b);
            grassGen.func_76484_a(this.field_76815_a, this.field_76813_b, xPosition, yPosition, zPosition);
        }

        //Lake code
        doGen = TerrainGen.decorate(field_76815_a, field_76813_b, field_76814_c, field_76811_d, DecorateBiomeEvent.Decorate.EventType.LAKE);
        // Both the LAKE event and field_76808_K must allow this pass, and then 50 field_150358_i
        // sources are tried.
        if (doGen && this.field_76808_K)
        {
            for (int i = 0; i < 50; i++)
            {
                xPosition = this.field_76814_c + this.field_76813_b.nextInt(16) + 8;
                // The nested draw biases y low: the inner bound is 8 to 255, so y ranges from 0 to
                // 254, and an inner bound of 8 keeps y under 8.
                yPosition = this.field_76813_b.nextInt(this.field_76813_b.nextInt(248) + 8);
                zPosition = this.field_76811_d + this.field_76813_b.nextInt(16) + 8;
                (new WorldGenLiquids(Blocks.field_150358_i)).func_76484_a(this.field_76815_a, this.field_76813_b, xPosition, yPosition, zPosition);
            }
        }

        MinecraftForge.EVENT_BUS.post(new DecorateBiomeEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
    }

    /**
     * Random.nextInt throws IllegalArgumentException for a bound of 0 or less; this helper returns
     * 0 for any bound of 1 or less, which for a bound of 1 matches what Random would return.
     */
    private int nextInt(int bound) {
		if (bound <= 1) {
			return 0;
		}
		return field_76813_b.nextInt(bound);
	}

	protected void func_76797_b()
    {
        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Pre(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));

        // Each vanilla vein runs only if TerrainGen.generateOre allows its event type; lapis alone
        // goes through func_76793_b.
        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76823_i, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.DIRT))
        {
            this.func_76795_a(40, this.field_76823_i, 0, 256);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76820_j, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.GRAVEL))
        {
            this.func_76795_a(20, this.field_76820_j, 0, 256);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76821_k, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.COAL))
        {
            this.func_76795_a(40, this.field_76821_k, 0, 256);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76818_l, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.IRON))
        {
            this.func_76795_a(40, this.field_76818_l, 0, 256);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76819_m, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.GOLD))
        {
            this.func_76795_a(4, this.field_76819_m, 0, 128);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76816_n, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.REDSTONE))
        {
            this.func_76795_a(16, this.field_76816_n, 0, 64);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76817_o, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.DIAMOND))
        {
            this.func_76795_a(2, this.field_76817_o, 0, 64);
        }

        if (TerrainGen.generateOre(field_76815_a, field_76813_b, field_76831_p, field_76814_c, field_76811_d, OreGenEvent.GenerateMinable.EventType.LAPIS))
        {
            this.func_76793_b(2, this.field_76831_p, 64, 64);
        }
        
        // These two veins skip the TerrainGen.generateOre check, so listeners that cancel ore
        // events do not stop them.
        this.func_76795_a(32, darkOre, 0, 128);
        this.func_76795_a(32, chozoOre, 0, 96);

        MinecraftForge.ORE_GEN_BUS.post(new OreGenEvent.Post(this.field_76815_a, this.field_76813_b, this.field_76814_c, this.field_76811_d));
    }
}
