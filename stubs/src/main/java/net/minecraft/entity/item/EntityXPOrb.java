/**
 * Stand-in for Minecraft 1.7.10's EntityXPOrb: only the members this mod calls. Falls, drifts toward the closest
 * player within 8 blocks, gives its experience to the player who touches it, despawns after 6000 ticks.
 */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
	public int field_70531_b;
	public int field_70532_c;
	private int field_70530_e;
	private EntityPlayer field_80001_f;

	public EntityXPOrb(World world, double x, double y, double z, int value)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F);
		this.field_70181_x = (double) ((float) (Math.random() * 0.2D) * 2.0F);
		this.field_70179_y = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F);
		this.field_70530_e = value;
	}

	public EntityXPOrb(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
	}

	@Override
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (this.field_70532_c > 0)
		{
			--this.field_70532_c;
		}
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70181_x -= 0.029999999329447746D;
		// Searched each tick while no player is close, where Minecraft spaces these searches out;
		// lava never tosses the orb here either.
		if (this.field_80001_f == null || this.field_80001_f.func_70068_e(this) > 64.0D)
		{
			this.field_80001_f = this.field_70170_p.func_72890_a(this, 8.0D);
		}
		if (this.field_80001_f != null)
		{
			double dx = (this.field_80001_f.field_70165_t - this.field_70165_t) / 8.0D;
			double dy = (this.field_80001_f.field_70163_u + (double) this.field_80001_f.func_70047_e() - this.field_70163_u) / 8.0D;
			double dz = (this.field_80001_f.field_70161_v - this.field_70161_v) / 8.0D;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			double pull = 1.0D - dist;
			if (pull > 0.0D)
			{
				pull *= pull;
				this.field_70159_w += dx / dist * pull * 0.1D;
				this.field_70181_x += dy / dist * pull * 0.1D;
				this.field_70179_y += dz / dist * pull * 0.1D;
			}
		}
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// A fixed ground factor, where Minecraft uses the slipperiness of the block below.
		float friction = this.field_70122_E ? 0.58800006F : 0.98F;
		this.field_70159_w *= (double) friction;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= (double) friction;
		if (this.field_70122_E)
		{
			this.field_70181_x *= -0.8999999761581421D;
		}
		++this.field_70531_b;
		if (this.field_70531_b >= 6000)
		{
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage never destroys the orb here, unlike Minecraft, where fire or explosions remove
		// it.
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Age", (short) this.field_70531_b);
		tag.func_74777_a("Value", (short) this.field_70530_e);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70531_b = tag.func_74765_d("Age");
		this.field_70530_e = tag.func_74765_d("Value");
	}

	/** onCollideWithPlayer: gives the experience and goes away */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		if (!this.field_70170_p.field_72995_K && this.field_70532_c == 0 && player.field_71090_bL == 0)
		{
			player.field_71090_bL = 2;
			// Minecraft plays this sound at the player, shows the collect animation and posts
			// Forge's pickup event first.
			this.func_85030_a("random.orb", 0.1F, 0.5F * ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.8F));
			player.func_71023_q(this.field_70530_e);
			this.func_70106_y();
		}
	}

	public int func_70526_d()
	{
		return this.field_70530_e;
	}

	/** getXPSplit: the largest standard orb size not above the value */
	public static int func_70527_a(int value)
	{
		int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3, 1};
		for (int size : sizes)
		{
			if (value >= size)
			{
				return size;
			}
		}
		return 1;
	}

	@Override
	public boolean func_70075_an()
	{
		return false;
	}
}
