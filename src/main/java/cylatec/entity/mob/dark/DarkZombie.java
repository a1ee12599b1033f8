/*
 * A zombie variant that DarkPigZombie extends. It sets field_70728_aV to 10, overwrites four
 * attribute base values after the parent's setup, returns false from func_82230_o and from player
 * interaction, and wraps func_70074_a with a difficulty swap.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public class DarkZombie extends EntityZombie implements IEntityDark
{

	public DarkZombie(World world)
	{
		super(world);
		this.field_70728_aV = 10;
	}
	
    public boolean func_82230_o()
    {
        return false;
    }

    /**
     * Called when a player interacts with this mob.
     */
    public boolean func_70085_c(EntityPlayer player)
    {
        return false;
    }

    /**
     * Handles the kill as on easy difficulty.
     */
    @Override
    public void func_70074_a(EntityLivingBase killed)
    {
        // The world's difficulty is set to EASY only for the parent call and restored right after.
        // Any difficulty check inside the parent's kill handling therefore sees EASY, whatever the
        // world uses.
        EnumDifficulty prevDiff = field_70170_p.field_73013_u;
        field_70170_p.field_73013_u = EnumDifficulty.EASY;
        super.func_70074_a(killed);
        field_70170_p.field_73013_u = prevDiff;
    }


	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(60D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	public boolean isDark()
	{
		return true;
	}
}
