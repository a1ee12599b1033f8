/**
 * Stand-in for Minecraft 1.7.10's EntityLivingBase (with Forge's living events): only the members this mod calls.
 * Real work: attributes, health in the data watcher, damage through hurt resistance, armor, potions and absorption,
 * death and experience drops, potion effects that tick and expire, walking/swimming movement, NBT of these.
 */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.ServersideAttributeMap;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Imitates the living-entity layer: health and attributes, potion effects, damage through hurt
 * resistance, armor, resistance and absorption, death drops, jumping and movement, with Forge's
 * living events posted on the bus. Each tick runs onUpdate, then onLivingUpdate, which runs the AI
 * or action state and then moves along the heading.
 */
public abstract class EntityLivingBase extends Entity
{
	private BaseAttributeMap field_110155_d;
	private final HashMap<Integer, PotionEffect> field_70713_bf = new HashMap<Integer, PotionEffect>();
	private final ItemStack[] field_82180_bT = new ItemStack[5];
	public boolean field_82175_bq;
	public int field_110158_av;
	public int field_70720_be;
	public float field_70735_aL;
	public int field_70737_aN;
	public int field_70738_aO;
	public float field_70739_aP;
	public int field_70725_aQ;
	public int field_70724_aR;
	public float field_70732_aI;
	public float field_70733_aJ;
	public int field_70771_an = 20;
	public float field_70727_aS;
	public float field_70726_aT;
	public float field_70722_aY;
	public float field_70721_aZ;
	public float field_70754_ba;
	public float field_70761_aq;
	public float field_70760_ar;
	public float field_70759_as;
	public float field_70758_at;
	public float field_70747_aH = 0.02F;
	protected EntityPlayer field_70717_bb;
	protected int field_70718_bc;
	public boolean field_70729_aU;
	protected int field_70708_bq;
	public float field_70702_br;
	public float field_70701_bs;
	protected float field_70704_bt;
	protected boolean field_70703_bu;
	private int field_70773_bE;
	/** landMovementFactor (AI move speed) */
	private float field_70746_aG;
	protected float field_110153_bc;
	/** entityLivingToAttack (revenge target) */
	private EntityLivingBase field_70755_b;
	private int field_70756_c;
	private EntityLivingBase field_110150_bn;
	private int field_142016_bo;
	private float absorptionAmount;
	private boolean potionsNeedUpdate = true;

	public EntityLivingBase(World world)
	{
		super(world);
		this.func_110147_ax();
		this.func_70606_j(this.func_110138_aP());
		this.field_70156_m = true;
		this.field_70177_z = (float) (Math.random() * Math.PI * 2.0D);
		this.field_70759_as = this.field_70177_z;
		this.field_70138_W = 0.5F;
	}

