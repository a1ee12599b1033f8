/*
 * Configures one biome with fixed top and filler blocks, the height field_150591_g raised by
 * setHeight2, the name key agonwastes, and decorator counts of 1 and 3.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;

public class BiomeGenAgonWastes extends AetherBiome {
	
	public BiomeGenAgonWastes(int biomeID) {
		super(biomeID);
		
		this.field_76752_A = Blocks.field_150354_m;
		this.field_76753_B = Blocks.field_150322_A;

		this.field_76759_H = 0xFF7F;
		this.setHeight2(field_150591_g);
		this.setName("agonwastes");
		this.func_76732_a(0.95F, 0.0F);
		
		field_76760_I.field_76832_z = 1;
		field_76760_I.field_76803_B = 3;
	}
}
