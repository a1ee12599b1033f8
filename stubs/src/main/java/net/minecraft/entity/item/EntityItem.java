/**
 * Stand-in for Minecraft 1.7.10's EntityItem: only the members this mod calls. A dropped stack that falls, slides,
 * despawns after 6000 ticks and goes into the inventory of a player who touches it once its pickup delay is over.
 */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
	public int field_70292_b;
	public int field_145804_b;
	private int field_70291_e = 5;
	/** Forge: lifespan in ticks */
	public int lifespan = 6000;

	public EntityItem(World world, double x, double y, double z)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70177_z = (float) (Math.random() * 360.0D);
		this.field_70159_w = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
		this.field_70181_x = 0.20000000298023224D;
		this.field_70179_y = (double) ((float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D));
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack)
	{
		this(world, x, y, z);
		// The lifespan stays 6000 here; Forge asks the item for it.
		this.func_92058_a(stack);
	}

	public EntityItem(World world)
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
		this.func_70096_w().func_82709_a(10, 5);
	}

	@Override
	public void func_70071_h_()
	{
		ItemStack stack = this.func_92059_d();
		if (stack == null)
		{
			this.func_70106_y();
			return;
		}
		super.func_70071_h_();
		if (this.field_145804_b > 0)
		{
			--this.field_145804_b;
		}
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70181_x -= 0.03999999910593033D;
		// Nearby stacks never merge and lava never tosses the item here, unlike Minecraft.
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		float friction = 0.98F;
		if (this.field_70122_E)
		{
			// Fixed at 0.6 times 0.98 on any ground, where Minecraft uses the slipperiness of the
			// block below.
			friction = 0.58800006F;
		}
		this.field_70159_w *= (double) friction;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= (double) friction;
		if (this.field_70122_E)
		{
			this.field_70181_x *= -0.5D;
		}
		++this.field_70292_b;
		if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan)
		{
			this.func_70106_y();
		}
		if (stack.field_77994_a <= 0)
		{
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		// Minecraft ignores explosions for a nether star stack; this stub does not.
		this.func_70018_K();
		this.field_70291_e = (int) ((float) this.field_70291_e - amount);
		if (this.field_70291_e <= 0)
		{
			this.func_70106_y();
		}
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74777_a("Health", (short) ((byte) this.field_70291_e));
		tag.func_74777_a("Age", (short) this.field_70292_b);
		tag.func_74768_a("Lifespan", this.lifespan);
		if (this.func_92059_d() != null)
		{
			tag.func_74782_a("Item", this.func_92059_d().func_77955_b(new NBTTagCompound()));
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70291_e = tag.func_74765_d("Health") & 255;
		this.field_70292_b = tag.func_74765_d("Age");
		if (tag.func_74764_b("Lifespan"))
		{
			this.lifespan = tag.func_74762_e("Lifespan");
		}
		this.func_92058_a(ItemStack.func_77949_a(tag.func_74775_l("Item")));
		if (this.func_92059_d() == null)
		{
			this.func_70106_y();
		}
	}

	/** onCollideWithPlayer: the stack goes into the player's inventory */
	@Override
	public void func_70100_b_(EntityPlayer player)
	{
		// No Forge pickup event, achievement or collect animation happens here, unlike Minecraft.
		if (!this.field_70170_p.field_72995_K && this.field_145804_b <= 0)
		{
			ItemStack stack = this.func_92059_d();
			if (player.field_71071_by.func_70441_a(stack))
			{
				this.func_85030_a("random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				if (stack.field_77994_a <= 0)
				{
					this.func_70106_y();
				}
			}
		}
	}

	@Override
	public boolean func_70075_an()
	{
		return false;
	}

	public ItemStack func_92059_d()
	{
		return this.func_70096_w().func_82710_f(10);
	}

	public void func_92058_a(ItemStack stack)
	{
		this.func_70096_w().func_75692_b(10, stack);
		this.func_70096_w().func_82708_h(10);
	}
}