	@Override
	protected void func_70088_a()
	{
		this.field_70180_af.func_75682_a(7, Integer.valueOf(0));
		this.field_70180_af.func_75682_a(8, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(9, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
	}

	/** applyEntityAttributes: registers max health, knockback resistance and movement speed. */
	protected void func_110147_ax()
	{
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
	}

	public IAttributeInstance func_110148_a(IAttribute attribute)
	{
		return this.func_110140_aT().func_111151_a(attribute);
	}

	public BaseAttributeMap func_110140_aT()
	{
		if (this.field_110155_d == null)
		{
			this.field_110155_d = new ServersideAttributeMap();
		}
		return this.field_110155_d;
	}

	public boolean func_70648_aU()
	{
		return false;
	}

	/** onEntityUpdate: air, hurt timers, death countdown, potion effects. */
	@Override
	public void func_70030_z()
	{
		this.field_70732_aI = this.field_70733_aJ;
		super.func_70030_z();
		// Unlike Minecraft, no suffocation damage is dealt in this stub while the entity is inside
		// an opaque block.
		if (this.func_70089_S() && this.func_70055_a(Material.field_151586_h))
		{
			if (!this.func_70648_aU() && !this.func_70644_a(Potion.field_76427_o))
			{
				this.func_70050_g(this.func_70682_h(this.func_70086_ai()));
				if (this.func_70086_ai() == -20)
				{
					this.func_70050_g(0);
					this.func_70097_a(DamageSource.field_76369_e, 2.0F);
				}
			}
			this.func_70066_B();
		}
		else
		{
			this.func_70050_g(300);
		}
		if (this.func_70089_S() && this.func_70026_G())
		{
			this.func_70066_B();
		}
		this.field_70727_aS = this.field_70726_aT;
		if (this.field_70724_aR > 0)
		{
			--this.field_70724_aR;
		}
		if (this.field_70737_aN > 0)
		{
			--this.field_70737_aN;
		}
		if (this.field_70172_ad > 0)
		{
			--this.field_70172_ad;
		}
		if (this.func_110143_aJ() <= 0.0F)
		{
			this.func_70609_aI();
		}
		if (this.field_70718_bc > 0)
		{
			--this.field_70718_bc;
		}
		else
		{
			this.field_70717_bb = null;
		}
		if (this.field_110150_bn != null && !this.field_110150_bn.func_70089_S())
		{
			this.field_110150_bn = null;
		}
		// Minecraft also clears the revenge target once it is more than 100 ticks old; here only
		// the target's death clears it.
		if (this.field_70755_b != null && !this.field_70755_b.func_70089_S())
		{
			this.func_70604_c((EntityLivingBase) null);
		}
		this.func_70679_bo();
		this.field_70760_ar = this.field_70761_aq;
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
		this.field_70758_at = this.field_70759_as;
	}

	public boolean func_70631_g_()
	{
		return false;
	}

	/** onDeathUpdate: after 20 ticks drops experience (server) and removes the entity. */
	protected void func_70609_aI()
	{
		++this.field_70725_aQ;
		if (this.field_70725_aQ == 20)
		{
			if (!this.field_70170_p.field_72995_K && (this.field_70718_bc > 0 || this.func_70684_aJ()) && this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot"))
			{
				int xp = this.func_70693_a(this.field_70717_bb);
				while (xp > 0)
				{
					int orb = EntityXPOrb.func_70527_a(xp);
					xp -= orb;
					this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, orb));
				}
			}
			this.func_70106_y();
		}
	}

	/** whether loot and experience may drop (not for children) */
	protected boolean func_146066_aG()
	{
		return !this.func_70631_g_();
	}

	protected int func_70682_h(int air)
	{
		// Always loses one unit in this stub; Minecraft keeps the air unchanged, with a chance
		// that grows with the respiration enchantment level.
		return air - 1;
	}

	protected int func_70693_a(EntityPlayer player)
	{
		return 0;
	}

	protected boolean func_70684_aJ()
	{
		return false;
	}

	public java.util.Random func_70681_au()
	{
		return this.field_70146_Z;
	}

	/** getAITarget (revenge target) */
	public EntityLivingBase func_70643_av()
	{
		return this.field_70755_b;
	}

	/** func_142015_aE: tick the revenge target was set */
	public int func_142015_aE()
	{
		return this.field_70756_c;
	}

	public void func_70604_c(EntityLivingBase target)
	{
		this.field_70755_b = target;
		this.field_70756_c = this.field_70173_aa;
	}

	public EntityLivingBase func_110144_aD()
	{
		return this.field_110150_bn;
	}

	public void func_130011_c(Entity target)
	{
		if (target instanceof EntityLivingBase)
		{
			this.field_110150_bn = (EntityLivingBase) target;
		}
		else
		{
			this.field_110150_bn = null;
		}
		this.field_142016_bo = this.field_70173_aa;
	}

	public int func_70654_ax()
	{
		return this.field_70708_bq;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74776_a("HealF", this.func_110143_aJ());
		tag.func_74777_a("Health", (short) ((int) Math.ceil((double) this.func_110143_aJ())));
		tag.func_74777_a("HurtTime", (short) this.field_70737_aN);
		tag.func_74777_a("DeathTime", (short) this.field_70725_aQ);
		tag.func_74777_a("AttackTime", (short) this.field_70724_aR);
		tag.func_74776_a("AbsorptionAmount", this.func_110139_bj());
		// Minecraft takes the held and worn items' attribute modifiers off before writing
		// Attributes and puts them back afterwards; here the attributes are saved as they stand.
		tag.func_74782_a("Attributes", SharedMonsterAttributes.func_111257_a(this.func_110140_aT()));
		if (!this.field_70713_bf.isEmpty())
		{
			NBTTagList list = new NBTTagList();
			for (PotionEffect effect : this.field_70713_bf.values())
			{
				list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
			}
			tag.func_74782_a("ActiveEffects", list);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.func_110149_m(tag.func_74760_g("AbsorptionAmount"));
		if (tag.func_150297_b("Attributes", 9) && this.field_70170_p != null && !this.field_70170_p.field_72995_K)
		{
			SharedMonsterAttributes.func_151475_a(this.func_110140_aT(), tag.func_150295_c("Attributes", 10));
		}
		if (tag.func_150297_b("ActiveEffects", 9))
		{
			NBTTagList list = tag.func_150295_c("ActiveEffects", 10);
			for (int i = 0; i < list.func_74745_c(); ++i)
			{
				PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
				if (effect != null)
				{
					this.field_70713_bf.put(Integer.valueOf(effect.func_76456_a()), effect);
				}
			}
		}
		if (tag.func_150297_b("HealF", 99))
		{
			this.func_70606_j(tag.func_74760_g("HealF"));
		}
		else if (tag.func_150297_b("Health", 99))
		{
			this.func_70606_j((float) tag.func_74765_d("Health"));
		}
		this.field_70737_aN = tag.func_74765_d("HurtTime");
		this.field_70725_aQ = tag.func_74765_d("DeathTime");
		this.field_70724_aR = tag.func_74765_d("AttackTime");
	}

	/** updatePotionEffects: ticks each active effect and removes the ones that ran out. */
	protected void func_70679_bo()
	{
		Iterator<Integer> it = this.field_70713_bf.keySet().iterator();
		while (it.hasNext())
		{
			Integer id = it.next();
			PotionEffect effect = this.field_70713_bf.get(id);
			if (!effect.func_76455_a(this))
			{
				if (!this.field_70170_p.field_72995_K)
				{
					it.remove();
					this.func_70688_c(effect);
				}
			}
			else if (effect.func_76459_b() % 600 == 0)
			{
				this.func_70695_b(effect, false);
			}
		}
		if (this.potionsNeedUpdate)
		{
			this.potionsNeedUpdate = false;
			// The colour here is the bitwise OR of the potions' colours; Minecraft averages their
			// colour channels, writes the ambient flag to watcher slot 8 and does this only on the
			// server.
			int color = 0;
			for (PotionEffect effect : this.field_70713_bf.values())
			{
				color |= Potion.field_76425_a[effect.func_76456_a()].func_76401_j();
			}
			this.field_70180_af.func_75692_b(7, Integer.valueOf(color));
			this.func_82142_c(this.func_70644_a(Potion.field_76441_p));
		}
	}

	public void func_70674_bp()
	{
		Iterator<Integer> it = this.field_70713_bf.keySet().iterator();
		while (it.hasNext())
		{
			PotionEffect effect = this.field_70713_bf.get(it.next());
			if (!this.field_70170_p.field_72995_K)
			{
				it.remove();
				this.func_70688_c(effect);
			}
		}
	}

	public Collection<PotionEffect> func_70651_bq()
	{
		return this.field_70713_bf.values();
	}

	/** isPotionActive by id */
	public boolean func_82165_m(int id)
	{
		return this.field_70713_bf.containsKey(Integer.valueOf(id));
	}

	public boolean func_70644_a(Potion potion)
	{
		return this.field_70713_bf.containsKey(Integer.valueOf(potion.field_76415_H));
	}

	public PotionEffect func_70660_b(Potion potion)
	{
		return this.field_70713_bf.get(Integer.valueOf(potion.field_76415_H));
	}

	/** addPotionEffect: adds or combines with the active effect of the same potion. */
	public void func_70690_d(PotionEffect effect)
	{
		if (this.func_70687_e(effect))
		{
			Integer id = Integer.valueOf(effect.func_76456_a());
			if (this.field_70713_bf.containsKey(id))
			{
				this.field_70713_bf.get(id).func_76452_a(effect);
				this.func_70695_b(this.field_70713_bf.get(id), true);
			}
			else
			{
				this.field_70713_bf.put(id, effect);
				this.func_70670_a(effect);
			}
		}
	}

	public boolean func_70687_e(PotionEffect effect)
	{
		// Always true in this stub; Minecraft turns away regeneration and poison for undead
		// creatures.
		return true;
	}

	public void func_70618_n(int id)
	{
		this.field_70713_bf.remove(Integer.valueOf(id));
	}

	public void func_82170_o(int id)
	{
		PotionEffect effect = this.field_70713_bf.remove(Integer.valueOf(id));
		if (effect != null)
		{
			this.func_70688_c(effect);
		}
	}

	protected void func_70670_a(PotionEffect effect)
	{
		this.potionsNeedUpdate = true;
		if (!this.field_70170_p.field_72995_K)
		{
			Potion.field_76425_a[effect.func_76456_a()].func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
		}
	}

	protected void func_70695_b(PotionEffect effect, boolean reapply)
	{
		this.potionsNeedUpdate = true;
		if (reapply && !this.field_70170_p.field_72995_K)
		{
			Potion.field_76425_a[effect.func_76456_a()].func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
			Potion.field_76425_a[effect.func_76456_a()].func_111185_a(this, this.func_110140_aT(), effect.func_76458_c());
		}
	}

	protected void func_70688_c(PotionEffect effect)
	{
		this.potionsNeedUpdate = true;
		if (!this.field_70170_p.field_72995_K)
		{
			Potion.field_76425_a[effect.func_76456_a()].func_111187_a(this, this.func_110140_aT(), effect.func_76458_c());
		}
	}

	public void func_70691_i(float amount)
	{
		float health = this.func_110143_aJ();
		if (health > 0.0F)
		{
			this.func_70606_j(health + amount);
		}
	}

	public final float func_110143_aJ()
	{
		return this.field_70180_af.func_111145_d(6);
	}

	/** setHealth: clamped to 0..max health */
	public void func_70606_j(float health)
	{
		this.field_70180_af.func_75692_b(6, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, this.func_110138_aP())));
	}

