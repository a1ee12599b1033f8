/*
 * A spider variant flagged dark through isDark. The constructor sets field_70728_aV to 10.
 * func_110147_ax runs the parent's version first, then overwrites three attribute base values with
 * 24, 30 and 3.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.world.World;

public class DarkSpider extends EntitySpider implements IEntityDark
{

	public DarkSpider(World world)
	{
		super(world);
		this.field_70728_aV = 10;
	}
	
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
	}

	@Override
	public boolean isDark()
	{
		return true;
	}

}
