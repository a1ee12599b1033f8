/** Stand-in for Minecraft 1.7.10's MovingObjectPosition: only the members this mod calls. */
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class MovingObjectPosition
{
	public MovingObjectPosition.MovingObjectType field_72313_a;
	/** blockX, blockY, blockZ */
	public int field_72311_b;
	public int field_72312_c;
	public int field_72309_d;
	/** sideHit: 0 bottom, 1 top, 2 -z, 3 +z, 4 -x, 5 +x; -1 for entities */
	public int field_72310_e;
	public Vec3 field_72307_f;
	public Entity field_72308_g;

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec)
	{
		this(x, y, z, side, hitVec, true);
	}

	/** The flag tells a block hit (true) from a miss (false). */
	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec, boolean block)
	{
		this.field_72313_a = block ? MovingObjectPosition.MovingObjectType.BLOCK : MovingObjectPosition.MovingObjectType.MISS;
		this.field_72311_b = x;
		this.field_72312_c = y;
		this.field_72309_d = z;
		this.field_72310_e = side;
		this.field_72307_f = Vec3.func_72443_a(hitVec.field_72450_a, hitVec.field_72448_b, hitVec.field_72449_c);
	}

	public MovingObjectPosition(Entity entity)
	{
		this(entity, Vec3.func_72443_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}

	public MovingObjectPosition(Entity entity, Vec3 hitVec)
	{
		this.field_72313_a = MovingObjectPosition.MovingObjectType.ENTITY;
		this.field_72308_g = entity;
		this.field_72310_e = -1;
		this.field_72307_f = hitVec;
	}

	@Override
	public String toString()
	{
		return "HitResult{type=" + this.field_72313_a + ", x=" + this.field_72311_b + ", y=" + this.field_72312_c + ", z=" + this.field_72309_d + ", side=" + this.field_72310_e + ", pos=" + this.field_72307_f + ", entity=" + this.field_72308_g + "}";
	}

	public static enum MovingObjectType
	{
		MISS,
		BLOCK,
		ENTITY;
	}
}
