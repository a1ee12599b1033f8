/** Stand-in for Minecraft 1.7.10's NoiseGeneratorPerlin (2D octave noise): only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorPerlin extends NoiseGenerator
{
	private final NoiseGeneratorImproved[] field_151603_a;
	private final int field_151602_b;

	/**
	 * Octaves here are improved noise sampled at y 0; Minecraft's class uses simplex octaves, so
	 * the values differ.
	 */
	public NoiseGeneratorPerlin(Random rand, int octaves)
	{
		this.field_151602_b = octaves;
		this.field_151603_a = new NoiseGeneratorImproved[octaves];
		for (int i = 0; i < octaves; ++i)
		{
			this.field_151603_a[i] = new NoiseGeneratorImproved(rand);
		}
	}

	/** func_151601_a: noise at a point */
	public double func_151601_a(double x, double z)
	{
		double value = 0.0D;
		double scale = 1.0D;
		for (int i = 0; i < this.field_151602_b; ++i)
		{
			value += this.field_151603_a[i].noise(x * scale, 0.0D, z * scale) / scale;
			scale /= 2.0D;
		}
		return value;
	}

	/** func_151599_a: a grid of sizeX*sizeZ values (z innermost... index x + z * sizeX) */
	public double[] func_151599_a(double[] array, double x, double z, int sizeX, int sizeZ, double scaleX, double scaleZ, double amount)
	{
		return this.func_151600_a(array, x, z, sizeX, sizeZ, scaleX, scaleZ, amount, 0.5D);
	}

	public double[] func_151600_a(double[] array, double x, double z, int sizeX, int sizeZ, double scaleX, double scaleZ, double amount, double falloff)
	{
		if (array == null || array.length < sizeX * sizeZ)
		{
			array = new double[sizeX * sizeZ];
		}
		else
		{
			for (int i = 0; i < array.length; ++i)
			{
				array[i] = 0.0D;
			}
		}
		double amp = 1.0D;
		double freq = 1.0D;
		for (int o = 0; o < this.field_151602_b; ++o)
		{
			int i = 0;
			for (int iz = 0; iz < sizeZ; ++iz)
			{
				for (int ix = 0; ix < sizeX; ++ix)
				{
					// Minecraft's class weights each octave by 0.55 divided by the running falloff
					// product instead.
					array[i++] += this.field_151603_a[o].noise((x + ix) * scaleX * freq, 0.0D, (z + iz) * scaleZ * freq) * amp;
				}
			}
			freq *= amount;
			amp *= falloff;
		}
		return array;
	}
}
