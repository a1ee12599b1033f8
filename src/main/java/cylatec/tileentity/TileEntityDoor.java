package cylatec.tileentity;

import java.util.List;
import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

/**
 * State of one door block: its shield type (the index DoorShield sets, also the renderer's icon),
 * whether it is open, whether redstone locks it (powered) and whether a DoorLock locked it for the
 * player in playerid.
 */
public class TileEntityDoor extends TileEntitySynced
{
	/**
	 * The damage type bits a shot must carry to open a door of each shield type, in DoorShield's
	 * order: blue, wave, ice, plasma, missile, supermissile, powerbomb, blue2, dark, light,
	 * annihilator, missile2, supermissile2, powerbomb2. Blue doors (0) take any shot.
	 */
	public static final int[] MASKS = {0, 0x20, 0x40, 0x80, 0x4, 0x1C, 0xA, 0, 0x400, 0x800, 0xC00, 0x4, 0x1C, 0xA};

	/**
	 * Ticks a door stays open before it tries to close.
	 */
	public static final int OPEN_TIME = 100;

	/**
	 * Index into MASKS. A value outside 0..13 is treated as blue.
	 */
	public byte type = 0;
	public boolean open = false;
	public boolean powered = false;
	public boolean locked = false;
	public UUID playerid = null;
	/**
	 * Ticks left before the door tries to close. It counts down on the server only.
	 */
	public int timer = 0;

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if(!field_145850_b.field_72995_K && open)
		{
			timer--;
			if(timer <= 0)
			{
				// A door only closes on an empty block; otherwise it tries again a little later.
				List<Entity> list = field_145850_b.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d, field_145849_e, field_145851_c + 1, field_145848_d + 1, field_145849_e + 1));
				if(list.isEmpty())
				{
					open = false;
					sync();
				}
				else
				{
					// Retries in 10 ticks while anything still stands in the door.
					timer = 10;
				}
			}
		}
	}

	/**
	 * True when the player may change this door: it is not locked, or the player locked it.
	 */
	public boolean isOwner(EntityPlayer player)
	{
		// UUIDs are compared by their string form. A door that is locked but has no owner counts
		// as unlocked.
		return !locked || playerid == null || playerid.toString().equals(player.func_110124_au().toString());
	}

	/**
	 * Whether a shot of this damage type, fired by thrower, opens the door now. A powered door and
	 * a door locked by someone else stay shut.
	 */
	public boolean canOpen(int damageType, EntityLivingBase thrower)
	{
		// An open door ignores shots.
		if(open || powered) return false;
		if(locked && playerid != null && !(thrower instanceof EntityPlayer && playerid.toString().equals(thrower.func_110124_au().toString()))) return false;
		int mask = MASKS[type >= 0 && type < MASKS.length ? type : 0];
		// Every bit of the mask is needed. Example: mask 0x1C opens only for a shot carrying 0x4,
		// 0x8 and 0x10 together.
		return (damageType & mask) == mask;
	}

	public void setOpen(boolean open)
	{
		this.open = open;
		// Opening restarts the full 100-tick countdown.
		this.timer = open ? OPEN_TIME : 0;
		sync();
	}

	public void setPowered(boolean powered)
	{
		// Clients are resent only on a real change.
		if(this.powered != powered)
		{
			this.powered = powered;
			sync();
		}
	}

	/**
	 * Sets the shield type; a door locked by another player keeps its shield.
	 */
	public void setMode(EntityPlayer player, byte mode)
	{
		if(!isOwner(player)) return;
		this.type = mode;
		sync();
	}

	/**
	 * Locking stores the player as the owner; unlocking clears the owner so anyone may lock it next.
	 */
	public void setLocked(EntityPlayer player, boolean locked)
	{
		this.locked = locked;
		this.playerid = locked ? player.func_110124_au() : null;
		sync();
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		tag.func_74774_a("Type", type);
		tag.func_74757_a("Open", open);
		tag.func_74757_a("Powered", powered);
		tag.func_74757_a("Locked", locked);
		tag.func_74768_a("Timer", timer);
		// With no owner the key is left out, and readData reads its absence as null.
		if(playerid != null)
			tag.func_74778_a("Owner", playerid.toString());
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		type = tag.func_74771_c("Type");
		open = tag.func_74767_n("Open");
		powered = tag.func_74767_n("Powered");
		locked = tag.func_74767_n("Locked");
		timer = tag.func_74762_e("Timer");
		playerid = tag.func_74764_b("Owner") ? UUID.fromString(tag.func_74779_i("Owner")) : null;
	}
}
