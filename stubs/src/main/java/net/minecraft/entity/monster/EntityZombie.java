/** Stand-in for Minecraft 1.7.10's EntityZombie: only the members this mod calls. Task AI: hunts players, melee. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityZombie extends EntityMob
{
	/** field_110186_bp: the reinforcement-call chance attribute */
	protected static final IAttribute field_110186_bp = (new RangedAttribute("zombie.spawnReinforcements", 0.0D, 0.0D, 1.0D)).func_111117_a("Spawn Reinforcements Chance");

	public EntityZombie(World world)
	{
		super(world);
		// Only the player melee task and two target tasks are added; vanilla 1.7.10 zombies also
		// swim, go after villagers, wander and look around.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.func_70105_a(0.6F, 1.8F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23000000417232513D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		this.func_110140_aT().func_111150_b(field_110186_bp).func_111128_a(this.field_70146_Z.nextDouble() * 0.1D);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(12, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(13, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(14, Byte.valueOf((byte) 0));
	}

	@Override
	public int func_70658_aO()
	{
		int armor = super.func_70658_aO() + 2;
		return armor > 20 ? 20 : armor;
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public boolean func_70631_g_()
	{
		return this.field_70180_af.func_75683_a(12) == 1;
	}

	public void func_82227_f(boolean child)
	{
		// Only the watcher byte changes here; vanilla also adds or removes the baby speed modifier
		// and resizes the hitbox.
		this.field_70180_af.func_75692_b(12, Byte.valueOf((byte) (child ? 1 : 0)));
	}

	public boolean func_82231_m()
	{
		return this.field_70180_af.func_75683_a(13) == 1;
	}

	public void func_82229_g(boolean villager)
	{
		this.field_70180_af.func_75692_b(13, Byte.valueOf((byte) (villager ? 1 : 0)));
	}

	public boolean func_82230_o()
	{
		return this.field_70180_af.func_75683_a(14) == 1;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.zombie.say";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.zombie.hurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.zombie.death";
	}

	/** addRandomArmor: sometimes a sword or shovel */

	/** onKillEntity (villager conversion is not modelled: there are no villagers here) */
	@Override
	public void func_70074_a(EntityLivingBase killed)
	{
		super.func_70074_a(killed);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		if (this.func_70631_g_())
		{
			tag.func_74757_a("IsBaby", true);
		}
		if (this.func_82231_m())
		{
			tag.func_74757_a("IsVillager", true);
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_74767_n("IsBaby"))
		{
			this.func_82227_f(true);
		}
		if (tag.func_74767_n("IsVillager"))
		{
			this.func_82229_g(true);
		}
	}

	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData data)
	{
		data = super.func_110161_a(data);
		if (this.field_70170_p.field_73012_v.nextFloat() < 0.05F)
		{
			this.func_82229_g(true);
		}
		// Vanilla also picks loot pickup, baby and door-breaking zombies, enchanted gear and
		// attribute bonuses here; this stub only rolls the villager chance and adds gear.
		this.func_82164_bB();
		return data;
	}
}
