/**
 * Stand-in for Minecraft 1.7.10's EntityFallingBlock: only the members this mod calls. Takes the block it fell from
 * away on its first tick, falls with gravity and sets its block (with metadata) where it lands; gone after 600 ticks
 * or if the block can't be placed.
 */
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity
{
	/** the falling block */
	private Block field_145811_e;
	public int field_145814_a;
	public int field_145812_b;

	public EntityFallingBlock(World world)
	{
		super(world);
	}

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta)
	{
		super(world);
		this.field_145811_e = block;
		this.field_145814_a = meta;
		this.field_70156_m = true;
		this.func_70105_a(0.98F, 0.98F);
		this.field_70129_M = this.field_70131_O / 2.0F;
		this.func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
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
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override
	public void func_70071_h_()
	{
		if (this.field_145811_e == null)
		{
			this.func_70106_y();
			return;
		}
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_145812_b++ == 0)
		{
			// the block it fell from goes on the first tick, if it is still there
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			if (this.field_70170_p.func_147439_a(x, y, z) == this.field_145811_e)
			{
				this.field_70170_p.func_147468_f(x, y, z);
			}
		}
		this.field_70181_x -= 0.03999999910593033D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.9800000190734863D;
		this.field_70181_x *= 0.9800000190734863D;
		this.field_70179_y *= 0.9800000190734863D;
		if (!this.field_70170_p.field_72995_K)
		{
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			// Places the block without checking the spot and never drops it as an item; Minecraft
			// checks placement and drops an item when placing fails.
			if (this.field_70122_E)
			{
				this.func_70106_y();
				this.field_70170_p.func_147465_d(x, y, z, this.field_145811_e, this.field_145814_a, 3);
			}
			else if (this.field_145812_b > 600)
			{
				this.func_70106_y();
			}
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("TileID", Block.func_149682_b(this.field_145811_e));
		tag.func_74774_a("Data", (byte) this.field_145814_a);
		tag.func_74774_a("Time", (byte) this.field_145812_b);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		this.field_145811_e = Block.func_149729_e(tag.func_74762_e("TileID"));
		this.field_145814_a = tag.func_74771_c("Data") & 255;
		this.field_145812_b = tag.func_74771_c("Time") & 255;
	}

	/** func_145805_f: the falling block */
	public Block func_145805_f()
	{
		return this.field_145811_e;
	}
}
