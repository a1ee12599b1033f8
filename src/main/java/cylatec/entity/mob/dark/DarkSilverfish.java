/*
 * A silverfish variant flagged dark through isDark. The constructor sets field_70728_aV to 20.
 * func_110147_ax calls the parent's version first, then overwrites three attribute base values
 * with 12, 2 and 30.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.world.World;

public class DarkSilverfish extends EntitySilverfish implements IEntityDark
{

	public DarkSilverfish(World world)
	{
		super(world);
		this.field_70728_aV = 20;
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
	}

	@Override
	public boolean isDark()
	{
		return true;
	}

}
