/** Stand-in for Minecraft 1.7.10's TileEntity (with Forge's additions): only the members this mod calls. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> nameToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToName = new HashMap<Class<? extends TileEntity>, String>();

	public World field_145850_b;
	public int field_145851_c;
	public int field_145848_d;
	public int field_145849_e;
	public boolean field_145846_f;
	public int field_145847_g = -1;
	public Block field_145854_h;

	/** addMapping: the id a tile entity class is saved under */
	public static void func_145826_a(Class<? extends TileEntity> clazz, String id)
	{
		if (nameToClass.containsKey(id))
		{
			throw new IllegalArgumentException("Duplicate id: " + id);
		}
		nameToClass.put(id, clazz);
		classToName.put(clazz, id);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		String id = classToName.get(this.getClass());
		if (id == null)
		{
			throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
		}
		tag.func_74778_a("id", id);
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	public static TileEntity func_145827_c(NBTTagCompound tag)
	{
		TileEntity tile = null;
		Class<? extends TileEntity> clazz = nameToClass.get(tag.func_74779_i("id"));
		try
		{
			if (clazz != null)
			{
				tile = clazz.newInstance();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The real class logs a warning when the id is unknown, but this stub returns null
		// silently. Forge also catches an exception from func_145839_a and gives null, whereas
		// here it propagates.
		if (tile != null)
		{
			tile.func_145839_a(tag);
		}
		return tile;
	}

	public void func_145845_h()
	{
	}

	public boolean canUpdate()
	{
		return true;
	}

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145830_o()
	{
		return this.field_145850_b != null;
	}

	public int func_145832_p()
	{
		if (this.field_145847_g == -1)
		{
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return this.field_145847_g;
	}

	public Block func_145838_q()
	{
		if (this.field_145854_h == null)
		{
			this.field_145854_h = this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		}
		return this.field_145854_h;
	}

	public void func_145836_u()
	{
		this.field_145854_h = null;
		this.field_145847_g = -1;
	}

	/** markDirty: the chunk holding this tile entity must be saved */
	public void func_70296_d()
	{
		if (this.field_145850_b != null)
		{
			this.field_145847_g = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
			// The real method also notifies neighbouring blocks of the change unless the block is
			// air. This stub stops after marking the chunk.
			this.field_145850_b.func_147476_b(this.field_145851_c, this.field_145848_d, this.field_145849_e, this);
		}
	}

	/** getDistanceFrom: squared distance from the block centre */
	public double func_145835_a(double x, double y, double z)
	{
		double dx = this.field_145851_c + 0.5D - x;
		double dy = this.field_145848_d + 0.5D - y;
		double dz = this.field_145849_e + 0.5D - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double func_145833_n()
	{
		return 4096.0D;
	}

	public Packet func_145844_m()
	{
		return null;
	}

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
	}

	public boolean func_145837_r()
	{
		return this.field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	public void func_145829_t()
	{
		this.field_145846_f = false;
	}

	public boolean func_145842_c(int id, int param)
	{
		return false;
	}

	public void onChunkUnload()
	{
	}

	public boolean shouldRefresh(Block oldBlock, Block newBlock, int oldMeta, int newMeta, World world, int x, int y, int z)
	{
		return oldBlock != newBlock;
	}

	public boolean shouldRenderInPass(int pass)
	{
		return pass == 0;
	}

	public AxisAlignedBB getRenderBoundingBox()
	{
		// This box is always one block. Forge derives it from the block instead, using the
		// collision box, wider boxes for some blocks, or an unbounded box.
		return AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1);
	}
}
