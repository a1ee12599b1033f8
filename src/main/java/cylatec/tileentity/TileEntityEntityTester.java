package cylatec.tileentity;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

/**
 * Counts the entities of the enabled kinds inside its area and gives a redstone signal while the
 * count lies within min..max. Kinds are EntityList names, with "Player" for players.
 * GuiEntityTester edits all of it through MetroidEntityTesterSetPacket.
 */
public class TileEntityEntityTester extends TileEntityArea
{
	/**
	 * By default the tester powers as soon as one enabled entity is present. If min is above max,
	 * it never powers.
	 */
	public short min = 1, max = Short.MAX_VALUE;
	public final List<String> enabled = new ArrayList<String>();
	public boolean powered = false;
	public int count = 0;

	public TileEntityEntityTester()
	{
		super(-2, -2, -2, 2, 2, 2);
	}

	@Override
	public void func_145845_h()
	{
		// Counting runs on the server only.
		if(field_145850_b.field_72995_K) return;
		List<Entity> list = getEntitiesInArea(Entity.class);
		int n = 0;
		for(Entity entity : list)
		{
			if(enabled.contains(getName(entity)))
				n++;
		}
		count = n;
		boolean inRange = n >= min && n <= max;
		if(inRange != powered)
		{
			powered = inRange;
			// Neighbours are marked dirty and notified only when the signal flips.
			func_70296_d();
			field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
		}
	}

	/**
	 * The name a kind is enabled under: "Player" for players, else the EntityList name.
	 */
	public static String getName(Entity entity)
	{
		if(entity instanceof EntityPlayer) return "Player";
		return EntityList.func_75621_b(entity);
	}

	/**
	 * Reads what GuiEntityTester.write sends after the area: min, max and then entity names to the
	 * end.
	 */
	@Override
	public void read(ByteBuf buf)
	{
		super.read(buf);
		min = buf.readShort();
		max = buf.readShort();
		enabled.clear();
		// Names run to the end of the buffer, so they must be the last thing in the packet.
		while(buf.readableBytes() > 0)
		{
			enabled.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	@Override
	public void write(ByteBuf buf)
	{
		super.write(buf);
		buf.writeShort(min);
		buf.writeShort(max);
		for(String name : enabled)
		{
			ByteBufUtils.writeUTF8String(buf, name);
		}
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		super.writeData(tag);
		tag.func_74777_a("Min", min);
		tag.func_74777_a("Max", max);
		// Powered is saved, so the first tick after a load notifies neighbours only if the signal
		// state changed.
		tag.func_74757_a("Powered", powered);
		NBTTagList list = new NBTTagList();
		for(String name : enabled)
		{
			list.func_74742_a(new NBTTagString(name));
		}
		tag.func_74782_a("Entities", list);
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		super.readData(tag);
		min = tag.func_74765_d("Min");
		max = tag.func_74765_d("Max");
		powered = tag.func_74767_n("Powered");
		enabled.clear();
		// Tag type 8 is the string tag, so the list holds entity names.
		NBTTagList list = tag.func_150295_c("Entities", 8);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			enabled.add(list.func_150307_f(i));
		}
	}
}
