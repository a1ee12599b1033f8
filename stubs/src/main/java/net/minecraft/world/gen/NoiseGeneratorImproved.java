/** Stand-in for Minecraft 1.7.10's NoiseGeneratorImproved (one octave of gradient noise): only the members this mod calls. */
package net.minecraft.world.gen;

import java.util.Random;

public class NoiseGeneratorImproved extends NoiseGenerator
{
	private final int[] perm = new int[512];
	public double field_76312_a;
	public double field_76310_b;
	public double field_76311_c;

	public NoiseGeneratorImproved()
	{
		this(new Random());
	}

	public NoiseGeneratorImproved(Random rand)
	{
		this.field_76312_a = rand.nextDouble() * 256.0D;
		this.field_76310_b = rand.nextDouble() * 256.0D;
		this.field_76311_c = rand.nextDouble() * 256.0D;
		for (int i = 0; i < 256; ++i)
		{
			this.perm[i] = i;
		}
		for (int i = 0; i < 256; ++i)
		{
			int j = rand.nextInt(256 - i) + i;
			int t = this.perm[i];
			this.perm[i] = this.perm[j];
			this.perm[j] = t;
			this.perm[i + 256] = this.perm[i];
		}
	}

	private static double fade(double t)
	{
		return t * t * t * (t * (t * 6.0D - 15.0D) + 10.0D);
	}

	private static double lerp(double t, double a, double b)
	{
		return a + t * (b - a);
	}

	private static double grad(int hash, double x, double y, double z)
	{
		int h = hash & 15;
		double u = h < 8 ? x : y;
		double v = h < 4 ? y : h == 12 || h == 14 ? x : z;
		return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
	}

	/** noise at one point, about -1..1 */
	public double noise(double x, double y, double z)
	{
		x += this.field_76312_a;
		y += this.field_76310_b;
		z += this.field_76311_c;
		int fx = (int) Math.floor(x);
		int fy = (int) Math.floor(y);
		int fz = (int) Math.floor(z);
		int X = fx & 255, Y = fy & 255, Z = fz & 255;
		x -= fx;
		y -= fy;
		z -= fz;
		double u = fade(x), v = fade(y), w = fade(z);
		int A = this.perm[X] + Y, AA = this.perm[A] + Z, AB = this.perm[A + 1] + Z;
		int B = this.perm[X + 1] + Y, BA = this.perm[B] + Z, BB = this.perm[B + 1] + Z;
		return lerp(w, lerp(v, lerp(u, grad(this.perm[AA], x, y, z), grad(this.perm[BA], x - 1, y, z)),
				lerp(u, grad(this.perm[AB], x, y - 1, z), grad(this.perm[BB], x - 1, y - 1, z))),
				lerp(v, lerp(u, grad(this.perm[AA + 1], x, y, z - 1), grad(this.perm[BA + 1], x - 1, y, z - 1)),
						lerp(u, grad(this.perm[AB + 1], x, y - 1, z - 1), grad(this.perm[BB + 1], x - 1, y - 1, z - 1))));
	}

	/** populateNoiseArray: adds this octave (scaled by 1/amplitude) into the array */
	public void func_76308_a(double[] array, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double amplitude)
	{
		// This stub always samples full 3D noise; vanilla switches to separate 2D noise when sizeY
		// is 1, so one-layer arrays differ from vanilla's.
		int i = 0;
		double inv = 1.0D / amplitude;
		for (int ix = 0; ix < sizeX; ++ix)
		{
			for (int iz = 0; iz < sizeZ; ++iz)
			{
				for (int iy = 0; iy < sizeY; ++iy)
				{
					array[i++] += this.noise(x + ix * scaleX, y + iy * scaleY, z + iz * scaleZ) * inv;
				}
			}
		}
	}
}
