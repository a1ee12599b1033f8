/**
 * Stand-in for Minecraft 1.7.10's EntitySkeleton: only the members this mod calls. Type 0 shoots arrows (the bow
 * task), type 1 (wither skeleton) fights in melee; the combat task is picked from the held item.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntitySkeleton extends EntityMob implements IRangedAttackMob
{
	public EntityAIArrowAttack field_85037_d = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide field_85038_e = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.2D, false);

	public EntitySkeleton(World world)
	{
		super(world);
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		if (world != null && !world.field_72995_K)
		{
			this.func_85036_m();
		}
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(13, Byte.valueOf((byte) 0));
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.skeleton.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.skeleton.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.skeleton.death";
	}

	@Override
	public void func_70636_d()
	{
		// Minecraft's skeleton catches fire in daylight from this method; here it only calls
		// super, so it never burns in the sun.
		super.func_70636_d();
	}

	@Override
	protected void func_82164_bB()
	{
		super.func_82164_bB();
		this.func_70062_b(0, new ItemStack(Items.field_151031_f));
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		// Unlike Minecraft, a Nether spawn is never turned into a wither skeleton with a stone
		// sword; every spawn gets the bow.
		data = super.func_110161_a(data);
		this.func_82164_bB();
		this.func_85036_m();
		return data;
	}

	/** setCombatTask: the bow task when holding a bow, otherwise melee */
	public void func_85036_m()
	{
		this.field_70714_bg.func_85156_a(this.field_85038_e);
		this.field_70714_bg.func_85156_a(this.field_85037_d);
		ItemStack held = this.func_70694_bm();
		if (held != null && held.func_77973_b() == Items.field_151031_f)
		{
			this.field_70714_bg.func_75776_a(4, this.field_85037_d);
		}
		else
		{
			this.field_70714_bg.func_75776_a(4, this.field_85038_e);
		}
	}

	/** attackEntityWithRangedAttack: shoots an arrow at the target */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		EntityArrow arrow = new EntityArrow(this.field_70170_p, this, target, 1.6F, (float) (14 - this.field_70170_p.field_73013_u.func_151525_a() * 4));
		arrow.func_70239_b((double) (distanceFactor * 2.0F) + this.field_70146_Z.nextGaussian() * 0.25D + (double) ((float) this.field_70170_p.field_73013_u.func_151525_a() * 0.11F));
		// Minecraft also applies the held bow's Power, Punch and Flame enchantments here; this
		// stub only sets the arrow alight for type 1.
		if (this.func_82202_m() == 1)
		{
			arrow.func_70015_d(100);
		}
		this.func_85030_a("random.bow", 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
		this.field_70170_p.func_72838_d(arrow);
	}

	/** getSkeletonType: 0 normal, 1 wither */
	public int func_82202_m()
	{
		return this.field_70180_af.func_75683_a(13);
	}

	public void func_82201_a(int type)
	{
		this.field_70180_af.func_75692_b(13, Byte.valueOf((byte) type));
		this.field_70178_ae = type == 1;
		if (type == 1)
		{
			this.func_70105_a(0.72F, 2.34F);
		}
		else
		{
			this.func_70105_a(0.6F, 1.8F);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_150297_b("SkeletonType", 99))
		{
			this.func_82201_a(tag.func_74771_c("SkeletonType"));
		}
		this.func_85036_m();
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74774_a("SkeletonType", (byte) this.func_82202_m());
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		super.func_70062_b(slot, stack);
		if (!this.field_70170_p.field_72995_K && slot == 0)
		{
			this.func_85036_m();
		}
	}
}
