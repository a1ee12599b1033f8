/** Stand-in for Minecraft 1.7.10's EntitySnowman: only the members this mod calls (melts in water). */
package net.minecraft.entity.monster;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySnowman extends EntityGolem
{
	public EntitySnowman(World world)
	{
		super(world);
		this.func_70105_a(0.4F, 1.8F);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.20000000298023224D);
	}

	/**
	 * Minecraft's snow golem also melts in hot biomes; this stub only checks for water.
	 */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.func_70026_G())
		{
			this.func_70097_a(DamageSource.field_76369_e, 1.0F);
		}
	}

}
