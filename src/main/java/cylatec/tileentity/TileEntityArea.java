package cylatec.tileentity;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;

/**
 * Base of the entity tester and the boss spawner, which act on the entities in an area: a box
 * between (x, y, z) and (x2r, y2h, z2) (mode 0), a cylinder around (x, y, z) with radius x2r and
 * height y2h (mode 1) or a sphere around (x, y, z) with radius x2r (mode 2); relative coordinates
 * count from the block's centre.
 */
public abstract class TileEntityArea extends TileEntitySynced
{
	public byte mode = 0;
	public boolean relative = true;
	public double x, y, z, x2r, y2h, z2;

	protected TileEntityArea(double x, double y, double z, double x2r, double y2h, double z2)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.x2r = x2r;
		this.y2h = y2h;
		this.z2 = z2;
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	/**
	 * Also sends the settings to clients, so a screen opened there shows them.
	 */
	@Override
	public void func_70296_d()
	{
		super.func_70296_d();
		resend();
	}

	/**
	 * The entities of type whose position lies in the area.
	 */
	public <T extends Entity> List<T> getEntitiesInArea(Class<T> type)
	{
		// Relative areas count from the block's centre, absolute ones from 0: a block at (10, 64,
		// -3) gives an origin of (10.5, 64.5, -2.5).
		double ox = relative ? field_145851_c + 0.5D : 0, oy = relative ? field_145848_d + 0.5D : 0, oz = relative ? field_145849_e + 0.5D : 0;
		double cx = x + ox, cy = y + oy, cz = z + oz;
		AxisAlignedBB box;
		if(mode == 0)
		{
			// Min and max let the two corners be given in any order.
			box = AxisAlignedBB.func_72330_a(Math.min(cx, x2r + ox), Math.min(cy, y2h + oy), Math.min(cz, z2 + oz), Math.max(cx, x2r + ox), Math.max(cy, y2h + oy), Math.max(cz, z2 + oz));
		}
		else if(mode == 1)
		{
			// A negative y2h makes the cylinder reach down from cy instead of up.
			box = AxisAlignedBB.func_72330_a(cx - x2r, Math.min(cy, cy + y2h), cz - x2r, cx + x2r, Math.max(cy, cy + y2h), cz + x2r);
		}
		else
		{
			box = AxisAlignedBB.func_72330_a(cx - x2r, cy - x2r, cz - x2r, cx + x2r, cy + x2r, cz + x2r);
		}
		// The world query only gathers candidates near the box; each is then tested by its exact
		// position, so round shapes drop the box's corners.
		List<T> found = field_145850_b.func_72872_a(type, box.func_72314_b(2, 2, 2));
		List<T> result = new ArrayList<T>();
		for(T entity : found)
		{
			double ex = entity.field_70165_t, ey = entity.field_70163_u, ez = entity.field_70161_v;
			boolean inside;
			if(mode == 0)
			{
				// The bounds are inclusive, so an entity exactly on a face counts.
				inside = ex >= box.field_72340_a && ex <= box.field_72336_d && ey >= box.field_72338_b && ey <= box.field_72337_e && ez >= box.field_72339_c && ez <= box.field_72334_f;
			}
			else if(mode == 1)
			{
				// The cylinder tests horizontal distance only; height is checked against the box.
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
	 * Reads what the screen's write sends after the block position: mode, relative and the area
	 * (y2h only for box and cylinder, z2 only for box); the subclass reads the rest.
	 */
	public void read(ByteBuf buf)
	{
		mode = buf.readByte();
		// Any mode out of range falls back to the box.
		if(mode < 0 || mode > 2) mode = 0;
		relative = buf.readBoolean();
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		// Fields not read keep their old values, so a sphere keeps its previous y2h and z2.
		if(mode == 0 || mode == 1)
		{
			y2h = buf.readDouble();
			if(mode == 0)
				z2 = buf.readDouble();
		}
	}

	/**
	 * Writes the block position and the settings in the form the screen's read takes, to open the
	 * screen with this tile's data; the subclass writes what follows the area.
	 */
	public void write(ByteBuf buf)
	{
		// The position comes before the settings, and MetroidEntityTesterSetPacket reads it before
		// calling read.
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
	}

	@Override
	protected void writeData(NBTTagCompound tag)
	{
		tag.func_74774_a("Mode", mode);
		tag.func_74757_a("Relative", relative);
		tag.func_74780_a("X", x);
		tag.func_74780_a("Y", y);
		tag.func_74780_a("Z", z);
		tag.func_74780_a("X2R", x2r);
		// All six values are stored whatever the mode, so switching mode later finds the old ones.
		tag.func_74780_a("Y2H", y2h);
		tag.func_74780_a("Z2", z2);
	}

	@Override
	protected void readData(NBTTagCompound tag)
	{
		mode = tag.func_74771_c("Mode");
		relative = tag.func_74767_n("Relative");
		x = tag.func_74769_h("X");
		y = tag.func_74769_h("Y");
		z = tag.func_74769_h("Z");
		x2r = tag.func_74769_h("X2R");
		y2h = tag.func_74769_h("Y2H");
		z2 = tag.func_74769_h("Z2");
	}
}
