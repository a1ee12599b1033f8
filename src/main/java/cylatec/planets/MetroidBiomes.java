/*
 * Rewrites one x,z column of a chunk's block array as a biome surface. func_150573_a walks the
 * column from depth 255 down and turns each run of field_150348_b that starts under a gap (or at
 * the top) into a top block, a filler layer, gravel or stone, each chosen through an overridable
 * get* hook. Subclasses change the result by overriding those hooks or by setting field_76752_A
 * and field_76753_B, which getTopBlock, getFillerBlock, isTopBlock and isFillerBlock read.
 * func_150564_a steers the choice between ice and water.
 */
package cylatec.planets;

import java.util.Random;

import cylatec.Main;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class MetroidBiomes extends BiomeGenBase {

	public MetroidBiomes(int biomeID)
	{
		super(biomeID);

		this.field_76762_K.clear();
		this.field_76761_J.clear();

		this.field_76755_L.clear();
		this.field_82914_M.clear();

	}

	public final BiomeGenBase setHeight2(BiomeGenBase.Height height)
	{
		// A first value of 1.25 is stored as 5.25, while the second value is copied unchanged;
		// returning this lets the call be chained.
		this.field_76748_D = height.field_150777_a + 4.0F;
		this.field_76749_E = height.field_150776_b;
		return this;
	}

	@Override
	public void func_150573_a(World worldObj, Random rand, Block[] blocks, byte[] meta, int x, int z, double stoneNoise)
	{
		// These are chosen once per column, so a random getTopBlock gives one pick for the whole
		// column; the copies below let a run switch to stone and later be restored.
		Block blockTop = getTopBlock(x, z, rand);
		Block blockFiller = getFillerBlock(x, z, rand);

		Block topBlock = blockTop;
		Block fillerBlock = blockFiller;

		int fillerHeight = -1;
		// A stoneNoise of 0 gives 3. A stoneNoise of -12 gives -1 or 0 after truncation, which
		// means a bare stone surface.
		int fillerDepth = (int)(stoneNoise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int localX = x & 15;
		int localZ = z & 15;
		// With a 65536-entry array, localX 1 and localZ 2 give 255 + 33 * 256 = 8703, the column's
		// depth-255 entry, and the loop steps down to 8448; x & 15 maps x = -1 to 15.
		int index = 255 + (localZ * 16 + localX) * blocks.length / 256;

		for(int depth = 255; depth >= 0; --depth)
		{
			// nextInt(5) is drawn again at each depth, so depth 0 always gets field_150357_h and
			// depth 4 gets it one time in five.
			if(depth <= rand.nextInt(5))
				blocks[index] = Blocks.field_150357_h;
			else
			{
				Block block = blocks[index];

				// A null entry or one with material field_151579_a resets fillerHeight to -1, so
				// the next stone found starts a new surface.
				if(block != null && block.func_149688_o() != Material.field_151579_a)
				{

					if(block == Blocks.field_150348_b)
					{
						blocks[index] = getStone(x, depth, z, rand); //Different stones

						if(fillerHeight == -1)
						{
							// A non-positive fillerDepth gives a bare stone surface. Between depths
							// 123 and 128 the biome blocks are restored.
							if(fillerDepth <= 0)
							{
								topBlock = null;
								fillerBlock = getStone(x, depth, z, rand);
							}
							else if(depth >= 123 && depth <= 128)
							{
								topBlock = blockTop;
								fillerBlock = blockFiller;
							}

							// This branch needs depth below 127, where this class's func_150564_a
							// returns field_76750_F unchanged, so the choice rests on that field.
							if(depth < 127 && (topBlock == null || topBlock.func_149688_o() == Material.field_151579_a))
							{
								if(this.func_150564_a(x, depth, z) < 0.15F)
								{
									topBlock = getIce(x, depth, z, rand); //Can replace ice
								}
								else
								{
									topBlock = getWater(x, depth, z, rand); //Can replace water
								}
							}

							fillerHeight = fillerDepth;

							// With fillerDepth 3: depth 126 and up gets the top block, 117 to 125
							// the filler, and below 117 gravel, with stone filler after it.
							if(depth >= 126)
								blocks[index] = topBlock;
							else if(depth < 120 - fillerDepth)
							{
								topBlock = null;
								fillerBlock = getStone(x, depth, z, rand);
								blocks[index] = getGravel(x, depth, z, rand); //Can replace gravel
							}
							else
								blocks[index] = fillerBlock; //Can replace blockTop/blockFiller
						}
						else if(fillerHeight > 0)
						{
							--fillerHeight;
							blocks[index] = fillerBlock; //Can replace blockTop/blockFiller
							// A sand filler is followed by sandstone: at depth 130 the new layer
							// is 3 to 6 deep, and at depth 127 or below it is 0 to 3 deep.
							if(fillerHeight == 0 && Util.isSand(fillerBlock))
							{
								fillerHeight = rand.nextInt(4) + Math.max(0, depth - 127);
								fillerBlock = getSandstone(x, depth, z, rand); //Can replace sandstone
							}
						}
					}
					else if(block == Blocks.field_150355_j)
						blocks[index] = getWater(x, depth, z, rand); //Can replace water
				}
				else
					fillerHeight = -1;
			}

			--index;
		}
	}

	public Block getStone(int x, int y, int z, Random rand)
	{
		return Blocks.field_150348_b;
	}

	public Block getWater(int x, int y, int z, Random rand)
	{
		return Blocks.field_150355_j;
	}

	public Block getLava(int x, int y, int z, Random rand)
	{
		return Blocks.field_150353_l;
	}

	public Block getGravel(int x, int y, int z, Random rand)
	{
		return Blocks.field_150351_n;
	}

	public Block getSandstone(int x, int y, int z, Random rand)
	{
		return Blocks.field_150322_A;
	}

	public Block getTopBlock(int x, int z, Random rand)
	{
		return this.field_76752_A;
	}

	public Block getFillerBlock(int x, int z, Random rand)
	{
		return this.field_76753_B;
	}

	public Block getIce(int x, int y, int z, Random rand)
	{
		return Blocks.field_150432_aD;
	}

	public Block getSnowLayer(int x, int y, int z, Random rand)
	{
		return Blocks.field_150431_aC;
	}

	public boolean isTopBlock(Block block)
	{
		return block == this.field_76752_A;
	}

	public boolean isFillerBlock(Block block)
	{
		return block == this.field_76753_B;
	}

	public boolean isWater(Block block)
	{
		return block == Blocks.field_150355_j || block == Blocks.field_150358_i;
	}

	public void setName(String name)
	{
		this.field_76791_y = Main.proxy.getBiomeName(name);
	}

    @Override
    public float func_150564_a(int x, int y, int z)
    {
        // At y 158 with zero noise this gives field_76750_F - 0.05; at y 128 or below,
        // field_76750_F is returned unchanged.
        if (y > 128)
        {
            float noise = (float)this.field_150605_ac.func_151601_a(x * 1.0D / 8.0D, z * 1.0D / 8.0D) * 4.0F;

            return this.field_76750_F - (noise + y - 128.0F) * 0.05F / 30.0F;
        }
        else
            return this.field_76750_F;
    }
}
