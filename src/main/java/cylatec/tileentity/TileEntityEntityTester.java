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
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Counts the entities of the enabled kinds inside its area and gives a redstone signal while the
 * count lies within min..max. The area is a box between (x, y, z) and (x2r, y2h, z2) (mode 0), a
 * cylinder around (x, y, z) with radius x2r and height y2h (mode 1) or a sphere around (x, y, z)
 * with radius x2r (mode 2); relative coordinates count from the block's centre. Kinds are
 * EntityList names, with "Player" for players. GuiEntityTester edits all of it through
 * MetroidEntityTesterSetPacket.
 */
public class TileEntityEntityTester extends TileEntity
{
	public byte mode = 0;
	public boolean relative = true;
	public double x = -2, y = -2, z = -2, x2r = 2, y2h = 2, z2 = 2;
	public short min = 1, max = Short.MAX_VALUE;
	public final List<String> enabled = new ArrayList<String>();
	public boolean powered = false;
	public int count = 0;

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if(field_145850_b.field_72995_K) return;
		List<Entity> list = getEntitiesInArea(Entity.class);
		int n = 0;
		for(Entity entity : list)
		{
			if(enabled.contains(getName(entity)))
				n++;
		}
		count = n;
		boolean flag = n >= min && n <= max;
		if(flag != powered)
		{
			powered = flag;
			func_70296_d();
			field_145850_b.func_147459_d(field_145851_c, field_145848_d, field_145849_e, func_145838_q());
		}
	}

	/**
	 * Also sends the settings to clients, so a screen opened there shows them.
	 */
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		if(field_145850_b != null)
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * The name a kind is enabled under: "Player" for players, else the EntityList name.
	 */
	public static String getName(Entity entity)
	{
		if(entity instanceof EntityPlayer) return "Player";
		return EntityList.func_75621_b(entity);
	}

	public <T extends Entity> List<T> getEntitiesInArea(Class<T> type)
	{
		return getEntitiesInArea(this, type, mode, relative, x, y, z, x2r, y2h, z2);
	}

	/**
	 * The entities of type whose position lies in the area the fields describe, for the entity
	 * tester and the boss spawner alike.
	 */
	public static <T extends Entity> List<T> getEntitiesInArea(TileEntity tile, Class<T> type, byte mode, boolean relative, double x, double y, double z, double x2r, double y2h, double z2)
	{
		double ox = relative ? tile.field_145851_c + 0.5D : 0, oy = relative ? tile.field_145848_d + 0.5D : 0, oz = relative ? tile.field_145849_e + 0.5D : 0;
		double cx = x + ox, cy = y + oy, cz = z + oz;
		AxisAlignedBB box;
		if(mode == 0)
		{
			box = AxisAlignedBB.func_72330_a(Math.min(cx, x2r + ox), Math.min(cy, y2h + oy), Math.min(cz, z2 + oz), Math.max(cx, x2r + ox), Math.max(cy, y2h + oy), Math.max(cz, z2 + oz));
		}
		else if(mode == 1)
		{
			box = AxisAlignedBB.func_72330_a(cx - x2r, Math.min(cy, cy + y2h), cz - x2r, cx + x2r, Math.max(cy, cy + y2h), cz + x2r);
		}
		else
		{
			box = AxisAlignedBB.func_72330_a(cx - x2r, cy - x2r, cz - x2r, cx + x2r, cy + x2r, cz + x2r);
		}
		List<T> found = tile.func_145831_w().func_72872_a(type, box.func_72314_b(2, 2, 2));
		List<T> result = new ArrayList<T>();
		for(T entity : found)
		{
			double ex = entity.field_70165_t, ey = entity.field_70163_u, ez = entity.field_70161_v;
			boolean inside;
			if(mode == 0)
			{
				inside = ex >= box.field_72340_a && ex <= box.field_72336_d && ey >= box.field_72338_b && ey <= box.field_72337_e && ez >= box.field_72339_c && ez <= box.field_72334_f;
			}
			else if(mode == 1)
			{
				inside = (ex - cx) * (ex - cx) + (ez - cz) * (ez - cz) <= x2r * x2r && ey >= box.field_72338_b && ey <= box.field_72337_e;
			}
			else
			{
				inside = (ex - cx) * (ex - cx) + (ey - cy) * (ey - cy) + (ez - cz) * (ez - cz) <= x2r * x2r;
			}
			if(inside)
				result.add(entity);
		}
		return result;
	}

	/**
	 * Reads what GuiEntityTester.write sends after the block position: mode, relative, the area
	 * (y2h only for box and cylinder, z2 only for box), min, max and then entity names to the end.
	 */
	public void read(ByteBuf buf)
	{
		mode = buf.readByte();
		if(mode < 0 || mode > 2) mode = 0;
		relative = buf.readBoolean();
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		if(mode == 0 || mode == 1)
		{
			y2h = buf.readDouble();
			if(mode == 0)
				z2 = buf.readDouble();
		}
		min = buf.readShort();
		max = buf.readShort();
		enabled.clear();
		while(buf.readableBytes() > 0)
		{
			enabled.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	/**
	 * Writes the block position and the settings in the form GuiEntityTester.read takes, to open the
	 * screen with this tile's data.
	 */
	public void write(ByteBuf buf)
	{
		buf.writeInt(field_145851_c);
		buf.writeInt(field_145848_d);
		buf.writeInt(field_145849_e);
		buf.writeByte(mode);
		buf.writeBoolean(relative);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeDouble(x2r);
		if(mode == 0 || mode == 1)
		{
			buf.writeDouble(y2h);
			if(mode == 0)
				buf.writeDouble(z2);
		}
		buf.writeShort(min);
		buf.writeShort(max);
		for(String name : enabled)
		{
			ByteBufUtils.writeUTF8String(buf, name);
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		writeData(tag);
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		readData(tag);
	}

	private void writeData(NBTTagCompound tag)
	{
		tag.func_74774_a("Mode", mode);
		tag.func_74757_a("Relative", relative);
		tag.func_74780_a("X", x);
		tag.func_74780_a("Y", y);
		tag.func_74780_a("Z", z);
		tag.func_74780_a("X2R", x2r);
		tag.func_74780_a("Y2H", y2h);
		tag.func_74780_a("Z2", z2);
		tag.func_74777_a("Min", min);
		tag.func_74777_a("Max", max);
		tag.func_74757_a("Powered", powered);
		NBTTagList list = new NBTTagList();
		for(String name : enabled)
		{
			list.func_74742_a(new NBTTagString(name));
		}
		tag.func_74782_a("Entities", list);
	}

	private void readData(NBTTagCompound tag)
	{
		mode = tag.func_74771_c("Mode");
		relative = tag.func_74767_n("Relative");
		x = tag.func_74769_h("X");
		y = tag.func_74769_h("Y");
		z = tag.func_74769_h("Z");
		x2r = tag.func_74769_h("X2R");
		y2h = tag.func_74769_h("Y2H");
		z2 = tag.func_74769_h("Z2");
		min = tag.func_74765_d("Min");
		max = tag.func_74765_d("Max");
		powered = tag.func_74767_n("Powered");
		enabled.clear();
		NBTTagList list = tag.func_150295_c("Entities", 8);
		for(int i = 0; i < list.func_74745_c(); i++)
		{
			enabled.add(list.func_150307_f(i));
		}
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		writeData(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		readData(pkt.func_148857_g());
	}
}
