package cylatec.api.data;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

import cylatec.api.ILockable;
import cylatec.api.util.APIUtils;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A lock on one point of an entity or of a lockable tile entity. id is the index into the
 * target's lock-on points. The entity is held weakly, so a lock never keeps it loaded.
 */
public class LockOn
{
	public final boolean isBlock;
	public final WeakReference<Entity> entity;
	public final int x, y, z;
	public final byte id;

	public LockOn(Entity entity, byte id)
	{
		this.isBlock = false;
		this.entity = new WeakReference<Entity>(entity);
		// Unused for an entity lock: the position and NBT code read x, y and z only when isBlock
		// is set.
		this.x = this.y = this.z = 0;
		this.id = id;
	}

	public LockOn(int x, int y, int z, byte id)
	{
		this.isBlock = true;
		this.entity = new WeakReference<Entity>(null);
		this.x = x;
		this.y = y;
		this.z = z;
		this.id = id;
	}

	/**
	 * The locked point now, or null once the target is gone, dead, in another world or no longer
	 * has that point.
	 */
	public LockData getLockOnPosition(World world)
	{
		LockData[] points;
		if (isBlock)
		{
			TileEntity tile = world.func_147438_o(x, y, z);
			if (!(tile instanceof ILockable))
				return null;
			points = ((ILockable) tile).getLockonPoints(null, null, false, x, y, z);
		}
		else
		{
			Entity ent = entity.get();
			// The weak reference can still hold an entity that is dead or has changed worlds, so
			// both are checked as well.
			if (ent == null || ent.field_70128_L || ent.field_70170_p != world)
				return null;
			points = APIUtils.getLockOnPoints(ent, null, null, false);
		}
		// The target's points can change count between calls, so id is checked against the current
		// array every time.
		if (points == null || id < 0 || id >= points.length)
			return null;
		return points[id];
	}

	/**
	 * Writes nothing for a null lock, which readFromNBT reads back as null.
	 */
	public static void writeToNBT(LockOn lock, NBTTagCompound tag)
	{
		if (lock == null)
			return;
		tag.func_74757_a("isBlock", lock.isBlock);
		tag.func_74774_a("id", lock.id);
		if (lock.isBlock)
		{
			tag.func_74768_a("x", lock.x);
			tag.func_74768_a("y", lock.y);
			tag.func_74768_a("z", lock.z);
		}
		else
		{
			Entity ent = lock.entity.get();
			// An entity already collected writes no UUID; readFromNBT then gives an entity lock
			// with no target.
			if (ent != null)
			{
				UUID uuid = ent.func_110124_au();
				tag.func_74772_a("entityMost", uuid.getMostSignificantBits());
				tag.func_74772_a("entityLeast", uuid.getLeastSignificantBits());
			}
		}
	}

	/**
	 * An entity lock finds its target by UUID among the world's loaded entities; a target not
	 * loaded gives a lock whose position is null.
	 */
	public static LockOn readFromNBT(NBTTagCompound tag, World world)
	{
		// No isBlock key means nothing was written, which is how a null lock reads back as null.
		if (!tag.func_74764_b("isBlock"))
			return null;
		byte id = tag.func_74771_c("id");
		if (tag.func_74767_n("isBlock"))
		{
			return new LockOn(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"), id);
		}
		Entity found = null;
		if (tag.func_74764_b("entityMost"))
		{
			UUID uuid = new UUID(tag.func_74763_f("entityMost"), tag.func_74763_f("entityLeast"));
			// A linear scan of the loaded entities that stops at the first matching UUID; the cost
			// grows with the entity count.
			for (Entity e : (List<Entity>) world.field_72996_f)
			{
				if (uuid.equals(e.func_110124_au()))
				{
					found = e;
					break;
				}
			}
		}
		return new LockOn(found, id);
	}
}
