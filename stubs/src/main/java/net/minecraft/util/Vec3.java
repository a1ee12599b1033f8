/** Stand-in for Minecraft 1.7.10's Vec3: only the members this mod calls. */
package net.minecraft.util;

public class Vec3
{
	public double field_72450_a;
	public double field_72448_b;
	public double field_72449_c;

	/**
	 * Coordinates are stored exactly as given; the game's constructor turns -0.0 into 0.0.
	 */
	protected Vec3(double x, double y, double z)
	{
		this.field_72450_a = x;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	public static Vec3 func_72443_a(double x, double y, double z)
	{
		return new Vec3(x, y, z);
	}

	/** subtract: as in 1.7.10, the result is other minus this. */
	public Vec3 func_72444_a(Vec3 other)
	{
		return new Vec3(other.field_72450_a - this.field_72450_a, other.field_72448_b - this.field_72448_b, other.field_72449_c - this.field_72449_c);
	}

	/** normalize: a zero vector for (near) zero length. */
	public Vec3 func_72432_b()
	{
		double len = this.func_72433_c();
		return len < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.field_72450_a / len, this.field_72448_b / len, this.field_72449_c / len);
	}

	public double func_72430_b(Vec3 other)
	{
		return this.field_72450_a * other.field_72450_a + this.field_72448_b * other.field_72448_b + this.field_72449_c * other.field_72449_c;
	}

	public Vec3 func_72431_c(Vec3 o)
	{
		return new Vec3(this.field_72448_b * o.field_72449_c - this.field_72449_c * o.field_72448_b, this.field_72449_c * o.field_72450_a - this.field_72450_a * o.field_72449_c, this.field_72450_a * o.field_72448_b - this.field_72448_b * o.field_72450_a);
	}

	public Vec3 func_72441_c(double x, double y, double z)
	{
		return new Vec3(this.field_72450_a + x, this.field_72448_b + y, this.field_72449_c + z);
	}

	public double func_72438_d(Vec3 other)
	{
		return Math.sqrt(this.func_72436_e(other));
	}

	public double func_72436_e(Vec3 other)
	{
		double dx = other.field_72450_a - this.field_72450_a;
		double dy = other.field_72448_b - this.field_72448_b;
		double dz = other.field_72449_c - this.field_72449_c;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_72433_c()
	{
		return Math.sqrt(this.field_72450_a * this.field_72450_a + this.field_72448_b * this.field_72448_b + this.field_72449_c * this.field_72449_c);
	}

	/** getIntermediateWithXValue: the point on the segment this->end whose x is the given value, or null if off the segment. */
	public Vec3 func_72429_b(Vec3 end, double x)
	{
		double dx = end.field_72450_a - this.field_72450_a;
		if (dx * dx < 1.0E-7D) return null;
		double t = (x - this.field_72450_a) / dx;
		return t >= 0.0D && t <= 1.0D ? this.lerp(end, t) : null;
	}

	public Vec3 func_72435_c(Vec3 end, double y)
	{
		double dy = end.field_72448_b - this.field_72448_b;
		if (dy * dy < 1.0E-7D) return null;
		double t = (y - this.field_72448_b) / dy;
		return t >= 0.0D && t <= 1.0D ? this.lerp(end, t) : null;
	}

	public Vec3 func_72434_d(Vec3 end, double z)
	{
		double dz = end.field_72449_c - this.field_72449_c;
		if (dz * dz < 1.0E-7D) return null;
		double t = (z - this.field_72449_c) / dz;
		return t >= 0.0D && t <= 1.0D ? this.lerp(end, t) : null;
	}

	private Vec3 lerp(Vec3 end, double t)
	{
		return new Vec3(this.field_72450_a + (end.field_72450_a - this.field_72450_a) * t, this.field_72448_b + (end.field_72448_b - this.field_72448_b) * t, this.field_72449_c + (end.field_72449_c - this.field_72449_c) * t);
	}

	/** rotateAroundX: rotates this vector in place by the angle (radians). */
	public void func_72440_a(float angle)
	{
		// This uses exact Math.cos and Math.sin, while the game uses MathHelper's table-based
		// float sine and cosine, so results can differ slightly in the low digits.
		double c = Math.cos(angle);
		double s = Math.sin(angle);
		double y = this.field_72448_b * c + this.field_72449_c * s;
		double z = this.field_72449_c * c - this.field_72448_b * s;
		this.field_72448_b = y;
		this.field_72449_c = z;
	}

	/** rotateAroundY: rotates this vector in place by the angle (radians). */
	public void func_72442_b(float angle)
	{
		double c = Math.cos(angle);
		double s = Math.sin(angle);
		double x = this.field_72450_a * c + this.field_72449_c * s;
		double z = this.field_72449_c * c - this.field_72450_a * s;
		this.field_72450_a = x;
		this.field_72449_c = z;
	}

	@Override
	public String toString()
	{
		return "(" + this.field_72450_a + ", " + this.field_72448_b + ", " + this.field_72449_c + ")";
	}
}
