/**
 * Stand-in for Minecraft 1.7.10's EntityLiving: only the members this mod calls. Real work: AI task lists, attack
 * target, the five equipment slots, experience value, custom name, despawning, NBT of these.
 */
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

/**
 * Imitates the mob layer of Minecraft's entity hierarchy: AI helpers and task lists, attack
 * target, five equipment slots with drop chances, despawning and name-tag data, all driven from
 * the base class's tick methods.
 */
public abstract class EntityLiving extends EntityLivingBase
{
	public int field_70757_a;
	protected int field_70728_aV;
	private EntityLookHelper field_70749_g;
	private EntityMoveHelper field_70765_h;
	private EntityJumpHelper field_70767_i;
	private EntitySenses field_70723_bA;
	public final EntityAITasks field_70714_bg;
	public final EntityAITasks field_70715_bh;
	private EntityLivingBase field_70696_bz;
	/** equipment: 0 held, 1 boots .. 4 helmet */
	private ItemStack[] field_82182_bS = new ItemStack[5];
	protected float[] field_82174_bp = new float[5];
	private boolean field_82172_bs;
	private boolean field_82179_bU;
	private String customName = "";

	public EntityLiving(World world)
	{
		super(world);
		// The task lists get no profiler in this stub; Minecraft passes the world's profiler.
		this.field_70714_bg = new EntityAITasks(null);
		this.field_70715_bh = new EntityAITasks(null);
		this.field_70749_g = new EntityLookHelper(this);
		this.field_70765_h = new EntityMoveHelper(this);
		this.field_70767_i = new EntityJumpHelper(this);
		this.field_70723_bA = new EntitySenses(this);
		for (int i = 0; i < this.field_82174_bp.length; ++i)
		{
			this.field_82174_bp[i] = 0.085F;
		}
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(11, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(10, "");
	}

	public EntityLookHelper func_70671_ap()
	{
		return this.field_70749_g;
	}

	public EntityMoveHelper func_70605_aq()
	{
		return this.field_70765_h;
	}

	public EntityJumpHelper func_70683_ar()
	{
		return this.field_70767_i;
	}

	public EntitySenses func_70635_at()
	{
		return this.field_70723_bA;
	}

	public EntityLivingBase func_70638_az()
	{
		return this.field_70696_bz;
	}

	public void func_70624_b(EntityLivingBase target)
	{
		this.field_70696_bz = target;
	}

	public int func_70627_aG()
	{
		return 80;
	}

	public void func_70642_aH()
	{
		String sound = this.func_70639_aQ();
		if (sound != null)
		{
			this.func_85030_a(sound, this.func_70599_aP(), this.func_70647_i());
		}
	}

	protected String func_70639_aQ()
	{
		return null;
	}

	@Override
	public void func_70030_z()
	{
		super.func_70030_z();
		if (this.func_70089_S() && this.field_70146_Z.nextInt(1000) < this.field_70757_a++)
		{
			this.field_70757_a = -this.func_70627_aG();
			this.func_70642_aH();
		}
	}

	@Override
	protected int func_70693_a(EntityPlayer player)
	{
		if (this.field_70728_aV > 0)
		{
			int xp = this.field_70728_aV;
			for (int i = 0; i < this.field_82182_bS.length; ++i)
			{
				if (this.field_82182_bS[i] != null && this.field_82174_bp[i] <= 1.0F)
				{
					xp += 1 + this.field_70146_Z.nextInt(3);
				}
			}
			return xp;
		}
		return this.field_70728_aV;
	}

	/**
	 * Empty in this stub; Minecraft spawns explosion particles around the mob on the client.
	 */
	public void func_70656_aK()
	{
	}

	protected net.minecraft.item.Item func_146068_u()
	{
		return null;
	}

	@Override
	protected void func_70628_a(boolean recentlyHit, int looting)
	{
		net.minecraft.item.Item item = this.func_146068_u();
		if (item != null)
		{
			int count = this.field_70146_Z.nextInt(3);
			if (looting > 0)
			{
				count += this.field_70146_Z.nextInt(looting + 1);
			}
			for (int i = 0; i < count; ++i)
			{
				this.func_145779_a(item, 1);
			}
		}
	}

	/**
	 * Unlike Minecraft, neither this writer nor the reader below stores the Leashed flag or leash
	 * data.
	 */
	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74757_a("CanPickUpLoot", this.field_82172_bs);
		tag.func_74757_a("PersistenceRequired", this.field_82179_bU);
		NBTTagList equipment = new NBTTagList();
		for (ItemStack stack : this.field_82182_bS)
		{
			NBTTagCompound item = new NBTTagCompound();
			if (stack != null)
			{
				stack.func_77955_b(item);
			}
			equipment.func_74742_a(item);
		}
		tag.func_74782_a("Equipment", equipment);
		NBTTagList chances = new NBTTagList();
		for (float chance : this.field_82174_bp)
		{
			chances.func_74742_a(new net.minecraft.nbt.NBTTagFloat(chance));
		}
		tag.func_74782_a("DropChances", chances);
		tag.func_74778_a("CustomName", this.func_94057_bL());
		tag.func_74757_a("CustomNameVisible", this.func_94062_bN());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.field_82172_bs = tag.func_74767_n("CanPickUpLoot");
		this.field_82179_bU = tag.func_74767_n("PersistenceRequired");
		if (tag.func_150297_b("CustomName", 8) && tag.func_74779_i("CustomName").length() > 0)
		{
			this.func_94058_c(tag.func_74779_i("CustomName"));
		}
		this.func_94061_f(tag.func_74767_n("CustomNameVisible"));
		if (tag.func_150297_b("Equipment", 9))
		{
			NBTTagList equipment = tag.func_150295_c("Equipment", 10);
			for (int i = 0; i < this.field_82182_bS.length && i < equipment.func_74745_c(); ++i)
			{
				this.field_82182_bS[i] = ItemStack.func_77949_a(equipment.func_150305_b(i));
			}
		}
		if (tag.func_150297_b("DropChances", 9))
		{
			NBTTagList chances = tag.func_150295_c("DropChances", 5);
			for (int i = 0; i < chances.func_74745_c() && i < this.field_82174_bp.length; ++i)
			{
				this.field_82174_bp[i] = chances.func_150308_e(i);
			}
		}
	}

