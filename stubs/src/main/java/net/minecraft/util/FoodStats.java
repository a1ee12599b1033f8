/**
 * Stand-in for Minecraft 1.7.10's FoodStats: only the members this mod calls. Food level, saturation and exhaustion;
 * a full bar heals, an empty one hurts.
 */
package net.minecraft.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.EnumDifficulty;

public class FoodStats
{
	private int foodLevel = 20;
	private float foodSaturationLevel = 5.0F;
	private float foodExhaustionLevel;
	private int foodTimer;
	private int prevFoodLevel = 20;

	public void func_75122_a(int food, float saturation)
	{
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) food * saturation * 2.0F, (float) this.foodLevel);
	}

	public void func_75118_a(EntityPlayer player)
	{
		EnumDifficulty difficulty = player.field_70170_p.field_73013_u;
		this.prevFoodLevel = this.foodLevel;
		if (this.foodExhaustionLevel > 4.0F)
		{
			this.foodExhaustionLevel -= 4.0F;
			if (this.foodSaturationLevel > 0.0F)
			{
				this.foodSaturationLevel = Math.max(this.foodSaturationLevel - 1.0F, 0.0F);
			}
			else if (difficulty != EnumDifficulty.PEACEFUL)
			{
				this.foodLevel = Math.max(this.foodLevel - 1, 0);
			}
		}
		if (player.field_70170_p.func_82736_K().func_82766_b("naturalRegeneration") && this.foodLevel >= 18 && player.func_70996_bM())
		{
			if (++this.foodTimer >= 80)
			{
				player.func_70691_i(1.0F);
				this.func_75113_a(3.0F);
				this.foodTimer = 0;
			}
		}
		else if (this.foodLevel <= 0)
		{
			if (++this.foodTimer >= 80)
			{
				if (player.func_110143_aJ() > 10.0F || difficulty == EnumDifficulty.HARD || player.func_110143_aJ() > 1.0F && difficulty == EnumDifficulty.NORMAL)
				{
					player.func_70097_a(DamageSource.field_76366_f, 1.0F);
				}
				this.foodTimer = 0;
			}
		}
		else
		{
			this.foodTimer = 0;
		}
	}

	public void func_75112_a(NBTTagCompound tag)
	{
		if (tag.func_150297_b("foodLevel", 99))
		{
			this.foodLevel = tag.func_74762_e("foodLevel");
			this.foodTimer = tag.func_74762_e("foodTickTimer");
			this.foodSaturationLevel = tag.func_74760_g("foodSaturationLevel");
			this.foodExhaustionLevel = tag.func_74760_g("foodExhaustionLevel");
		}
	}

	public void func_75117_b(NBTTagCompound tag)
	{
		tag.func_74768_a("foodLevel", this.foodLevel);
		tag.func_74768_a("foodTickTimer", this.foodTimer);
		tag.func_74776_a("foodSaturationLevel", this.foodSaturationLevel);
		tag.func_74776_a("foodExhaustionLevel", this.foodExhaustionLevel);
	}

	public int func_75116_a()
	{
		return this.foodLevel;
	}

	public boolean func_75121_c()
	{
		return this.foodLevel < 20;
	}

	public void func_75113_a(float amount)
	{
		this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + amount, 40.0F);
	}

	public float func_75115_e()
	{
		return this.foodSaturationLevel;
	}

	public void func_75114_a(int level)
	{
		this.foodLevel = level;
	}

	public void func_75119_b(float level)
	{
		this.foodSaturationLevel = level;
	}
}
