/**
 * Stand-in for Minecraft 1.7.10's EntityAIAttackOnCollide: only the members this mod calls. Walks straight at the
 * attack target (no path finding) and hits it with attackEntityAsMob when in reach, every 20 ticks.
 */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase
{
	public EntityCreature field_75441_b;
	public int field_75439_d;
	public double field_75440_e;
	public boolean field_75437_f;
	public Class field_75444_h;

	public EntityAIAttackOnCollide(EntityCreature attacker, Class targetClass, double speed, boolean longMemory)
	{
		this(attacker, speed, longMemory);
		this.field_75444_h = targetClass;
	}

	public EntityAIAttackOnCollide(EntityCreature attacker, double speed, boolean longMemory)
	{
		this.field_75441_b = attacker;
		this.field_75440_e = speed;
		this.field_75437_f = longMemory;
		this.func_75248_a(3);
	}

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		if (target == null || !target.func_70089_S())
		{
			return false;
		}
		return this.field_75444_h == null || this.field_75444_h.isAssignableFrom(target.getClass());
	}

	@Override
	public boolean func_75253_b()
	{
		// The stub never reads field_75437_f. When it is false, Minecraft stops once the navigator
		// has no path, and when it is true, Minecraft requires the target to be within the
		// attacker's home area.
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c()
	{
	}

	@Override
	public void func_75246_d()
	{
		EntityLivingBase target = this.field_75441_b.func_70638_az();
		this.field_75441_b.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		this.field_75441_b.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, this.field_75440_e);
		this.field_75439_d = Math.max(this.field_75439_d - 1, 0);
		double reach = (double) (this.field_75441_b.field_70130_N * 2.0F * this.field_75441_b.field_70130_N * 2.0F + target.field_70130_N);
		if (this.field_75441_b.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v) <= reach && this.field_75439_d <= 0)
		{
			this.field_75439_d = 20;
			if (this.field_75441_b.func_70694_bm() != null)
			{
				this.field_75441_b.func_71038_i();
			}
			this.field_75441_b.func_70652_k(target);
		}
	}
}