	public void func_70657_f(float forward)
	{
		this.field_70701_bs = forward;
	}

	@Override
	public void func_70659_e(float speed)
	{
		super.func_70659_e(speed);
		this.func_70657_f(speed);
	}

	protected boolean func_70692_ba()
	{
		return true;
	}

	/** despawnEntity: far from every player (or idle long enough) the mob goes away. */
	protected void func_70623_bb()
	{
		if (this.field_82179_bU)
		{
			this.field_70708_bq = 0;
			return;
		}
		Entity player = this.field_70170_p.func_72890_a(this, -1.0D);
		if (player != null)
		{
			double dx = player.field_70165_t - this.field_70165_t;
			double dy = player.field_70163_u - this.field_70163_u;
			double dz = player.field_70161_v - this.field_70161_v;
			double dist = dx * dx + dy * dy + dz * dz;
			if (this.func_70692_ba() && dist > 16384.0D)
			{
				this.func_70106_y();
			}
			if (this.field_70708_bq > 600 && this.field_70146_Z.nextInt(800) == 0 && dist > 1024.0D && this.func_70692_ba())
			{
				this.func_70106_y();
			}
			else if (dist < 1024.0D)
			{
				this.field_70708_bq = 0;
			}
		}
	}

	/** updateAITasks: senses, target tasks, tasks, then the move, look and jump helpers. */
	@Override
	protected void func_70619_bc()
	{
		++this.field_70708_bq;
		this.func_70623_bb();
		this.field_70723_bA.func_75523_a();
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		// Minecraft updates the mob's path navigator just before this call; this stub has no
		// navigator at all.
		this.func_70629_bd();
		this.field_70765_h.func_75641_c();
		this.field_70749_g.func_75649_a();
		this.field_70767_i.func_75661_b();
	}

	protected void func_70629_bd()
	{
	}

	/** updateEntityActionState: despawning and idle looking around. */
	@Override
	protected void func_70626_be()
	{
		super.func_70626_be();
		this.field_70702_br = 0.0F;
		this.field_70701_bs = 0.0F;
		this.func_70623_bb();
		// Unlike Minecraft, the idle mob never picks a nearby player to turn toward; it only turns
		// at a random yaw speed.
		if (this.field_70146_Z.nextFloat() < 0.05F)
		{
			this.field_70704_bt = (this.field_70146_Z.nextFloat() - 0.5F) * 20.0F;
		}
		this.field_70177_z += this.field_70704_bt;
		this.field_70125_A = 0.0F;
		boolean wet = this.func_70090_H();
		boolean lava = this.func_70058_J();
		if (wet || lava)
		{
			this.field_70703_bu = this.field_70146_Z.nextFloat() < 0.8F;
		}
	}

