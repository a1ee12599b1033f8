/** Stand-in for Minecraft 1.7.10's GenLayerBiome: only the members this mod calls. */
package net.minecraft.world.gen.layer;

import net.minecraft.world.WorldType;
import net.minecraft.world.biome.BiomeGenBase;

/** Turns land cells into one of the surface biomes and leaves ocean as ocean. */
public class GenLayerBiome extends GenLayer
{
	private final BiomeGenBase[] field_151623_c = { BiomeGenBase.field_76772_c, BiomeGenBase.field_76769_d, BiomeGenBase.field_76770_e, BiomeGenBase.field_76767_f, BiomeGenBase.field_76768_g, BiomeGenBase.field_76780_h, BiomeGenBase.field_76774_n };

	public GenLayerBiome(long seed, GenLayer parent, WorldType type)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int[] parent = this.field_75909_a.func_75904_a(x, z, width, depth);
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			for (int dx = 0; dx < width; ++dx)
			{
				this.func_75903_a(dx + x, dz + z);
				int v = parent[dx + dz * width];
				// Vanilla picks from climate groups; here all seven are equally likely.
				out[dx + dz * width] = v == 0 ? BiomeGenBase.field_76771_b.field_76756_M : this.field_151623_c[this.func_75902_a(this.field_151623_c.length)].field_76756_M;
			}
		}
		return out;
	}
}
