/** Stand-in for Minecraft 1.7.10's GenLayerIsland: only the members this mod calls. */
package net.minecraft.world.gen.layer;

/** Land (1) one time in ten, otherwise ocean (0); land at the origin. */
public class GenLayerIsland extends GenLayer
{
	public GenLayerIsland(long seed)
	{
		super(seed);
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			for (int dx = 0; dx < width; ++dx)
			{
				this.func_75903_a(x + dx, z + dz);
				out[dx + dz * width] = this.func_75902_a(10) == 0 ? 1 : 0;
			}
		}
		if (x > -width && x <= 0 && z > -depth && z <= 0)
		{
			out[-x + -z * width] = 1;
		}
		return out;
	}
}
