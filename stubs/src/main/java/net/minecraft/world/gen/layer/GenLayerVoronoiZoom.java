/** Stand-in for Minecraft 1.7.10's GenLayerVoronoiZoom: only the members this mod calls. */
package net.minecraft.world.gen.layer;

/** Four times the resolution: each block takes the value of the nearest jittered parent cell. */
public class GenLayerVoronoiZoom extends GenLayer
{
	public GenLayerVoronoiZoom(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		// Distances here use the block coordinates as given; Minecraft's class first moves x and z
		// back by 2, so its cell borders fall elsewhere.
		int px = (x >> 2) - 1;
		int pz = (z >> 2) - 1;
		int pw = (width >> 2) + 3;
		int pd = (depth >> 2) + 3;
		int[] parent = this.field_75909_a.func_75904_a(px, pz, pw, pd);
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			for (int dx = 0; dx < width; ++dx)
			{
				int bx = x + dx;
				int bz = z + dz;
				double best = Double.MAX_VALUE;
				int value = 0;
				int cx = (bx >> 2) - px;
				int cz = (bz >> 2) - pz;
				for (int oz = 0; oz <= 1; ++oz)
				{
					for (int ox = 0; ox <= 1; ++ox)
					{
						int gx = (bx >> 2) + ox;
						int gz = (bz >> 2) + oz;
						this.func_75903_a(gx << 2, gz << 2);
						double jx = (this.func_75902_a(1024) / 1024.0D - 0.5D) * 3.6D + (gx << 2);
						double jz = (this.func_75902_a(1024) / 1024.0D - 0.5D) * 3.6D + (gz << 2);
						double d = (bx - jx) * (bx - jx) + (bz - jz) * (bz - jz);
						if (d < best)
						{
							best = d;
							value = parent[cx + ox + (cz + oz) * pw];
						}
					}
				}
				out[dx + dz * width] = value;
			}
		}
		return out;
	}
}
