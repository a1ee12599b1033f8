/*
 * Sets up a Dark Aether biome named skytemplegrounds with dark dirt in both block fields, and a
 * top-block choice that mixes in scorched dirt at random.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;

public class BiomeGenSkyTempleGrounds extends DarkAetherBiome
{
	public BiomeGenSkyTempleGrounds(int biomeID)
	{
		super(biomeID);
        field_76760_I.field_76832_z = 3; //Tree count
        field_76760_I.field_76803_B = 0;//Grass
        this.field_76753_B = field_76752_A = MC3Blocks.darkdirt;
        this.field_76759_H = 0x2A0044;
        this.setHeight2(field_150596_a);
        this.setName("skytemplegrounds");
        this.func_76732_a(0.5F, 5000.0f);
	}
	
    @Override
    public Block getTopBlock(int x, int z, Random rand)
    {
        // nextInt(8) returns 0 one time in eight, so about 12.5% of picks are scorched dirt.
        return rand.nextInt(8) == 0 ? MC3Blocks.darkscorcheddirt : MC3Blocks.darkdirt;
    }

    @Override
    public boolean isTopBlock(Block block)
    {
        // Accepts both blocks getTopBlock can return, so a new top block has to be added in both
        // methods.
        return block == MC3Blocks.darkdirt || block == MC3Blocks.darkscorcheddirt;
    }

}
