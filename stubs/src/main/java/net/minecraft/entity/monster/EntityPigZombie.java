/** Stand-in for Minecraft 1.7.10's EntityPigZombie: only the members this mod calls (fire-immune zombie). */
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.world.World;

public class EntityPigZombie extends EntityZombie
{
	public EntityPigZombie(World world)
	{
		super(world);
		this.field_70178_ae = true;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(field_110186_bp).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
	}

	/** isAIEnabled: pig zombies use the old AI and stay neutral until hit */
	@Override
	protected boolean func_70650_aV()
	{
		return false;
	}

	@Override
	protected Entity func_70782_k()
	{
		// Always null here. In Minecraft an angered pig zombie keeps hunting the closest player.
		return null;
	}

	@Override
	protected String func_70639_aQ()
	{
		return "mob.zombiepig.zpig";
	}

	@Override
	protected String func_70621_aR()
	{
		return "mob.zombiepig.zpighurt";
	}

	@Override
	protected String func_70673_aS()
	{
		return "mob.zombiepig.zpigdeath";
	}
}
