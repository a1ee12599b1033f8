package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.world.World;

/**
 * Witch variant flagged as dark, spawned by the Dark Aether biomes; it keeps the parent's
 * behaviour and changes only stats and reward.
 */
public class DarkWitch extends EntityWitch implements IEntityDark
{

	public DarkWitch(World world)
	{
		super(world);
		// Experience dropped on death, double the 5 of a plain mob.
		this.field_70728_aV = 10;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Set after the parent's values so they replace them: max health 40, follow range 30.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
	}

	@Override
	public boolean isDark()
	{
		return true;
	}

}
