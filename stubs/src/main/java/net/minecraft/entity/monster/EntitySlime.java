/** Stand-in for Minecraft 1.7.10's EntitySlime: only the members this mod calls (sized hopper that hurts players it touches). */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's slime, a slime bigger than the smallest size does not split into smaller
 * slimes when it dies in this stub.
 */
public class EntitySlime extends EntityLiving implements IMob
{
	private int field_70851_e;

	public EntitySlime(World world)
	{
		super(world);
		int size = 1 << this.field_70146_Z.nextInt(3);
		this.field_70129_M = 0.0F;
		this.field_70851_e = this.field_70146_Z.nextInt(20) + 10;
		this.func_70799_a(size);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, new Byte((byte) 1));
	}

	protected void func_70799_a(int size)
	{
		this.field_70180_af.func_75692_b(16, new Byte((byte) size));
		this.func_70105_a(0.6F * (float) size, 0.6F * (float) size);
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (size * size));
		this.func_70606_j(this.func_110138_aP());
		this.field_70728_aV = size;
	}

	public int func_70809_q()
	{
		return this.field_70180_af.func_75683_a(16);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Size", this.func_70809_q() - 1);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.func_70799_a(tag.func_74762_e("Size") + 1);
	}

	/** hops toward the closest player within 16 blocks */
	@Override
	protected void func_70626_be()
	{
		this.func_70623_bb();
		EntityPlayer player = this.field_70170_p.func_72856_b(this, 16.0D);
		if (player != null)
		{
			this.func_70625_a(player, 10.0F, 20.0F);
		}
		if (this.field_70122_E && this.field_70851_e-- <= 0)
		{
			this.field_70851_e = this.field_70146_Z.nextInt(20) + 10;
			if (player != null)
			{
				this.field_70851_e /= 3;
			}
			this.field_70703_bu = true;
			this.field_70702_br = 1.0F - this.field_70146_Z.nextFloat() * 2.0F;
			this.field_70701_bs = (float) this.func_70809_q();
		}
		else
		{
			this.field_70703_bu = false;
			if (this.field_70122_E)
			{
				this.field_70702_br = this.field_70701_bs = 0.0F;
			}
		}
	}

	/** damages players it touches (not the smallest size) */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		int size = this.func_70809_q();
		if (size > 1 && this.func_70685_l(player) && this.func_70068_e(player) < 0.6D * (double) size * 0.6D * (double) size)
		{
			if (player.func_70097_a(DamageSource.func_76358_a(this), (float) size))
			{
				this.func_85030_a("mob.attack", 1.0F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.2F + 1.0F);
			}
		}
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.slime." + (this.func_70809_q() > 1 ? "big" : "small");
	}

	@Override
	protected String func_70673_aS()
	{
		return this.func_70621_aR();
	}
}
