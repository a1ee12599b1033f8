/*
 * Sets up a sandy Dark Aether biome named darkagonwastes from dark sand and dark sandstone, and
 * overwrites tree and grass counts on the decorator the superclass installed.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

public class BiomeGenDarkAgon extends DarkAetherBiome
{
	public BiomeGenDarkAgon(int biomeID)
	{
		super(biomeID);
		field_76752_A = MC3Blocks.darksand;
        field_76753_B = MC3Blocks.darksandstone;
        this.setHeight2(field_150591_g);
        setName("darkagonwastes");
        func_76732_a(0.95F, 0.0f);
        field_76760_I.field_76832_z = 1; //tree count
        field_76760_I.field_76803_B = 3;//grass
	}
}
