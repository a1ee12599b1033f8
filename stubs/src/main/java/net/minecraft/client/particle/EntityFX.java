/**
 * Stand-in for Minecraft 1.7.10's EntityFX (a client particle): only the members this mod's particles
 * call or override. It lives for field_70547_e ticks, falls by its gravity and moves with its
 * motion; drawing does nothing. It isn't saved.
 */
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class EntityFX extends Entity
{
	public int field_94054_b;
	public int field_94055_c;
	public int field_70546_d;
	public int field_70547_e;
	public float field_70544_f;
	public float field_70545_g;
	public float field_70552_h = 1.0F;
	public float field_70553_i = 1.0F;
	public float field_70551_j = 1.0F;
	public float field_82339_as = 1.0F;
	public IIcon field_70550_a;

	protected EntityFX(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.2F, 0.2F);
		this.func_70107_b(x, y, z);
		this.field_70169_q = this.field_70142_S = x;
		this.field_70167_r = this.field_70137_T = y;
		this.field_70166_s = this.field_70136_U = z;
		this.field_70544_f = (this.field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
		// Minecraft sets the max age to (int)(4 / (random * 0.9 + 0.1)), from 4 to 40 and weighted
		// low, but this stub picks evenly from 4 to 39.
		this.field_70547_e = 4 + this.field_70146_Z.nextInt(36);
	}

	public EntityFX(World world, double x, double y, double z, double motionX, double motionY, double motionZ)
	{
		// Minecraft adds random jitter to the given motion and rescales it, but this stub keeps
		// the motion exactly as passed.
		this(world, x, y, z);
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
	}

	public EntityFX func_70543_e(float factor)
	{
		this.field_70159_w *= factor;
		this.field_70181_x = (this.field_70181_x - 0.1D) * factor + 0.1D;
		this.field_70179_y *= factor;
		return this;
	}

	public EntityFX func_70541_f(float factor)
	{
		this.func_70105_a(0.2F * factor, 0.2F * factor);
		this.field_70544_f *= factor;
		return this;
	}

	public void func_70538_b(float r, float g, float b)
	{
		this.field_70552_h = r;
		this.field_70553_i = g;
		this.field_70551_j = b;
	}

	public void func_82338_g(float alpha)
	{
		this.field_82339_as = alpha;
	}

	public void func_70536_a(int index)
	{
		// Minecraft throws here unless func_70537_b returns 0, but this stub never checks.
		this.field_94054_b = index % 16;
		this.field_94055_c = index / 16;
	}

	public void func_110125_a(IIcon icon)
	{
		// Minecraft throws unless func_70537_b returns 1 or 2, but this stub stores the icon
		// unchecked.
		this.field_70550_a = icon;
	}

	public int func_70537_b()
	{
		return 0;
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	protected void func_70088_a()
	{
	}

	/** Ages (dying at the max age), falls by its gravity, moves and slows down. */
	public void func_70071_h_()
	{
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e)
		{
			this.func_70106_y();
		}
		this.field_70181_x -= 0.04D * (double)this.field_70545_g;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70122_E)
		{
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
		}
	}

	public void func_70539_a(Tessellator tess, float partial, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY)
	{
	}

	public void func_70037_a(NBTTagCompound tag)
	{
	}

	public void func_70014_b(NBTTagCompound tag)
	{
	}

	public boolean func_70075_an()
	{
		return false;
	}
}
