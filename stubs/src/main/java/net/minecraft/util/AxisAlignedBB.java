/** Stand-in for Minecraft 1.7.10's AxisAlignedBB: only the members this mod calls. */
package net.minecraft.util;

public class AxisAlignedBB
{
	public double field_72340_a;
	public double field_72338_b;
	public double field_72339_c;
	public double field_72336_d;
	public double field_72337_e;
	public double field_72334_f;

	protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
	}

	/** getBoundingBox: a new box with the given bounds. */
	public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** setBounds: sets all six bounds, returns this. */
	public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
		return this;
	}

	/** setBB: copies the other box's bounds into this one. */
	public void func_72328_c(AxisAlignedBB other)
	{
		this.func_72324_b(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
	}

	/** addCoord: a new box stretched in the direction of the given vector. */
	public AxisAlignedBB func_72321_a(double x, double y, double z)
	{
		double minX = this.field_72340_a, minY = this.field_72338_b, minZ = this.field_72339_c;
		double maxX = this.field_72336_d, maxY = this.field_72337_e, maxZ = this.field_72334_f;
		if (x < 0.0D) minX += x; else if (x > 0.0D) maxX += x;
		if (y < 0.0D) minY += y; else if (y > 0.0D) maxY += y;
		if (z < 0.0D) minZ += z; else if (z > 0.0D) maxZ += z;
		return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
	}

	/** expand: a new box grown by the amounts on both sides of each axis. */
	public AxisAlignedBB func_72314_b(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a - x, this.field_72338_b - y, this.field_72339_c - z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** contract: a new box shrunk by the amounts on both sides of each axis. */
	public AxisAlignedBB func_72331_e(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d - x, this.field_72337_e - y, this.field_72334_f - z);
	}

	/** getOffsetBoundingBox: a new box moved by the amounts. */
	public AxisAlignedBB func_72325_c(double x, double y, double z)
	{
		return new AxisAlignedBB(this.field_72340_a + x, this.field_72338_b + y, this.field_72339_c + z, this.field_72336_d + x, this.field_72337_e + y, this.field_72334_f + z);
	}

	/** offset: moves this box in place, returns this. */
	public AxisAlignedBB func_72317_d(double x, double y, double z)
	{
		this.field_72340_a += x;
		this.field_72338_b += y;
		this.field_72339_c += z;
		this.field_72336_d += x;
		this.field_72337_e += y;
		this.field_72334_f += z;
		return this;
	}

	public AxisAlignedBB func_72329_c()
	{
		return new AxisAlignedBB(this.field_72340_a, this.field_72338_b, this.field_72339_c, this.field_72336_d, this.field_72337_e, this.field_72334_f);
	}

	/** intersectsWith: true when the boxes overlap with positive volume (touching faces do not count). */
	public boolean func_72326_a(AxisAlignedBB o)
	{
		return o.field_72336_d > this.field_72340_a && o.field_72340_a < this.field_72336_d
			&& o.field_72337_e > this.field_72338_b && o.field_72338_b < this.field_72337_e
			&& o.field_72334_f > this.field_72339_c && o.field_72339_c < this.field_72334_f;
	}

	/**
	 * calculateXOffset: this box is the obstacle. When the moving box overlaps it in y and z and
	 * would run into it along x, the x movement is cut to the gap between them; otherwise it is
	 * returned unchanged.
	 */
	public double func_72316_a(AxisAlignedBB moving, double dx)
	{
		if (moving.field_72337_e <= this.field_72338_b || moving.field_72338_b >= this.field_72337_e) return dx;
		if (moving.field_72334_f <= this.field_72339_c || moving.field_72339_c >= this.field_72334_f) return dx;
		if (dx > 0.0D && moving.field_72336_d <= this.field_72340_a) return Math.min(dx, this.field_72340_a - moving.field_72336_d);
		if (dx < 0.0D && moving.field_72340_a >= this.field_72336_d) return Math.max(dx, this.field_72336_d - moving.field_72340_a);
		return dx;
	}

	/** calculateYOffset: as calculateXOffset, along y (overlap needed in x and z). */
	public double func_72323_b(AxisAlignedBB moving, double dy)
	{
		if (moving.field_72336_d <= this.field_72340_a || moving.field_72340_a >= this.field_72336_d) return dy;
		if (moving.field_72334_f <= this.field_72339_c || moving.field_72339_c >= this.field_72334_f) return dy;
		if (dy > 0.0D && moving.field_72337_e <= this.field_72338_b) return Math.min(dy, this.field_72338_b - moving.field_72337_e);
		if (dy < 0.0D && moving.field_72338_b >= this.field_72337_e) return Math.max(dy, this.field_72337_e - moving.field_72338_b);
		return dy;
	}

	/** calculateZOffset: as calculateXOffset, along z (overlap needed in x and y). */
	public double func_72322_c(AxisAlignedBB moving, double dz)
	{
		if (moving.field_72336_d <= this.field_72340_a || moving.field_72340_a >= this.field_72336_d) return dz;
		if (moving.field_72337_e <= this.field_72338_b || moving.field_72338_b >= this.field_72337_e) return dz;
		if (dz > 0.0D && moving.field_72334_f <= this.field_72339_c) return Math.min(dz, this.field_72339_c - moving.field_72334_f);
		if (dz < 0.0D && moving.field_72339_c >= this.field_72334_f) return Math.max(dz, this.field_72334_f - moving.field_72339_c);
		return dz;
	}

	/** isVecInside: strictly inside on every axis. */
	public boolean func_72318_a(Vec3 v)
	{
		return v.field_72450_a > this.field_72340_a && v.field_72450_a < this.field_72336_d
			&& v.field_72448_b > this.field_72338_b && v.field_72448_b < this.field_72337_e
			&& v.field_72449_c > this.field_72339_c && v.field_72449_c < this.field_72334_f;
	}

	/**
	 * calculateIntercept: where the segment start->end first enters this box, as a
	 * MovingObjectPosition of type BLOCK with block coords 0 and the side hit
	 * (0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x), or null if it misses.
	 */
	public MovingObjectPosition func_72327_a(Vec3 start, Vec3 end)
	{
		Vec3[] hits = new Vec3[6];
		hits[4] = start.func_72429_b(end, this.field_72340_a);
		hits[5] = start.func_72429_b(end, this.field_72336_d);
		hits[0] = start.func_72435_c(end, this.field_72338_b);
		hits[1] = start.func_72435_c(end, this.field_72337_e);
		hits[2] = start.func_72434_d(end, this.field_72339_c);
		hits[3] = start.func_72434_d(end, this.field_72334_f);
		Vec3 best = null;
		int side = -1;
		// Faces are tried bottom, top, -z, +z, -x, +x, and a tie keeps the first. So at an edge or
		// corner this reports a y face where the game, which tries the x faces first, reports an x
		// face.
		for (int i = 0; i < 6; i++)
		{
			Vec3 v = hits[i];
			if (v == null) continue;
			boolean onFace;
			if (i == 4 || i == 5) onFace = inYZ(v);
			else if (i == 0 || i == 1) onFace = inXZ(v);
			else onFace = inXY(v);
			if (!onFace) continue;
			if (best == null || start.func_72436_e(v) < start.func_72436_e(best))
			{
				best = v;
				side = i;
			}
		}
		return best == null ? null : new MovingObjectPosition(0, 0, 0, side, best);
	}

	private boolean inYZ(Vec3 v)
	{
		return v.field_72448_b >= this.field_72338_b && v.field_72448_b <= this.field_72337_e && v.field_72449_c >= this.field_72339_c && v.field_72449_c <= this.field_72334_f;
	}

	private boolean inXZ(Vec3 v)
	{
		return v.field_72450_a >= this.field_72340_a && v.field_72450_a <= this.field_72336_d && v.field_72449_c >= this.field_72339_c && v.field_72449_c <= this.field_72334_f;
	}

	private boolean inXY(Vec3 v)
	{
		return v.field_72450_a >= this.field_72340_a && v.field_72450_a <= this.field_72336_d && v.field_72448_b >= this.field_72338_b && v.field_72448_b <= this.field_72337_e;
	}

	@Override
	public String toString()
	{
		return "box[" + this.field_72340_a + ", " + this.field_72338_b + ", " + this.field_72339_c + " -> " + this.field_72336_d + ", " + this.field_72337_e + ", " + this.field_72334_f + "]";
	}
}