	/**
	 * attackEntityFrom: Forge's LivingAttackEvent, then hurt resistance (a second hit within the resistance time only
	 * deals what exceeds the previous one), damage, knockback, and death when health reaches zero.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
		{
			return false;
		}
		if (this.func_85032_ar())
		{
			return false;
		}
		if (this.field_70170_p.field_72995_K)
		{
			return false;
		}
		this.field_70708_bq = 0;
		if (this.func_110143_aJ() <= 0.0F)
		{
			return false;
		}
		if (source.func_76347_k() && this.func_70644_a(Potion.field_76426_n))
		{
			return false;
		}
		if ((source == DamageSource.field_82728_o || source == DamageSource.field_82729_p) && this.func_71124_b(4) != null)
		{
			this.func_71124_b(4).func_77972_a((int) (amount * 4.0F + this.field_70146_Z.nextFloat() * amount * 2.0F), this);
			amount *= 0.75F;
		}
		this.field_70721_aZ = 1.5F;
		boolean fresh = true;
		if ((float) this.field_70172_ad > (float) this.field_70771_an / 2.0F)
		{
			if (amount <= this.field_110153_bc)
			{
				return false;
			}
			this.func_70665_d(source, amount - this.field_110153_bc);
			this.field_110153_bc = amount;
			fresh = false;
		}
		else
		{
			this.field_110153_bc = amount;
			this.field_70735_aL = this.func_110143_aJ();
			this.field_70172_ad = this.field_70771_an;
			this.func_70665_d(source, amount);
			this.field_70737_aN = this.field_70738_aO = 10;
		}
		this.field_70739_aP = 0.0F;
		Entity attacker = source.func_76346_g();
		if (attacker != null)
		{
			if (attacker instanceof EntityLivingBase)
			{
				this.func_70604_c((EntityLivingBase) attacker);
			}
			if (attacker instanceof EntityPlayer)
			{
				// Minecraft also sets this 100-tick timer, with no attacking player, when a tamed
				// wolf deals the hit.
				this.field_70718_bc = 100;
				this.field_70717_bb = (EntityPlayer) attacker;
			}
		}
		if (fresh)
		{
			this.field_70170_p.func_72960_a(this, (byte) 2);
			if (source != DamageSource.field_76369_e)
			{
				this.func_70018_K();
			}
			if (attacker != null)
			{
				double dx = attacker.field_70165_t - this.field_70165_t;
				double dz;
				for (dz = attacker.field_70161_v - this.field_70161_v; dx * dx + dz * dz < 1.0E-4D; dz = (Math.random() - Math.random()) * 0.01D)
				{
					dx = (Math.random() - Math.random()) * 0.01D;
				}
				this.field_70739_aP = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - this.field_70177_z;
				this.func_70653_a(attacker, amount, dx, dz);
			}
			else
			{
				this.field_70739_aP = (float) ((int) (Math.random() * 2.0D) * 180);
			}
		}
		if (this.func_110143_aJ() <= 0.0F)
		{
			String death = this.func_70673_aS();
			if (fresh && death != null)
			{
				this.func_85030_a(death, this.func_70599_aP(), this.func_70647_i());
			}
			this.func_70645_a(source);
		}
		else
		{
			String hurt = this.func_70621_aR();
			if (fresh && hurt != null)
			{
				this.func_85030_a(hurt, this.func_70599_aP(), this.func_70647_i());
			}
		}
		return true;
	}

	public void func_70669_a(ItemStack stack)
	{
		this.func_85030_a("random.break", 0.8F, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.4F);
	}

	/** onDeath: Forge's LivingDeathEvent, the killer is told, drops on the server, status byte 3. */
	public void func_70645_a(DamageSource source)
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
		{
			return;
		}
		Entity killer = source.func_76346_g();
		if (killer != null)
		{
			killer.func_70074_a(this);
		}
		this.field_70729_aU = true;
		if (!this.field_70170_p.field_72995_K)
		{
			// Looting stays 0 in this stub; Minecraft uses the looting level of the killing
			// player's held item.
			int looting = 0;
			if (this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot"))
			{
				// Drops spawn at once here; Forge first collects them and posts a LivingDropsEvent
				// that can cancel them.
				this.func_70628_a(this.field_70718_bc > 0, looting);
				this.func_82160_b(this.field_70718_bc > 0, looting);
				if (this.field_70718_bc > 0)
				{
					int roll = this.field_70146_Z.nextInt(200) - looting;
					if (roll < 5)
					{
						this.func_70600_l(roll <= 0 ? 1 : 0);
					}
				}
			}
		}
		this.field_70170_p.func_72960_a(this, (byte) 3);
	}

