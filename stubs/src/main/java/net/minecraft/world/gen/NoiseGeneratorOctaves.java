/** Stand-in for Minecraft 1.7.10's NoiseGeneratorOctaves: only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorOctaves extends NoiseGenerator
{
	private final NoiseGeneratorImproved[] field_76307_a;
	private final int field_76306_b;

	public NoiseGeneratorOctaves(Random rand, int octaves)
	{
		this.field_76306_b = octaves;
		this.field_76307_a = new NoiseGeneratorImproved[octaves];
		for (int i = 0; i < octaves; ++i)
		{
			this.field_76307_a[i] = new NoiseGeneratorImproved(rand);
		}
	}

	/** generateNoiseOctaves: sizeX*sizeY*sizeZ values, x outermost, y innermost */
	public double[] func_76304_a(double[] array, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ)
	{
		if (array == null)
		{
			array = new double[sizeX * sizeY * sizeZ];
		}
		else
		{
			for (int i = 0; i < array.length; ++i)
			{
				array[i] = 0.0D;
			}
		}
		double amp = 1.0D;
		for (int o = 0; o < this.field_76306_b; ++o)
		{
			double px = x * amp * scaleX;
			double py = y * amp * scaleY;
			double pz = z * amp * scaleZ;
			long lx = (long) Math.floor(px);
			long lz = (long) Math.floor(pz);
			px -= lx;
			pz -= lz;
			lx %= 16777216L;
			lz %= 16777216L;
			px += lx;
			pz += lz;
			this.field_76307_a[o].func_76308_a(array, px, py, pz, sizeX, sizeY, sizeZ, scaleX * amp, scaleY * amp, scaleZ * amp, amp);
			amp /= 2.0D;
		}
		return array;
	}

	/** two-dimensional form (one y) */
	public double[] func_76305_a(double[] array, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double unused)
	{
		return this.func_76304_a(array, x, 10, z, sizeX, 1, sizeZ, scaleX, 1.0D, scaleZ);
	}
}
