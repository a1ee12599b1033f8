/** Stand-in for Minecraft 1.7.10's EntityLargeFireball: only the members this mod calls (explodes with field_92057_e). */
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityLargeFireball extends EntityFireball
{
	public int field_92057_e = 1;

	public EntityLargeFireball(World world)
	{
		super(world);
	}

	public EntityLargeFireball(World world, double x, double y, double z, double ax, double ay, double az)
	{
		super(world, x, y, z, ax, ay, az);
	}

	public EntityLargeFireball(World world, EntityLivingBase shooter, double ax, double ay, double az)
	{
		super(world, shooter, ax, ay, az);
	}

	@Override
	protected void func_70227_a(MovingObjectPosition hit)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (hit.field_72308_g != null)
			{
				hit.field_72308_g.func_70097_a(DamageSource.func_76362_a(this, this.field_70235_a), 6.0F);
			}
			boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
			// Minecraft always makes this explosion flaming, and only block damage follows
			// mobGriefing there.
			this.field_70170_p.func_72885_a((net.minecraft.entity.Entity) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (float) this.field_92057_e, griefing, griefing);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("ExplosionPower", this.field_92057_e);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_150297_b("ExplosionPower", 99))
		{
			this.field_92057_e = tag.func_74762_e("ExplosionPower");
		}
	}
}
