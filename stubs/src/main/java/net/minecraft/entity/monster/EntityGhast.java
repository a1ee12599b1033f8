/**
 * Stand-in for Minecraft 1.7.10's EntityGhast: only the members this mod calls. The mod's dark ghast runs its own
 * flight and fireball AI on these fields; this ghast has none.
 */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A fireball sent back by a player gets no special case here. Minecraft makes it deal 1000 damage.
 */
public class EntityGhast extends EntityFlying implements IMob
{
	public int field_70797_a;
	public double field_70795_b;
	public double field_70796_c;
	public double field_70793_d;
	public int field_70794_e;
	public int field_70791_f;
	public int field_92014_j = 1;

	public EntityGhast(World world)
	{
		super(world);
		this.func_70105_a(4.0F, 4.0F);
		this.field_70178_ae = true;
		this.field_70728_aV = 5;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("ExplosionPower", this.field_92014_j);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_150297_b("ExplosionPower", 99))
		{
			this.field_92014_j = tag.func_74762_e("ExplosionPower");
		}
	}
}
