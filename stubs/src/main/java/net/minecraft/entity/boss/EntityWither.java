/**
 * Stand-in for Minecraft 1.7.10's EntityWither: only the members this mod calls. Ranged task AI (EntityAIArrowAttack)
 * shooting wither skulls from its heads; spawns with an invulnerable charge-up (data watcher 20) that ends in an
 * explosion.
 */
package net.minecraft.entity.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's wither, this stub does not fly, drops no nether star and can be given the
 * wither effect.
 */
public class EntityWither extends EntityMob implements IBossDisplayData, IRangedAttackMob
{
	public EntityWither(World world)
	{
		super(world);
		this.func_70606_j(this.func_110138_aP());
		this.func_70105_a(0.9F, 4.0F);
		this.field_70178_ae = true;
		this.field_70714_bg.func_75776_a(2, new EntityAIArrowAttack(this, 1.0D, 40, 20.0F));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		// Only players are targeted here, while Minecraft's wither also goes after mobs that are
		// not undead.
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		this.field_70728_aV = 50;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(17, new Integer(0));
		this.field_70180_af.func_75682_a(18, new Integer(0));
		this.field_70180_af.func_75682_a(19, new Integer(0));
		this.field_70180_af.func_75682_a(20, new Integer(0));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6000000238418579D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Invul", this.func_82212_n());
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.func_82215_s(tag.func_74762_e("Invul"));
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.wither.idle";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.wither.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.wither.death";
	}

	/** updateAITasks: during the invulnerable charge-up it only counts down (exploding at the end); then the tasks run. */
	@Override
	protected void func_70619_bc()
	{
		if (this.func_82212_n() > 0)
		{
			int invul = this.func_82212_n() - 1;
			if (invul <= 0)
			{
				this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v, 7.0F, this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"));
			}
			this.func_82215_s(invul);
			if (this.field_70173_aa % 10 == 0)
			{
				this.func_70691_i(10.0F);
			}
		}
		else
		{
			// Once charged, no side head fires, no blocks break and no slow healing runs here, all
			// of which Minecraft does at this point.
			super.func_70619_bc();
		}
	}

	/** func_82206_m: starts the charge-up (220 ticks) at a third of max health */
	public void func_82206_m()
	{
		this.func_82215_s(220);
		this.func_70606_j(this.func_110138_aP() / 3.0F);
	}

	/** head positions: head 0 sits on top, heads 1 and 2 either side */
	private double headX(int head)
	{
		if (head <= 0)
		{
			return this.field_70165_t;
		}
		float angle = (this.field_70761_aq + (float) (180 * (head - 1))) / 180.0F * (float) Math.PI;
		return this.field_70165_t + (double) net.minecraft.util.MathHelper.func_76134_b(angle) * 1.3D;
	}

	private double headY(int head)
	{
		return head <= 0 ? this.field_70163_u + 3.0D : this.field_70163_u + 2.2D;
	}

	private double headZ(int head)
	{
		if (head <= 0)
		{
			return this.field_70161_v;
		}
		float angle = (this.field_70761_aq + (float) (180 * (head - 1))) / 180.0F * (float) Math.PI;
		return this.field_70161_v + (double) net.minecraft.util.MathHelper.func_76126_a(angle) * 1.3D;
	}

	/** attackEntityWithRangedAttack: a skull from the main head (rarely a blue, dangerous one) */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor)
	{
		double x = this.headX(0);
		double y = this.headY(0);
		double z = this.headZ(0);
		EntityWitherSkull skull = new EntityWitherSkull(this.field_70170_p, this, target.field_70165_t - x, target.field_70163_u + (double) target.func_70047_e() * 0.5D - y, target.field_70161_v - z);
		if (this.field_70146_Z.nextFloat() < 0.001F)
		{
			skull.func_82343_e(true);
		}
		skull.field_70163_u = y;
		skull.field_70165_t = x;
		skull.field_70161_v = z;
		this.field_70170_p.func_72838_d(skull);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Unlike Minecraft, arrows still hurt it at half health or below, and hits from undead
		// mobs are not ignored.
		if (this.func_85032_ar() || source == DamageSource.field_76369_e || this.func_82212_n() > 0)
		{
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	protected void func_70623_bb()
	{
		this.field_70708_bq = 0;
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}

	@Override
	public int func_70658_aO()
	{
		return 4;
	}

	public int func_82212_n()
	{
		return this.field_70180_af.func_75679_c(20);
	}

	public void func_82215_s(int ticks)
	{
		this.field_70180_af.func_75692_b(20, Integer.valueOf(ticks));
	}
}