	protected void func_82160_b(boolean recentlyHit, int looting)
	{
	}

	/** knockBack: pushes away from the attacker unless knockback resistance holds. */
	public void func_70653_a(Entity attacker, float amount, double dx, double dz)
	{
		if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e())
		{
			this.field_70160_al = true;
			float len = MathHelper.func_76133_a(dx * dx + dz * dz);
			float strength = 0.4F;
			this.field_70159_w /= 2.0D;
			this.field_70181_x /= 2.0D;
			this.field_70179_y /= 2.0D;
			this.field_70159_w -= dx / (double) len * (double) strength;
			this.field_70181_x += (double) strength;
			this.field_70179_y -= dz / (double) len * (double) strength;
			if (this.field_70181_x > 0.4000000059604645D)
			{
				this.field_70181_x = 0.4000000059604645D;
			}
		}
	}

	protected String func_70621_aR()
	{
		return "game.neutral.hurt";
	}

	protected String func_70673_aS()
	{
		return "game.neutral.die";
	}

	protected void func_70600_l(int chance)
	{
	}

	protected void func_70628_a(boolean recentlyHit, int looting)
	{
	}

	/** isOnLadder: no climbable blocks here */
	public boolean func_70617_f_()
	{
		// Minecraft with Forge returns true when the block at the entity's feet counts as a
		// ladder.
		return false;
	}

	@Override
	public boolean func_70089_S()
	{
		return !this.field_70128_L && this.func_110143_aJ() > 0.0F;
	}

	/** fall: Forge's LivingFallEvent, then fall damage beyond 3 blocks (less with jump boost). */
	@Override
	protected void func_70069_a(float distance)
	{
		LivingFallEvent event = new LivingFallEvent(this, distance);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return;
		}
		distance = event.distance;
		super.func_70069_a(distance);
		PotionEffect jump = this.func_70660_b(Potion.field_76430_j);
		float boost = jump != null ? (float) (jump.func_76458_c() + 1) : 0.0F;
		int damage = MathHelper.func_76123_f(distance - 3.0F - boost);
		if (damage > 0)
		{
			this.func_85030_a(damage > 4 ? "game.neutral.hurt.fall.big" : "game.neutral.hurt.fall.small", 1.0F, 1.0F);
			this.func_70097_a(DamageSource.field_76379_h, (float) damage);
		}
	}

	/** getTotalArmorValue: the damage reduction of the worn ItemArmor pieces */
	public int func_70658_aO()
	{
		int armor = 0;
		ItemStack[] items = this.func_70035_c();
		if (items != null)
		{
			for (ItemStack stack : items)
			{
				if (stack != null && stack.func_77973_b() instanceof ItemArmor)
				{
					armor += ((ItemArmor) stack.func_77973_b()).field_77879_b;
				}
			}
		}
		return armor;
	}

	protected void func_70675_k(float amount)
	{
	}

	/** applyArmorCalculations: 4% less per armor point unless the source bypasses armor. */
	protected float func_70655_b(DamageSource source, float amount)
	{
		if (!source.func_76363_c())
		{
			int reduction = 25 - this.func_70658_aO();
			float scaled = amount * (float) reduction;
			this.func_70675_k(amount);
			amount = scaled / 25.0F;
		}
		return amount;
	}

	/** applyPotionDamageCalculations: resistance takes 20% per level off (not for absolute damage). */
	protected float func_70672_c(DamageSource source, float amount)
	{
		if (source.func_151517_h())
		{
			return amount;
		}
		if (this.func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76380_i)
		{
			int reduction = 25 - (this.func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5;
			amount = amount * (float) reduction / 25.0F;
		}
		// Minecraft then also lowers the damage for protection enchantments on worn items, capped
		// at 20 points; none of that happens in this stub.
		return amount <= 0.0F ? 0.0F : amount;
	}

	/** damageEntity: Forge's LivingHurtEvent, armor, potions, absorption, then health. */
	protected void func_70665_d(DamageSource source, float amount)
	{
		if (!this.func_85032_ar())
		{
			LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
			if (MinecraftForge.EVENT_BUS.post(event))
			{
				return;
			}
			amount = event.ammount;
			if (amount <= 0.0F)
			{
				return;
			}
			amount = this.func_70655_b(source, amount);
			amount = this.func_70672_c(source, amount);
			float before = amount;
			amount = Math.max(amount - this.func_110139_bj(), 0.0F);
			this.func_110149_m(this.func_110139_bj() - (before - amount));
			if (amount != 0.0F)
			{
				// Minecraft also records the hit in its combat tracker at this point.
				this.func_70606_j(this.func_110143_aJ() - amount);
			}
		}
	}

	/** func_94060_bK: the entity that last attacked (the revenge target or attacking player) */
	public EntityLivingBase func_94060_bK()
	{
		// Minecraft first returns the entity its combat tracker names as the main attacker and
		// only falls back to these two.
		return this.field_70717_bb != null ? this.field_70717_bb : this.field_70755_b;
	}

	public final float func_110138_aP()
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	public final int func_85035_bI()
	{
		return this.field_70180_af.func_75683_a(9);
	}

	public void func_71038_i()
	{
		// Minecraft also restarts a swing that is past half its animation, and on the server sends
		// the swing to tracking players.
		if (!this.field_82175_bq || this.field_110158_av < 0)
		{
			this.field_110158_av = -1;
			this.field_82175_bq = true;
		}
	}

	protected float func_70599_aP()
	{
		return 1.0F;
	}

	protected float func_70647_i()
	{
		return this.func_70631_g_() ? (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.5F : (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F;
	}

	protected boolean func_70610_aX()
	{
		return this.func_110143_aJ() <= 0.0F;
	}

	public void func_70634_a(double x, double y, double z)
	{
		this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
	}

	public abstract ItemStack func_70694_bm();

	/** getEquipmentInSlot: 0 held, 1 boots .. 4 helmet */
	public abstract ItemStack func_71124_b(int slot);

	@Override
	public abstract void func_70062_b(int slot, ItemStack stack);

	@Override
	public abstract ItemStack[] func_70035_c();

	@Override
	public void func_70031_b(boolean sprinting)
	{
		// Minecraft also adds or removes the sprinting speed modifier on the movement speed
		// attribute here.
		super.func_70031_b(sprinting);
	}

	/** getJumpUpwardsMotion-based jump: 0.42 up, more with jump boost, a forward push when sprinting. */
	protected void func_70664_aZ()
	{
		this.field_70181_x = 0.41999998688697815D;
		if (this.func_70644_a(Potion.field_76430_j))
		{
			this.field_70181_x += (double) ((float) (this.func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F);
		}
		if (this.func_70051_ag())
		{
			float yaw = this.field_70177_z * 0.017453292F;
			this.field_70159_w -= (double) (MathHelper.func_76126_a(yaw) * 0.2F);
			this.field_70179_y += (double) (MathHelper.func_76134_b(yaw) * 0.2F);
		}
		this.field_70160_al = true;
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	/** moveEntityWithHeading: swimming, lava and ground/air movement with friction and gravity. */
	public void func_70612_e(float strafe, float forward)
	{
		if (this.func_70090_H())
		{
			double startY = this.field_70163_u;
			this.func_70060_a(strafe, forward, this.func_70650_aV() ? 0.04F : 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.800000011920929D;
			this.field_70181_x *= 0.800000011920929D;
			this.field_70179_y *= 0.800000011920929D;
			this.field_70181_x -= 0.02D;
			if (this.field_70123_F && this.func_70038_c(this.field_70159_w, this.field_70181_x + 0.6000000238418579D - this.field_70163_u + startY, this.field_70179_y))
			{
				this.field_70181_x = 0.30000001192092896D;
			}
		}
		else if (this.func_70058_J())
		{
			double startY = this.field_70163_u;
			this.func_70060_a(strafe, forward, 0.02F);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= 0.5D;
			this.field_70181_x *= 0.5D;
			this.field_70179_y *= 0.5D;
			this.field_70181_x -= 0.02D;
			if (this.field_70123_F && this.func_70038_c(this.field_70159_w, this.field_70181_x + 0.6000000238418579D - this.field_70163_u + startY, this.field_70179_y))
			{
				this.field_70181_x = 0.30000001192092896D;
			}
		}
		else
		{
			float friction = 0.91F;
			if (this.field_70122_E)
			{
				friction = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v)).field_149765_K * 0.91F;
			}
			float factor = 0.16277136F / (friction * friction * friction);
			float accel = this.field_70122_E ? this.func_70689_ay() * factor : this.field_70747_aH;
			this.func_70060_a(strafe, forward, accel);
			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70181_x -= 0.08D;
			this.field_70181_x *= 0.9800000190734863D;
			this.field_70159_w *= (double) friction;
			this.field_70179_y *= (double) friction;
		}
		this.field_70722_aY = this.field_70721_aZ;
		double dx = this.field_70165_t - this.field_70169_q;
		double dz = this.field_70161_v - this.field_70166_s;
		float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
		if (swing > 1.0F)
		{
			swing = 1.0F;
		}
		this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
		this.field_70754_ba += this.field_70721_aZ;
	}

	protected boolean func_70650_aV()
	{
		return false;
	}

	public float func_70689_ay()
	{
		return this.func_70650_aV() ? this.field_70746_aG : 0.1F;
	}

	public void func_70659_e(float speed)
	{
		this.field_70746_aG = speed;
	}

	public boolean func_70652_k(Entity target)
	{
		this.func_130011_c(target);
		return false;
	}

	public boolean func_70608_bn()
	{
		return false;
	}

	/** onUpdate: Forge's LivingUpdateEvent, the base tick, then living movement and body turning. */
	@Override
	public void func_70071_h_()
	{
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this)))
		{
			return;
		}
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K)
		{
			for (int slot = 0; slot < 5; ++slot)
			{
				// Minecraft copies a slot only when it changed, and then swaps the item's
				// attribute modifiers and sends the new equipment to tracking players; here every
				// slot is copied each tick.
				this.field_82180_bT[slot] = this.func_71124_b(slot) == null ? null : this.func_71124_b(slot).func_77946_l();
			}
		}
		this.func_70636_d();
		double dx = this.field_70165_t - this.field_70169_q;
		double dz = this.field_70161_v - this.field_70166_s;
		float body = this.field_70761_aq;
		if ((float) (dx * dx + dz * dz) > 0.0025000002F)
		{
			body = (float) Math.atan2(dz, dx) * 180.0F / (float) Math.PI - 90.0F;
		}
		if (this.field_70733_aJ > 0.0F)
		{
			body = this.field_70177_z;
		}
		this.field_70761_aq += MathHelper.func_76142_g(body - this.field_70761_aq) * 0.3F;
		float headDiff = MathHelper.func_76142_g(this.field_70177_z - this.field_70761_aq);
		if (headDiff < -75.0F)
		{
			headDiff = -75.0F;
		}
		if (headDiff >= 75.0F)
		{
			headDiff = 75.0F;
		}
		this.field_70761_aq = this.field_70177_z - headDiff;
		if (headDiff * headDiff > 2500.0F)
		{
			this.field_70761_aq += headDiff * 0.2F;
		}
	}

	/** onLivingUpdate: AI or action state, jumping, movement along the heading, pushing neighbours. */
	public void func_70636_d()
	{
		if (this.field_70773_bE > 0)
		{
			--this.field_70773_bE;
		}
		if (Math.abs(this.field_70159_w) < 0.005D)
		{
			this.field_70159_w = 0.0D;
		}
		if (Math.abs(this.field_70181_x) < 0.005D)
		{
			this.field_70181_x = 0.0D;
		}
		if (Math.abs(this.field_70179_y) < 0.005D)
		{
			this.field_70179_y = 0.0D;
		}
		if (this.func_70610_aX())
		{
			this.field_70703_bu = false;
			this.field_70702_br = 0.0F;
			this.field_70701_bs = 0.0F;
			this.field_70704_bt = 0.0F;
		}
		else if (!this.field_70170_p.field_72995_K)
		{
			if (this.func_70650_aV())
			{
				this.func_70619_bc();
			}
			else
			{
				this.func_70626_be();
				this.field_70759_as = this.field_70177_z;
			}
		}
		if (this.field_70703_bu)
		{
			if (!this.func_70090_H() && !this.func_70058_J())
			{
				if (this.field_70122_E && this.field_70773_bE == 0)
				{
					this.func_70664_aZ();
					this.field_70773_bE = 10;
				}
			}
			else
			{
				this.field_70181_x += 0.03999999910593033D;
			}
		}
		else
		{
			this.field_70773_bE = 0;
		}
		this.field_70702_br *= 0.98F;
		this.field_70701_bs *= 0.98F;
		this.field_70704_bt *= 0.9F;
		this.func_70612_e(this.field_70702_br, this.field_70701_bs);
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_85033_bc();
		}
	}

	protected void func_70619_bc()
	{
	}

	protected void func_85033_bc()
	{
		List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
		if (list != null)
		{
			for (Object o : new ArrayList<Object>(list))
			{
				Entity entity = (Entity) o;
				if (entity.func_70104_M())
				{
					this.func_82167_n(entity);
				}
			}
		}
	}

	protected void func_82167_n(Entity entity)
	{
		entity.func_70108_f(this);
	}

	protected void func_70626_be()
	{
		++this.field_70708_bq;
	}

	public void func_70637_d(boolean jumping)
	{
		this.field_70703_bu = jumping;
	}

	/** canEntityBeSeen: no block in the straight line between the eyes. */
	public boolean func_70685_l(Entity other)
	{
		return this.field_70170_p.func_72933_a(Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v), Vec3.func_72443_a(other.field_70165_t, other.field_70163_u + (double) other.func_70047_e(), other.field_70161_v)) == null;
	}

	@Override
	public Vec3 func_70040_Z()
	{
		return this.func_70676_i(1.0F);
	}

	/** getLook: the unit vector the entity faces. */
	public Vec3 func_70676_i(float partialTicks)
	{
		// partialTicks is ignored in this stub; Minecraft interpolates between the previous and
		// current rotation when it is not 1.
		float yawCos = MathHelper.func_76134_b(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float yawSin = MathHelper.func_76126_a(-this.field_70177_z * 0.017453292F - (float) Math.PI);
		float pitchCos = -MathHelper.func_76134_b(-this.field_70125_A * 0.017453292F);
		float pitchSin = MathHelper.func_76126_a(-this.field_70125_A * 0.017453292F);
		return Vec3.func_72443_a((double) (yawSin * pitchCos), (double) pitchSin, (double) (yawCos * pitchCos));
	}

	/** getPosition: eye-level position */
	public Vec3 func_70666_h(float partialTicks)
	{
		// partialTicks is ignored here too; Minecraft interpolates between the previous and
		// current position when it is not 1.
		return Vec3.func_72443_a(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v);
	}

	@Override
	public float func_70047_e()
	{
		return this.field_70131_O * 0.85F;
	}

	public boolean func_70613_aW()
	{
		return !this.field_70170_p.field_72995_K;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public boolean func_70104_M()
	{
		return !this.field_70128_L;
	}

	public float func_70079_am()
	{
		return this.field_70759_as;
	}

	public void func_70034_d(float yaw)
	{
		this.field_70759_as = yaw;
	}

	public float func_110139_bj()
	{
		return this.absorptionAmount;
	}

	public void func_110149_m(float amount)
	{
		if (amount < 0.0F)
		{
			amount = 0.0F;
		}
		this.absorptionAmount = amount;
	}

	public Object func_96124_cp()
	{
		return null;
	}

	public boolean func_142014_c(EntityLivingBase other)
	{
		return false;
	}

	/** Forge: curePotionEffects: removes the effects the stack cures */
	public void curePotionEffects(ItemStack stack)
	{
		Iterator<Integer> it = this.field_70713_bf.keySet().iterator();
		while (it.hasNext())
		{
			PotionEffect effect = this.field_70713_bf.get(it.next());
			if (effect.isCurativeItem(stack) && !this.field_70170_p.field_72995_K)
			{
				it.remove();
				this.func_70688_c(effect);
			}
		}
	}
}
