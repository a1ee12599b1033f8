/*
 * Base for the Dark Aether biomes. It installs a dark decorator, a spawn list of dark mobs and
 * endermen, and dead-tree generators. It makes each block-choice hook return one fixed block
 * whatever the position or random. Subclasses call this constructor first and then overwrite
 * decorator counts and block fields, so the values set here are defaults.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Fluids;
import cylatec.planets.MetroidBiomes;
import cylatec.world.gen.WorldGenBigDeadTree;
import cylatec.world.gen.WorldGenDeadTrees;

import net.minecraft.block.Block;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class DarkAetherBiome extends MetroidBiomes
{

	public DarkAetherBiome(int biomeID) 
	{
		super(biomeID);
	    // Replaced before the subclass constructors run, so their tree and grass counts change
	    // this instance.
	    field_76760_I = new DarkAetherBiomeDecorator();
	    // Among these six entries the weights total 505, so the witch gets about 1 pick in 101 and
	    // each 100-weight entry about 1 in 5. The last two numbers set group sizes: 4 to 4, and 1
	    // to 1 for the witch.
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSpider.class, 100, 4, 4));
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkZombie.class, 100, 4, 4));
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkSkeleton.class, 100, 4, 4));
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkCreeper.class, 100, 4, 4));
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(DarkWitch.class, 5, 1, 1));
	    field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 100, 4, 4));
	    field_76757_N = new WorldGenDeadTrees(false);
	    field_76758_O = new WorldGenBigDeadTree(false);
	}

    @Override
    public WorldGenerator func_76730_b(Random random)
    {
    	// The decorator's grass loop calls this once per attempt, so each attempt builds a fresh
    	// dark tall grass generator.
    	return new WorldGenTallGrass(MC3Blocks.darktallgrass, 1);
    }

	@Override
	public Block getStone(int x, int y, int z, Random random)
	{
		// Coordinates and random are ignored here and in the hooks below, so every position gets
		// the same block.
		return MC3Blocks.darkstone;
	}

	@Override
	public Block getWater(int x, int y, int z, Random random)
	{
		return MC3Fluids.waterDark;
	}

	@Override
	public Block getGravel(int x, int y, int z, Random random)
	{
		return MC3Blocks.darkGravel;
	}

	@Override
	public Block getSandstone(int x, int y, int z, Random random)
	{
		return MC3Blocks.darksandstone;
	}

	@Override
	public Block getIce(int x, int y, int z, Random random)
	{
		// The chunk provider's ice and snow loop, which is switched off there, is the shown caller
		// of this hook and of getSnowLayer.
		return Blocks.field_150432_aD;
	}

	@Override
	public Block getSnowLayer(int x, int y, int z, Random random)
	{
		return Blocks.field_150431_aC;
	}	
}
