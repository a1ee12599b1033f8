/**
 * Stand-in for Minecraft 1.7.10's EntityPlayer (with Forge's armor and clone hooks): only the members this mod calls.
 * Real work: inventory and armor slots, capabilities, food, experience, item use, picking up what it touches, damage
 * through Forge's armor properties, death drops, NBT of these.
 */
package net.minecraft.entity.player;

import java.util.List;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender
{
	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public Container field_71069_bz;
	public Container field_71070_bA;
	protected FoodStats field_71100_bB = new FoodStats();
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public int field_71090_bL;
	public int field_71068_ca;
	public int field_71067_cb;
	/** experience (progress in the level) */
	public float field_71106_cc;
	private ItemStack field_71074_e;
	private int field_71072_f;
	protected float field_71102_ce = 0.02F;
	private final GameProfile field_146106_i;
	/** Forge: the eye height used by func_70047_e */
	public float eyeHeight = this.getDefaultEyeHeight();

	public EntityPlayer(World world, GameProfile profile)
	{
		super(world);
		this.field_96093_i = func_146094_a(profile);
		this.field_146106_i = profile;
		this.field_70129_M = 1.62F;
		// The player always starts at 0.5, 64, 0.5 here; vanilla centres it one block above the
		// world's spawn point.
		this.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
	}

	/** func_146094_a: the player's UUID from its profile */
	public static java.util.UUID func_146094_a(GameProfile profile)
	{
		java.util.UUID id = profile.getId();
		if (id == null)
		{
			id = java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(java.nio.charset.Charset.forName("UTF-8")));
		}
		return id;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.10000000149011612D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(17, Float.valueOf(0.0F));
		this.field_70180_af.func_75682_a(18, Integer.valueOf(0));
	}

	public ItemStack func_71011_bu()
	{
		return this.field_71074_e;
	}

	public int func_71052_bv()
	{
		return this.field_71072_f;
	}

	public boolean func_71039_bw()
	{
		return this.field_71074_e != null;
	}

	public int func_71057_bx()
	{
		return this.func_71039_bw() ? this.field_71074_e.func_77988_m() - this.field_71072_f : 0;
	}

	/** stopUsingItem: the item's release action */
	public void func_71034_by()
	{
		if (this.field_71074_e != null)
		{
			this.field_71074_e.func_77974_b(this.field_70170_p, this, this.field_71072_f);
		}
		this.func_71041_bz();
	}

	public void func_71041_bz()
	{
		this.field_71074_e = null;
		this.field_71072_f = 0;
	}

	public boolean func_70632_aY()
	{
		return this.func_71039_bw() && this.field_71074_e.func_77975_n() == net.minecraft.item.EnumAction.block;
	}

	/** onUpdate: item use counting (Forge's onUsingTick each tick, finishing with onEaten), then the living tick, food on the server. */
	@Override
	public void func_70071_h_()
	{
		// Forge's player posts a use-tick event here that can change the remaining count, and
		// vanilla's tick also handles sleeping and stats; this stub does neither.
		if (this.field_71074_e != null)
		{
			ItemStack held = this.field_71071_by.func_70448_g();
			if (held == this.field_71074_e)
			{
				this.field_71074_e.func_77973_b().onUsingTick(this.field_71074_e, this, this.field_71072_f);
				if (--this.field_71072_f == 0 && !this.field_70170_p.field_72995_K)
				{
					this.func_71036_o();
				}
			}
			else
			{
				this.func_71041_bz();
			}
		}
		if (this.field_71090_bL > 0)
		{
			--this.field_71090_bL;
		}
		super.func_70071_h_();
		if (!this.field_70170_p.field_72995_K && this.field_71070_bA != null && !this.field_71070_bA.func_75145_c(this))
		{
			this.func_71053_j();
			this.field_71070_bA = this.field_71069_bz;
		}
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_71100_bB.func_75118_a(this);
		}
	}

	protected void func_71036_o()
	{
		if (this.field_71074_e != null)
		{
			int size = this.field_71074_e.field_77994_a;
			ItemStack result = this.field_71074_e.func_77950_b(this.field_70170_p, this);
			if (result != this.field_71074_e || result != null && result.field_77994_a != size)
			{
				this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result;
				if (result != null && result.field_77994_a == 0)
				{
					this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
				}
			}
			this.func_71041_bz();
		}
	}

	public void func_71053_j()
	{
		this.field_71070_bA = this.field_71069_bz;
	}

	/** onLivingUpdate: carried items tick, then movement, then touching nearby entities (pickups). */
	@Override
	public void func_70636_d()
	{
		this.field_71071_by.func_70429_k();
		this.field_70747_aH = this.field_71102_ce;
		if (this.func_70051_ag())
		{
			this.field_70747_aH = (float) ((double) this.field_70747_aH + (double) this.field_71102_ce * 0.3D);
		}
		// Vanilla also heals a hurt player over time on peaceful difficulty in this method;
		// nothing here does that.
		super.func_70636_d();
		if (this.func_110143_aJ() > 0.0F)
		{
			List<?> list = this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D));
			if (list != null)
			{
				for (Object o : new java.util.ArrayList<Object>(list))
				{
					Entity entity = (Entity) o;
					if (!entity.field_70128_L)
					{
						entity.func_70100_b_(this);
					}
				}
			}
		}
	}

	/** moveEntityWithHeading: the player's own override of the living movement (here only the living one runs). */
	@Override
	public void func_70612_e(float strafe, float forward)
	{
		super.func_70612_e(strafe, forward);
	}

	@Override
	public float func_70689_ay()
	{
		return (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
	}

	public int func_71037_bA()
	{
		return this.field_70180_af.func_75679_c(18);
	}

	/** onDeath: the living death, then (unless keepInventory) everything carried drops. */
	@Override
	public void func_70645_a(DamageSource source)
	{
		super.func_70645_a(source);
		this.func_70105_a(0.2F, 0.2F);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.field_70181_x = 0.10000000149011612D;
		if (!this.field_70170_p.field_72995_K && !this.field_70170_p.func_82736_K().func_82766_b("keepInventory"))
		{
			// Drops go straight into the world; Forge collects them first and posts
			// PlayerDropsEvent, which can cancel them.
			this.field_71071_by.func_70436_m();
		}
		// Vanilla pushes the body away from the direction of the hit when a damage source is
		// given; here horizontal motion is always zeroed.
		this.field_70159_w = this.field_70179_y = 0.0D;
	}

	/** dropOneItem: one (or all) of the held stack */
	public EntityItem func_71040_bB(boolean all)
	{
		return this.func_146097_a(this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, all && this.field_71071_by.func_70448_g() != null ? this.field_71071_by.func_70448_g().field_77994_a : 1), false, true);
	}

	public EntityItem func_71019_a(ItemStack stack, boolean randomly)
	{
		return this.func_146097_a(stack, false, false);
	}

	/** drops a stack: thrown forward, or scattered at random */
	public EntityItem func_146097_a(ItemStack stack, boolean scatter, boolean thrown)
	{
		if (stack == null || stack.field_77994_a == 0)
		{
			return null;
		}
		EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.30000001192092896D + (double) this.func_70047_e(), this.field_70161_v, stack);
		item.field_145804_b = 40;
		if (scatter)
		{
			float power = this.field_70146_Z.nextFloat() * 0.5F;
			float angle = this.field_70146_Z.nextFloat() * (float) Math.PI * 2.0F;
			item.field_70159_w = (double) (-MathHelper.func_76126_a(angle) * power);
			item.field_70179_y = (double) (MathHelper.func_76134_b(angle) * power);
			item.field_70181_x = 0.20000000298023224D;
		}
		else
		{
			float speed = 0.3F;
			item.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
			item.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * speed);
			// Thrown items fly straight along the look direction; vanilla adds a small random
			// spread to this throw.
			item.field_70181_x = (double) (-MathHelper.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI) * speed + 0.1F);
		}
		this.field_70170_p.func_72838_d(item);
		return item;
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		// Vanilla also reads the sleep state, bed spawn point and ender chest contents; this stub
		// restores none of them.
		this.field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
		this.field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
		this.field_71106_cc = tag.func_74760_g("XpP");
		this.field_71068_ca = tag.func_74762_e("XpLevel");
		this.field_71067_cb = tag.func_74762_e("XpTotal");
		this.field_70180_af.func_75692_b(18, Integer.valueOf(tag.func_74762_e("Score")));
		this.field_71100_bB.func_75112_a(tag);
		this.field_71075_bZ.func_75095_b(tag);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74782_a("Inventory", this.field_71071_by.func_70442_a(new NBTTagList()));
		tag.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
		tag.func_74776_a("XpP", this.field_71106_cc);
		tag.func_74768_a("XpLevel", this.field_71068_ca);
		tag.func_74768_a("XpTotal", this.field_71067_cb);
		tag.func_74768_a("Score", this.func_71037_bA());
		this.field_71100_bB.func_75117_b(tag);
		this.field_71075_bZ.func_75091_a(tag);
	}

	@Override
	public float func_70047_e()
	{
		return this.eyeHeight;
	}

	/** Forge: the standing eye height above the position (which is already at eye level, field_70129_M 1.62) */
	public float getDefaultEyeHeight()
	{
		return 0.12F;
	}

	/** attackEntityFrom: no damage while invulnerable (unless the source harms creative players); difficulty scales mob damage. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Unlike vanilla, a player already at zero health is not refused, a sleeping one is not
		// woken, and Forge's LivingAttackEvent is not posted.
		if (this.func_85032_ar())
		{
			return false;
		}
		if (this.field_71075_bZ.field_75102_a && !source.func_76357_e())
		{
			return false;
		}
		if (source.func_76350_n())
		{
			if (this.field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL)
			{
				amount = 0.0F;
			}
			if (this.field_70170_p.field_73013_u == EnumDifficulty.EASY)
			{
				amount = amount / 2.0F + 1.0F;
			}
			if (this.field_70170_p.field_73013_u == EnumDifficulty.HARD)
			{
				amount = amount * 3.0F / 2.0F;
			}
		}
		if (amount == 0.0F)
		{
			return false;
		}
		return super.func_70097_a(source, amount);
	}

	@Override
	public int func_70658_aO()
	{
		return this.field_71071_by.func_70430_l();
	}

	@Override
	protected void func_70675_k(float amount)
	{
		this.field_71071_by.func_70449_g(amount);
	}

	/**
	 * damageEntity as Forge has it: LivingHurtEvent, blocking halves, Forge's armor properties, potions, absorption,
	 * then health and exhaustion.
	 */
	@Override
	protected void func_70665_d(DamageSource source, float amount)
	{
		if (!this.func_85032_ar())
		{
			net.minecraftforge.event.entity.living.LivingHurtEvent event = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
			if (MinecraftForge.EVENT_BUS.post(event))
			{
				return;
			}
			amount = event.ammount;
			if (amount <= 0.0F)
			{
				return;
			}
			if (!source.func_76363_c() && this.func_70632_aY() && amount > 0.0F)
			{
				amount = (1.0F + amount) * 0.5F;
			}
			amount = ISpecialArmor.ArmorProperties.ApplyArmor(this, this.field_71071_by.field_70460_b, source, (double) amount);
			if (amount <= 0.0F)
			{
				return;
			}
			amount = this.func_70672_c(source, amount);
			float before = amount;
			amount = Math.max(amount - this.func_110139_bj(), 0.0F);
			this.func_110149_m(this.func_110139_bj() - (before - amount));
			if (amount != 0.0F)
			{
				this.func_71020_j(source.func_76345_d());
				// Vanilla also records the hit in the combat tracker before lowering health; this
				// stub skips that.
				this.func_70606_j(this.func_110143_aJ() - amount);
			}
		}
	}

	/** interactWith: right-click on an entity */
	public boolean func_70998_m(Entity entity)
	{
		// Only the target's own interaction runs; Forge first posts EntityInteractEvent, and
		// vanilla then tries the held item on a living target.
		return entity.func_130002_c(this);
	}

	public ItemStack func_71045_bC()
	{
		return this.field_71071_by.func_70448_g();
	}

	public void func_71028_bD()
	{
		this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, (ItemStack) null);
	}

	@Override
	public double func_70033_W()
	{
		return (double) (this.field_70129_M - 0.5F);
	}

	/** attackTargetEntityWithCurrentItem: the attack-damage attribute (with the held item's modifiers) to the target */
	public void func_71059_n(Entity target)
	{
		if (target.func_70075_an() && !target.func_85031_j(this))
		{
			// Only the attribute damage is dealt: no AttackEntityEvent, no held item's left-click
			// hook, and none of vanilla's enchantment bonus, critical hit, knockback or fire.
			float damage = (float) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
			if (damage > 0.0F && target.func_70097_a(DamageSource.func_76365_a(this), damage))
			{
				this.func_130011_c(target);
				ItemStack held = this.func_71045_bC();
				if (held != null && target instanceof EntityLivingBase)
				{
					held.func_77961_a((EntityLivingBase) target, this);
					if (held.field_77994_a <= 0)
					{
						this.func_71028_bD();
					}
				}
				this.func_71020_j(0.3F);
			}
		}
	}

	/** canPlayerEdit: may the player change the block at this position */
	public boolean func_82247_a(int x, int y, int z, int side, ItemStack stack)
	{
		// Position, side and stack are ignored; vanilla still allows the edit without the
		// capability when the stack's item can edit blocks.
		return this.field_71075_bZ.field_75099_e;
	}

	public void func_71008_a(ItemStack stack, int duration)
	{
		if (stack != this.field_71074_e)
		{
			this.field_71074_e = stack;
			this.field_71072_f = duration;
		}
	}

	public void func_71064_a(StatBase stat, int amount)
	{
	}

	@Override
	protected String func_70621_aR()
	{
		return "game.player.hurt";
	}

	public void func_71029_a(StatBase stat)
	{
		this.func_71064_a(stat, 1);
	}

	/** addExperience: raises the level as the bar fills */
	public void func_71023_q(int amount)
	{
		// Vanilla also adds the amount to the score in watcher slot 18 first; the score is
		// untouched here.
		int room = Integer.MAX_VALUE - this.field_71067_cb;
		if (amount > room)
		{
			amount = room;
		}
		this.field_71106_cc += (float) amount / (float) this.func_71050_bK();
		for (this.field_71067_cb += amount; this.field_71106_cc >= 1.0F; this.field_71106_cc /= (float) this.func_71050_bK())
		{
			this.field_71106_cc = (this.field_71106_cc - 1.0F) * (float) this.func_71050_bK();
			this.func_82242_a(1);
		}
	}

	public void func_82242_a(int levels)
	{
		this.field_71068_ca += levels;
		if (this.field_71068_ca < 0)
		{
			this.field_71068_ca = 0;
			this.field_71106_cc = 0.0F;
			this.field_71067_cb = 0;
		}
	}

	public int func_71050_bK()
	{
		return this.field_71068_ca >= 30 ? 62 + (this.field_71068_ca - 30) * 7 : (this.field_71068_ca >= 15 ? 17 + (this.field_71068_ca - 15) * 3 : 17);
	}

	public void func_71020_j(float amount)
	{
		if (!this.field_71075_bZ.field_75102_a && !this.field_70170_p.field_72995_K)
		{
			this.field_71100_bB.func_75113_a(amount);
		}
	}

	public FoodStats func_71024_bL()
	{
		return this.field_71100_bB;
	}

	public boolean func_71043_e(boolean ignoreHunger)
	{
		return (ignoreHunger || this.field_71100_bB.func_75121_c()) && !this.field_71075_bZ.field_75102_a;
	}

	public boolean func_70996_bM()
	{
		return this.func_110143_aJ() > 0.0F && this.func_110143_aJ() < this.func_110138_aP();
	}

	@Override
	protected int func_70693_a(EntityPlayer player)
	{
		if (this.field_70170_p.func_82736_K().func_82766_b("keepInventory"))
		{
			return 0;
		}
		int xp = this.field_71068_ca * 7;
		return xp > 100 ? 100 : xp;
	}

	@Override
	protected boolean func_70684_aJ()
	{
		return true;
	}

	/** clonePlayer: copies what carries over to the new player (everything when not a death or keepInventory) */
	public void func_71049_a(EntityPlayer old, boolean keepEverything)
	{
		if (keepEverything)
		{
			this.field_71071_by.func_70455_b(old.field_71071_by);
			this.func_70606_j(old.func_110143_aJ());
			this.field_71100_bB = old.field_71100_bB;
			this.field_71068_ca = old.field_71068_ca;
			this.field_71067_cb = old.field_71067_cb;
			this.field_71106_cc = old.field_71106_cc;
		}
		else if (this.field_70170_p.func_82736_K().func_82766_b("keepInventory"))
		{
			this.field_71071_by.func_70455_b(old.field_71071_by);
			this.field_71068_ca = old.field_71068_ca;
			this.field_71067_cb = old.field_71067_cb;
			this.field_71106_cc = old.field_71106_cc;
		}
		// Unlike vanilla, the score and ender chest contents are not carried over.
		NBTTagCompound forge = old.getEntityData();
		if (forge.func_74764_b("PlayerPersisted"))
		{
			this.getEntityData().func_74782_a("PlayerPersisted", forge.func_74775_l("PlayerPersisted"));
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(this, old, !keepEverything));
	}

	@Override
	protected boolean func_70041_e_()
	{
		return !this.field_71075_bZ.field_75100_b;
	}

	@Override
	public String func_70005_c_()
	{
		return this.field_146106_i.getName();
	}

	@Override
	public ItemStack func_71124_b(int slot)
	{
		return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
	}

	@Override
	public ItemStack func_70694_bm()
	{
		return this.field_71071_by.func_70448_g();
	}

	@Override
	public void func_70062_b(int slot, ItemStack stack)
	{
		if (slot == 0)
		{
			this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
		}
		else
		{
			this.field_71071_by.field_70460_b[slot - 1] = stack;
		}
	}

	@Override
	public ItemStack[] func_70035_c()
	{
		return this.field_71071_by.field_70460_b;
	}

	/** getCurrentArmor: 0 boots .. 3 helmet */
	public ItemStack func_82169_q(int slot)
	{
		return this.field_71071_by.func_70440_f(slot);
	}

	public GameProfile func_146103_bH()
	{
		return this.field_146106_i;
	}

	public void func_146105_b(IChatComponent message)
	{
		this.func_145747_a(message);
	}

	@Override
	public ChunkCoordinates func_82114_b()
	{
		return new ChunkCoordinates(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u + 0.5D), MathHelper.func_76128_c(this.field_70161_v));
	}

	@Override
	public float func_110139_bj()
	{
		return this.field_70180_af.func_111145_d(17);
	}

	@Override
	public void func_110149_m(float amount)
	{
		if (amount < 0.0F)
		{
			amount = 0.0F;
		}
		this.field_70180_af.func_75692_b(17, Float.valueOf(amount));
	}

	/** Forge: opens a mod's GUI through FML's network handler */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
	{
		FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
	}
}
