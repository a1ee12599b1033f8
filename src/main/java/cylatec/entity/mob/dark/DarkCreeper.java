/*
 * A creeper variant flagged dark through isDark. The constructor sets field_82226_g to 4,
 * field_82225_f to 20 and field_70728_aV to 10. func_110147_ax keeps the parent's setup, then
 * gives two attributes a base value of 30.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.world.World;

public class DarkCreeper extends EntityCreeper implements IEntityDark
{

	public DarkCreeper(World world)
	{
		super(world);
		this.field_82226_g = 4;
		this.field_82225_f = 20;
		this.field_70728_aV = 10;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
	}

	@Override
	public boolean isDark()
	{
		return true;
	}

}
