/** Stand-in for Minecraft 1.7.10's GenLayerZoom: only the members this mod calls. */
package net.minecraft.world.gen.layer;

/** Doubles the resolution: each parent cell becomes four, edges taking a neighbour's value at random. */
public class GenLayerZoom extends GenLayer
{
	public GenLayerZoom(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int px = x >> 1;
		int pz = z >> 1;
		int pw = (width >> 1) + 2;
		int pd = (depth >> 1) + 2;
		int[] parent = this.field_75909_a.func_75904_a(px, pz, pw, pd);
		int zw = pw - 1 << 1;
		int zd = pd - 1 << 1;
		int[] zoomed = IntCache.func_76445_a(zw * zd);
		for (int j = 0; j < pd - 1; ++j)
		{
			int row = (j << 1) * zw;
			for (int i = 0; i < pw - 1; ++i)
			{
				this.func_75903_a((long) (i + px << 1), (long) (j + pz << 1));
				int a = parent[i + j * pw];
				int b = parent[i + 1 + j * pw];
				int c = parent[i + (j + 1) * pw];
				int d = parent[i + 1 + (j + 1) * pw];
				zoomed[row + (i << 1)] = a;
				zoomed[row + (i << 1) + 1] = this.func_151619_a(a, b);
				zoomed[row + zw + (i << 1)] = this.func_151619_a(a, c);
				// Vanilla picks the most common of the four, random only without one; here always
				// random.
				zoomed[row + zw + (i << 1) + 1] = this.func_151619_a(a, b, c, d);
			}
		}
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			System.arraycopy(zoomed, (dz + (z & 1)) * zw + (x & 1), out, dz * width, width);
		}
		return out;
	}

	/** magnify: zooms the layer the given number of times */
	public static GenLayer func_75915_a(long seed, GenLayer layer, int times)
	{
		GenLayer result = layer;
		for (int i = 0; i < times; ++i)
		{
			result = new GenLayerZoom(seed + i, result);
		}
		return result;
	}
}
