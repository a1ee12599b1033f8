package cylatec.api.util;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Where a Ray enters a box, and what the box belongs to: a block at bX, bY, bZ or an entity.
 * Sorting puts the nearest entry first.
 */
public class IntersectData implements Comparable<IntersectData>
{
	/**
	 * Entry point of the ray into the box.
	 */
	public final Vec3 hit1;
	/**
	 * Face the ray enters through, pointing out of the box. UNKNOWN when the ray starts inside.
	 */
	public final ForgeDirection side1;
	/**
	 * Distance along the ray to hit1, as a fraction of the ray's direction vector.
	 */
	public final double length1;

	/**
	 * Until setBlock or setEntity runs, the hit counts as no block, with a null entity.
	 */
	public boolean isBlock;
	public int bX, bY, bZ;
	public Entity entityHit;

	public IntersectData(Vec3 hit1, ForgeDirection side1, double length1)
	{
		this.hit1 = hit1;
		this.side1 = side1;
		this.length1 = length1;
	}

	public void setEntity(Entity entity)
	{
		this.isBlock = false;
		this.entityHit = entity;
	}

	public void setBlock(int x, int y, int z)
	{
		this.isBlock = true;
		this.bX = x;
		this.bY = y;
		this.bZ = z;
	}

	/**
	 * Double.compare places a NaN length after every number.
	 */
	@Override
	public int compareTo(IntersectData other)
	{
		return Double.compare(this.length1, other.length1);
	}
}
