/** Stand-in for Minecraft 1.7.10's EntitySilverfish: only the members this mod calls (small old-AI melee mob). */
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's silverfish, being hurt does not call others out of stone here, and it never
 * hides in blocks.
 */
public class EntitySilverfish extends EntityMob
{
	public EntitySilverfish(World world)
	{
		super(world);
		this.func_70105_a(0.3F, 0.7F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.silverfish.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.silverfish.hit";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.silverfish.kill";
	}

	@Override
	protected void func_70785_a(net.minecraft.entity.Entity target, float distance)
	{
		if (this.field_70724_aR <= 0 && distance < 1.2F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
		{
			this.field_70724_aR = 20;
			this.func_70652_k(target);
		}
	}
}
