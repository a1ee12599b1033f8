/** Stand-in for Minecraft 1.7.10's EntityGolem: only the members this mod calls. */
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.passive.IAnimals;
import net.minecraft.world.World;

public abstract class EntityGolem extends EntityCreature implements IAnimals
{
	public EntityGolem(World world)
	{
		super(world);
	}

	@Override
	protected void func_70069_a(float distance)
	{
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}
}