	public int func_70646_bf()
	{
		return 40;
	}

	public void func_70625_a(Entity target, float maxYaw, float maxPitch)
	{
		double dx = target.field_70165_t - this.field_70165_t;
		double dz = target.field_70161_v - this.field_70161_v;
		// Every target's eye height is used here; Minecraft aims at the middle of the bounding box
		// when the target is not a living entity.
		double dy = target.field_70163_u + (double) target.func_70047_e() - (this.field_70163_u + (double) this.func_70047_e());
		double flat = (double) net.minecraft.util.MathHelper.func_76133_a(dx * dx + dz * dz);
		float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float pitch = (float) (-(Math.atan2(dy, flat) * 180.0D / Math.PI));
		this.field_70125_A = this.turn(this.field_70125_A, pitch, maxPitch);
		this.field_70177_z = this.turn(this.field_70177_z, yaw, maxYaw);
	}

	private float turn(float from, float to, float max)
	{
		float diff = net.minecraft.util.MathHelper.func_76142_g(to - from);
		if (diff > max)
		{
			diff = max;
		}
		if (diff < -max)
		{
			diff = -max;
		}
		return from + diff;
	}

	/** getCanSpawnHere: no collision and no liquid where it stands. */
	public boolean func_70601_bi()
	{
		return this.field_70170_p.func_72855_b(this.field_70121_D) && this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D);
	}

	public int func_70641_bl()
	{
		return 4;
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return this.field_82182_bS[0];
	}

	@Override
	public ItemStack func_71124_b(int slot)
	{
		return this.field_82182_bS[slot];
	}

	/** func_130225_q: the armor piece (0 boots .. 3 helmet) */
	public ItemStack func_130225_q(int armorSlot)
	{
		return this.field_82182_bS[armorSlot + 1];
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		this.field_82182_bS[slot] = stack;
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return this.field_82182_bS;
	}

	/** dropEquipment: each worn/held stack drops by its chance (always when above 1). */
	@Override
	protected void func_82160_b(boolean recentlyHit, int looting)
	{
		for (int i = 0; i < this.func_70035_c().length; ++i)
		{
			ItemStack stack = this.func_71124_b(i);
			boolean always = this.field_82174_bp[i] > 1.0F;
			if (stack != null && (recentlyHit || always) && this.field_70146_Z.nextFloat() - (float) looting * 0.01F < this.field_82174_bp[i])
			{
				// Minecraft first gives a damageable stack whose drop chance is 1 or less some
				// random damage; this stub drops it unchanged.
				this.func_70099_a(stack, 0.0F);
			}
		}
	}

	protected void func_82164_bB()
	{
	}

	protected void func_82162_bC()
	{
	}

	/** onSpawnWithEgg: a random follow-range bonus, as 1.7.10 does */
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111121_a(new net.minecraft.entity.ai.attributes.AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05D, 1));
		return data;
	}

	public boolean func_82171_bF()
	{
		return false;
	}

	@Override
	public String func_70005_c_()
	{
		return this.func_94056_bM() ? this.func_94057_bL() : super.func_70005_c_();
	}

	public void func_94058_c(String name)
	{
		this.field_70180_af.func_75692_b(10, name);
	}

	public String func_94057_bL()
	{
		return this.field_70180_af.func_75681_e(10);
	}

	public boolean func_94056_bM()
	{
		return this.field_70180_af.func_75681_e(10).length() > 0;
	}

	public void func_94061_f(boolean visible)
	{
		this.field_70180_af.func_75692_b(11, Byte.valueOf((byte) (visible ? 1 : 0)));
	}

	public boolean func_94062_bN()
	{
		return this.field_70180_af.func_75683_a(11) == 1;
	}

	public void func_96120_a(int slot, float chance)
	{
		this.field_82174_bp[slot] = chance;
	}

	public boolean func_98052_bS()
	{
		return this.field_82172_bs;
	}

	public void func_98053_h(boolean can)
	{
		this.field_82172_bs = can;
	}

	/** func_110163_bv: makes the mob persistent (never despawns) */
	public void func_110163_bv()
	{
		this.field_82179_bU = true;
	}

	public boolean func_104002_bU()
	{
		return this.field_82179_bU;
	}

	/** interactFirst by players */
	@Override
	public boolean func_130002_c(EntityPlayer player)
	{
		// Minecraft first handles attaching and removing a lead here and then falls back to the
		// base class; this stub only calls the method below.
		return this.func_70085_c(player);
	}

	protected boolean func_70085_c(EntityPlayer player)
	{
		return false;
	}
}
