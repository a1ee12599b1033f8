/** Stand-in for Minecraft 1.7.10's EntityAIHurtByTarget: only the members this mod calls (targets whoever hurt it). */
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAIBase
{
	private final EntityCreature taskOwner;
	private int revengeTimer;

	public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp)
	{
		// The stub ignores callHelp, while in Minecraft it also turns nearby creatures of the same
		// class on the attacker.
		this.taskOwner = owner;
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a()
	{
		return this.taskOwner.func_142015_aE() != this.revengeTimer && this.taskOwner.func_70643_av() != null && this.taskOwner.func_70643_av().func_70089_S();
	}

	@Override
	public boolean func_75253_b()
	{
		return this.taskOwner.func_70638_az() != null && this.taskOwner.func_70638_az().func_70089_S();
	}

	@Override
	public void func_75249_e()
	{
		this.taskOwner.func_70624_b(this.taskOwner.func_70643_av());
		this.revengeTimer = this.taskOwner.func_142015_aE();
	}

	@Override
	public void func_75251_c()
	{
		this.taskOwner.func_70624_b(null);
	}
}
