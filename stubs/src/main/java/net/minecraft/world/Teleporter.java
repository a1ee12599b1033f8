/** Stand-in for Minecraft 1.7.10's Teleporter: only the members this mod calls. */
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class Teleporter
{
	public final WorldServer field_85192_a;

	public Teleporter(WorldServer world)
	{
		this.field_85192_a = world;
	}

	/** placeInPortal: puts the entity where it arrives (here: on the top solid block of its column) */
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		if (!this.func_77184_b(entity, x, y, z, yaw))
		{
			this.func_85188_a(entity);
			this.func_77184_b(entity, x, y, z, yaw);
		}
	}

	public boolean func_77184_b(Entity entity, double x, double y, double z, float yaw)
	{
		int bx = MathHelper.func_76128_c(entity.field_70165_t);
		int bz = MathHelper.func_76128_c(entity.field_70161_v);
		int top = this.field_85192_a.func_72825_h(bx, bz);
		if (top <= 0)
		{
			return false;
		}
		entity.func_70012_b(entity.field_70165_t, top, entity.field_70161_v, entity.field_70177_z, 0.0F);
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
		return true;
	}

	/** makePortal: makes a floor to land on when the column has none */
	public boolean func_85188_a(Entity entity)
	{
		int bx = MathHelper.func_76128_c(entity.field_70165_t);
		int bz = MathHelper.func_76128_c(entity.field_70161_v);
		int by = Math.max(1, Math.min(250, MathHelper.func_76128_c(entity.field_70163_u)));
		this.field_85192_a.func_147449_b(bx, by - 1, bz, net.minecraft.init.Blocks.field_150343_Z);
		return true;
	}

	/**
	 * Empty here; Minecraft uses it to drop cached portal positions left unused.
	 */
	public void func_85189_a(long time)
	{
	}
}
