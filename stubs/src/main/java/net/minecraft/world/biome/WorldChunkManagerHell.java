/** Stand-in for Minecraft 1.7.10's WorldChunkManagerHell (one biome everywhere): only the members this mod calls. */
package net.minecraft.world.biome;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.world.ChunkPosition;

public class WorldChunkManagerHell extends WorldChunkManager
{
	private final BiomeGenBase field_76947_d;
	private final float field_76946_f;

	public WorldChunkManagerHell(BiomeGenBase biome, float rainfall)
	{
		this.field_76947_d = biome;
		this.field_76946_f = rainfall;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z)
	{
		return this.field_76947_d;
	}

	@Override
	public BiomeGenBase[] func_76937_a(BiomeGenBase[] out, int x, int z, int width, int depth)
	{
		return this.func_76931_a(out, x, z, width, depth, false);
	}

	@Override
	public float[] func_76936_a(float[] out, int x, int z, int width, int depth)
	{
		if (out == null || out.length < width * depth)
		{
			out = new float[width * depth];
		}
		Arrays.fill(out, 0, width * depth, this.field_76946_f);
		return out;
	}

	@Override
	public BiomeGenBase[] func_76931_a(BiomeGenBase[] out, int x, int z, int width, int depth, boolean cache)
	{
		if (out == null || out.length < width * depth)
		{
			out = new BiomeGenBase[width * depth];
		}
		Arrays.fill(out, 0, width * depth, this.field_76947_d);
		return out;
	}

	@Override
	public boolean func_76940_a(int x, int z, int radius, List allowed)
	{
		return allowed.contains(this.field_76947_d);
	}

	@Override
	public ChunkPosition func_150795_a(int x, int z, int range, List allowed, Random rand)
	{
		return allowed.contains(this.field_76947_d) ? new ChunkPosition(x - range + rand.nextInt(range * 2 + 1), 0, z - range + rand.nextInt(range * 2 + 1)) : null;
	}
}
