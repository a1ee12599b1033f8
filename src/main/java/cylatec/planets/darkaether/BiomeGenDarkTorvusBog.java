/*
 * Sets up a Dark Aether biome named darktorvusbog on dark grass over dark dirt, with field_76759_H
 * set to 0x2A0044 and five trees per decoration pass.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

public class BiomeGenDarkTorvusBog extends DarkAetherBiome
{
	public BiomeGenDarkTorvusBog(int biomeID)
	{
		super(biomeID);
	    field_76752_A = MC3Blocks.darkgrass;
        field_76753_B = MC3Blocks.darkdirt;
		this.setHeight2(field_150599_m);
        setName("darktorvusbog");
        field_76759_H = 0x2A0044;
        this.func_76732_a(0.8F, 5000.0f);
        field_76760_I.field_76832_z = 5; //Tree count
        field_76760_I.field_76803_B = 4;//Grass
	}
}
