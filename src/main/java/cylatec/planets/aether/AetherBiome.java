package cylatec.planets.aether;

import cylatec.planets.MetroidBiomes;

import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * Base for the Aether biomes: plain stone and water, the Aether decorator with its dark and chozo
 * ores, and the light forms of the monsters the Dark Aether biomes spawn.
 */
public class AetherBiome extends MetroidBiomes
{
	public AetherBiome(int biomeID)
	{
		super(biomeID);
		// Replaces the superclass's decorator, so subclasses set their tree and grass counts after
		// super().
		this.field_76760_I = new AetherBiomeDecorator();
		// Same weights and groups as DarkAetherBiome's dark forms.
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntitySpider.class, 100, 4, 4));
		// The total weight is 505: each of the five weights of 100 is picked about 20% of the
		// time, and the witch, in groups of one, about 1%.
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityZombie.class, 100, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityCreeper.class, 100, 4, 4));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityWitch.class, 5, 1, 1));
		this.field_76761_J.add(new BiomeGenBase.SpawnListEntry(EntityEnderman.class, 100, 4, 4));
	}
}
