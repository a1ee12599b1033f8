/*
 * Configures one biome with field_150349_c as the top block over field_150346_d filler, and sets
 * both decorator counts to zero.
 */
package cylatec.planets.aether;

import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenSanctuaryFortress extends AetherBiome {

	public BiomeGenSanctuaryFortress(int biomeID) {
		super(biomeID);
		
		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;
		// setHeight2 stores 5.25 (1.25 plus 4.0) and 0.5.
		this.setHeight2(new BiomeGenBase.Height(1.25F, 0.5F));
		this.setName("sanctuaryfortress");
		this.field_76759_H = 0xFF7F;
		this.func_76732_a(0.25F, 100F);
		
		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76803_B = 0;
	}

}
