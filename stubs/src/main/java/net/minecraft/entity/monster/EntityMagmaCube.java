/** Stand-in for Minecraft 1.7.10's EntityMagmaCube: only the members this mod calls (fire-immune slime). */
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

/**
 * Touch damage here equals the size; Minecraft's magma cube adds two.
 */
public class EntityMagmaCube extends EntitySlime
{
	public EntityMagmaCube(World world)
	{
		super(world);
		this.field_70178_ae = true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20000000298023224D);
	}

	@Override
	public int func_70658_aO()
	{
		return this.func_70809_q() * 3;
	}

	@Override
	public boolean func_70027_ad()
	{
		return false;
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}
}
