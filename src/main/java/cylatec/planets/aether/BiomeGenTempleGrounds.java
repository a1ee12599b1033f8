/*
 * Configures a biome whose top block is chosen per column: one column in eight gets
 * MC3Blocks.scorcheddirt instead of field_150346_d.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class BiomeGenTempleGrounds extends AetherBiome {

	public BiomeGenTempleGrounds(int biomeID) {
		super(biomeID);
		
		this.field_76752_A = Blocks.field_150346_d;
		this.field_76753_B = Blocks.field_150346_d;
		this.setHeight2(field_150596_a);
		this.setName("templegrounds");
		this.field_76759_H = 0xFF7F;
		this.func_76732_a(0.5F, 5000F);
		
		this.field_76760_I.field_76832_z = 3;
		this.field_76760_I.field_76803_B = 0;
	}
	
	@Override
	public Block getTopBlock(int x, int z, Random rand)
	{
		return rand.nextInt(8) == 0 ? MC3Blocks.scorcheddirt : Blocks.field_150346_d;
	}
	
	/**
	 * Accepts both possible top blocks, because getTopBlock can return either one.
	 */
	@Override
	public boolean isTopBlock(Block block) {
		return block == Blocks.field_150346_d || block == MC3Blocks.scorcheddirt;
	}

}
