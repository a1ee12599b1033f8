/** Stand-in for Minecraft 1.7.10's GenLayerSmooth: only the members this mod calls. */
package net.minecraft.world.gen.layer;

/** Evens out single-cell bumps: a cell between two equal neighbours on an axis takes their value. */
public class GenLayerSmooth extends GenLayer
{
	public GenLayerSmooth(long seed, GenLayer parent)
	{
		super(seed);
		this.field_75909_a = parent;
	}

	@Override
	public int[] func_75904_a(int x, int z, int width, int depth)
	{
		int pw = width + 2;
		int[] parent = this.field_75909_a.func_75904_a(x - 1, z - 1, pw, depth + 2);
		int[] out = IntCache.func_76445_a(width * depth);
		for (int dz = 0; dz < depth; ++dz)
		{
			for (int dx = 0; dx < width; ++dx)
			{
				int west = parent[dx + (dz + 1) * pw];
				int east = parent[dx + 2 + (dz + 1) * pw];
				int north = parent[dx + 1 + dz * pw];
				int south = parent[dx + 1 + (dz + 2) * pw];
				int centre = parent[dx + 1 + (dz + 1) * pw];
				if (west == east && north == south)
				{
					this.func_75903_a(dx + x, dz + z);
					centre = this.func_75902_a(2) == 0 ? west : north;
				}
				else if (west == east)
				{
					centre = west;
				}
				else if (north == south)
				{
					centre = north;
				}
				out[dx + dz * width] = centre;
			}
		}
		return out;
	}
}
