/**
 * Stand-in for Minecraft 1.7.10's EntityAINearestAttackableTarget: only the members this mod calls. Picks the
 * nearest living entity of the class within follow range (seen, if required; creative players are skipped).
 */
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

public class EntityAINearestAttackableTarget extends EntityAIBase
{
	private final EntityCreature taskOwner;
	private final Class targetClass;
	private final int targetChance;
	private final boolean shouldCheckSight;
	private EntityLivingBase targetEntity;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class targetClass, int chance, boolean checkSight)
	{
		this.taskOwner = owner;
		this.targetClass = targetClass;
		this.targetChance = chance;
		this.shouldCheckSight = checkSight;
		this.func_75248_a(1);
	}

	/**
	 * The stub checks no teams, owners or home area, which Minecraft's suitability test also
	 * applies.
	 */
	private boolean suitable(EntityLivingBase e)
	{
		if (e == null || e == taskOwner || !e.func_70089_S())
		{
			return false;
		}
		if (e instanceof EntityPlayer && ((EntityPlayer) e).field_71075_bZ.field_75102_a)
		{
			return false;
		}
		double range = taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		if (taskOwner.func_70068_e(e) > range * range)
		{
			return false;
		}
		return !shouldCheckSight || taskOwner.func_70635_at().func_75522_a(e);
	}

	@Override
	public boolean func_75250_a()
	{
		if (this.targetChance > 0 && this.taskOwner.func_70681_au().nextInt(this.targetChance) != 0)
		{
			return false;
		}
		double range = taskOwner.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		List<?> list = this.taskOwner.field_70170_p.func_72872_a(this.targetClass, this.taskOwner.field_70121_D.func_72314_b(range, 4.0D, range));
		EntityLivingBase best = null;
		double bestDist = Double.MAX_VALUE;
		for (Object o : list)
		{
			EntityLivingBase e = (EntityLivingBase) o;
			double d = taskOwner.func_70068_e(e);
			if (d < bestDist && suitable(e))
			{
				best = e;
				bestDist = d;
			}
		}
		this.targetEntity = best;
		return best != null;
	}

	@Override
	public boolean func_75253_b()
	{
		// The target is dropped on the first tick it is out of sight, while Minecraft allows 60
		// unseen ticks before giving up.
		return suitable(taskOwner.func_70638_az());
	}

	@Override
	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.targetEntity);
	}

	@Override
	public void func_75251_c()
	{
		this.taskOwner.func_70624_b(null);
	}
}
