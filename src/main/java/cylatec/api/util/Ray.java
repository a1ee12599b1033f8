package cylatec.api.util;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A segment from start to start + dir. The bolts use one tick of motion as dir.
 */
public class Ray
{
	public final Vec3 start;
	public final Vec3 dir;

	public Ray(Vec3 start, Vec3 dir)
	{
		this.start = start;
		this.dir = dir;
	}

	/**
	 * Where the segment first enters the box, or null if it misses it or reaches it only beyond
	 * its end. A segment starting inside the box hits at its start, with side UNKNOWN.
	 */
	public IntersectData intersectPointsLength(AxisAlignedBB box)
	{
		double near = Double.NEGATIVE_INFINITY;
		double far = Double.POSITIVE_INFINITY;
		ForgeDirection side = ForgeDirection.UNKNOWN;

		double[] s = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] d = {dir.field_72450_a, dir.field_72448_b, dir.field_72449_c};
		double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
		double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
		ForgeDirection[] minSide = {ForgeDirection.WEST, ForgeDirection.DOWN, ForgeDirection.NORTH};
		ForgeDirection[] maxSide = {ForgeDirection.EAST, ForgeDirection.UP, ForgeDirection.SOUTH};

		for (int i = 0; i < 3; i++)
		{
			// Dividing by zero would give infinities, or NaN when the start lies on a face, so
			// parallel axes are tested directly.
			if (d[i] == 0)
			{
				// Parallel to this pair of faces: inside the slab or a miss.
				if (s[i] < min[i] || s[i] > max[i])
					return null;
				continue;
			}
			double t1 = (min[i] - s[i]) / d[i];
			double t2 = (max[i] - s[i]) / d[i];
			// A positive direction enters through the min face; the swap below handles negative
			// directions.
			ForgeDirection enter = minSide[i];
			if (t1 > t2)
			{
				double tmp = t1;
				t1 = t2;
				t2 = tmp;
				enter = maxSide[i];
			}
			if (t1 > near)
			{
				near = t1;
				side = enter;
			}
			if (t2 < far)
				far = t2;
		}

		// Example: with start x 0, dir x 2 and box x 1..3 (other axes parallel and inside), near
		// is 0.5, far is 1.5, and the hit is at x 1 through WEST. A near above 1 lies past the
		// segment's end; a far below 0 lies behind its start.
		if (near > far || far < 0 || near > 1)
			return null;

		if (near < 0)
		{
			near = 0;
			side = ForgeDirection.UNKNOWN;
		}

		Vec3 hit = Vec3.func_72443_a(s[0] + d[0] * near, s[1] + d[1] * near, s[2] + d[2] * near);
		return new IntersectData(hit, side, near);
	}
}
