/** Stand-in for Minecraft 1.7.10's EntitySenses: only the members this mod calls (line of sight, cached per tick). */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses
{
	private final EntityLiving entityObj;
	private final List<Entity> seenEntities = new ArrayList<Entity>();
	private final List<Entity> unseenEntities = new ArrayList<Entity>();

	public EntitySenses(EntityLiving entity)
	{
		this.entityObj = entity;
	}

	public void func_75523_a()
	{
		seenEntities.clear();
		unseenEntities.clear();
	}

	public boolean func_75522_a(Entity target)
	{
		if (seenEntities.contains(target))
		{
			return true;
		}
		if (unseenEntities.contains(target))
		{
			return false;
		}
		boolean seen = entityObj.func_70685_l(target);
		(seen ? seenEntities : unseenEntities).add(target);
		return seen;
	}
}
