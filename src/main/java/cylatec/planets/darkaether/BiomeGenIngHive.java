/*
 * Sets up a Dark Aether biome named inghive on dark grass over dark dirt, with a height object
 * built inline from 1.25 and 0.5.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenIngHive extends DarkAetherBiome
{

	public BiomeGenIngHive(int biomeID)
	{
		super(biomeID);
	    field_76752_A = MC3Blocks.darkgrass;
        field_76753_B = MC3Blocks.darkdirt;
        this.setHeight2(new BiomeGenBase.Height(1.25F, 0.5F));
        this.setName("inghive");
        this.field_76759_H = 0x2A0044;
        this.func_76732_a(0.25F, 100.0f);
        // A count of 0 still gives one tree whenever the decorator's one-in-ten bonus roll
        // succeeds.
        this.field_76760_I.field_76832_z = 0; //Tree count
        this.field_76760_I.field_76803_B = 0; //Grass
	}

}
