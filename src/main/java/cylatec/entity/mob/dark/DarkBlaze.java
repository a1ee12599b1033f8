/*
 * A blaze variant flagged dark through isDark. The constructor sets the inherited field_70728_aV
 * to 20. func_110147_ax runs the parent's version first, then overwrites the base values of three
 * attributes.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.world.World;

public class DarkBlaze extends EntityBlaze implements IEntityDark
{
	public DarkBlaze(World world)
	{
		super(world);
		field_70728_aV = 20;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10D);
	}
	
	@Override
	public boolean isDark()
	{
		return true;
	}

}
