/**
 * Stand-in for Minecraft 1.7.10's EntityAITasks: only the members this mod calls. Each tick, running tasks that may
 * not continue are reset, idle tasks start when they should execute and no running task of higher priority shares
 * their mutex bits, and running tasks update.
 */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityAITasks
{
	public List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
	private List<EntityAITaskEntry> field_75780_b = new ArrayList<EntityAITaskEntry>();

	/**
	 * The profiler is ignored here.
	 */
	public EntityAITasks(Object profiler)
	{
	}

	public void func_75776_a(int priority, EntityAIBase task)
	{
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public void func_85156_a(EntityAIBase task)
	{
		Iterator<EntityAITaskEntry> it = this.field_75782_a.iterator();
		while (it.hasNext())
		{
			EntityAITaskEntry entry = it.next();
			if (entry.field_75733_a == task)
			{
				if (this.field_75780_b.contains(entry))
				{
					entry.field_75733_a.func_75251_c();
					this.field_75780_b.remove(entry);
				}
				it.remove();
			}
		}
	}

	/**
	 * Re-checks every task each call; Minecraft does this full pass only every third tick.
	 */
	public void func_75774_a()
	{
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.field_75782_a))
		{
			boolean running = this.field_75780_b.contains(entry);
			if (running)
			{
				if (this.canUse(entry) && entry.field_75733_a.func_75253_b())
				{
					continue;
				}
				entry.field_75733_a.func_75251_c();
				this.field_75780_b.remove(entry);
			}
			if (this.canUse(entry) && entry.field_75733_a.func_75250_a())
			{
				entry.field_75733_a.func_75249_e();
				this.field_75780_b.add(entry);
			}
		}
		for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.field_75780_b))
		{
			entry.field_75733_a.func_75246_d();
		}
	}

	private boolean canUse(EntityAITaskEntry entry)
	{
		for (EntityAITaskEntry other : this.field_75782_a)
		{
			if (other != entry && this.field_75780_b.contains(other) && (entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) != 0)
			{
				if (entry.field_75731_b >= other.field_75731_b || !other.field_75733_a.func_75252_g())
				{
					return false;
				}
			}
		}
		return true;
	}

	/** Stand-in for EntityAITasks.EntityAITaskEntry: a task with its priority. */
	public class EntityAITaskEntry
	{
		public EntityAIBase field_75733_a;
		public int field_75731_b;

		public EntityAITaskEntry(int priority, EntityAIBase task)
		{
			this.field_75731_b = priority;
			this.field_75733_a = task;
		}
	}
}
