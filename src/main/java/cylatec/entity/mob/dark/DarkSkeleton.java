/*
 * A skeleton variant whose constructor swaps both inherited attack tasks for a DarkAIArrowAttack
 * and an EntityAIAttackOnCollide aimed at EntityPlayer, then lets func_85036_m choose between
 * them. func_82202_m drives both the rare drop and the name: type 1 drops one MC3Items.skull with
 * metadata 0, and type 0 uses the darkSkeleton name key.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;
import cylatec.entity.mob.dark.AI.DarkAIArrowAttack;
import cylatec.init.MC3Items;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class DarkSkeleton extends EntitySkeleton implements IEntityDark
{

	public DarkSkeleton(World world)
	{
		super(world);
        // Replaces the parent's attack tasks. The parent has already picked its combat task from
        // them, so that one is taken out and the combat task is picked again from these.
        this.field_70714_bg.func_85156_a(this.field_85037_d);
        this.field_70714_bg.func_85156_a(this.field_85038_e);
        this.field_85037_d = new DarkAIArrowAttack(this, 1.0D, 10, 40, 25.0F);
        this.field_85038_e = new EntityAIAttackOnCollide(this, EntityPlayer.class, 2.0D, false);
        // The null check guards the field_72995_K read. The new tasks must be assigned first,
        // because func_85036_m reads them.
        if (world != null && !world.field_72995_K) this.func_85036_m();
        field_70728_aV = 10;
		
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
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

	protected void func_70600_l(int chance)
	{
		// Any type other than 1 drops nothing here, whatever the chance value.
		if (this.func_82202_m() == 1)
		{
		this.func_70099_a(new ItemStack(MC3Items.skull, 1, 0), 0.0F);
		}
	}
	
	@Override
	public String func_70005_c_()
	{
		// Every type other than 0 gets the wither skeleton key, looked up through StatCollector.
		return StatCollector.func_74838_a(this.func_82202_m() == 0 ? "entity.darkSkeleton.name" : "entity.darkWitherSkeleton.name");
	}
}
