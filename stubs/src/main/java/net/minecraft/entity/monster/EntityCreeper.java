/**
 * Stand-in for Minecraft 1.7.10's EntityCreeper: only the members this mod calls. Walks at players and swells while
 * one is within 3 blocks and seen; after field_82225_f ticks it explodes with radius field_82226_g.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityCreeper extends EntityMob
{
	private int field_70834_e;
	private int field_70833_d;
	public int field_82225_f = 30;
	public int field_82226_g = 3;

	public EntityCreeper(World world)
	{
		super(world);
		this.field_70714_bg.func_75776_a(4, new EntityAIAttackOnCollide(this, 1.0D, false));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) -1));
		this.field_70180_af.func_75682_a(17, Byte.valueOf((byte) 0));
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		if (this.func_70830_n())
		{
			tag.func_74757_a("powered", true);
		}
		tag.func_74777_a("Fuse", (short) this.field_82225_f);
		tag.func_74774_a("ExplosionRadius", (byte) this.field_82226_g);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.field_70180_af.func_75692_b(17, Byte.valueOf((byte) (tag.func_74767_n("powered") ? 1 : 0)));
		if (tag.func_150297_b("Fuse", 99))
		{
			this.field_82225_f = tag.func_74765_d("Fuse");
		}
		if (tag.func_150297_b("ExplosionRadius", 99))
		{
			this.field_82226_g = tag.func_74771_c("ExplosionRadius");
		}
	}

	/** swells toward the explosion while a target is close and seen */
	@Override
	protected void func_70629_bd()
	{
		EntityLivingBase target = this.func_70638_az();
		// Once the fuse is running, Minecraft's creeper keeps swelling until the target is more
		// than 7 blocks away or out of sight; this stub stops as soon as the target is past 3
		// blocks. The state is also set here directly rather than by a swell task.
		boolean close = target != null && this.func_70068_e(target) <= 9.0D && this.func_70635_at().func_75522_a(target);
		this.func_70829_a(close ? 1 : -1);
	}

	@Override
	public void func_70071_h_()
	{
		if (this.func_70089_S())
		{
			this.field_70834_e = this.field_70833_d;
			int state = this.func_70832_p();
			if (state > 0 && this.field_70833_d == 0)
			{
				this.func_85030_a("creeper.primed", 1.0F, 0.5F);
			}
			// Minecraft also moves this counter forward when the creeper falls; this stub has no
			// fall handling for it.
			this.field_70833_d += state;
			if (this.field_70833_d < 0)
			{
				this.field_70833_d = 0;
			}
			if (this.field_70833_d >= this.field_82225_f)
			{
				this.field_70833_d = this.field_82225_f;
				if (!this.field_70170_p.field_72995_K)
				{
					boolean griefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
					float strength = this.func_70830_n() ? (float) (this.field_82226_g * 2) : (float) this.field_82226_g;
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, strength, griefing);
					this.func_70106_y();
				}
			}
		}
		super.func_70071_h_();
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.creeper.say";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.creeper.death";
	}

	public boolean func_70830_n()
	{
		return this.field_70180_af.func_75683_a(17) == 1;
	}

	/** getCreeperState: -1 idle, 1 fuse running */
	public int func_70832_p()
	{
		return this.field_70180_af.func_75683_a(16);
	}

	public void func_70829_a(int state)
	{
		this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) state));
	}
}
