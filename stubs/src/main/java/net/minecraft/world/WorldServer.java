/** Stand-in for Minecraft 1.7.10's WorldServer (with Forge's additions): only the members this mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderServer;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class WorldServer extends World
{
	public final MinecraftServer field_73061_a;
	public ChunkProviderServer field_73059_b;
	public Teleporter field_85177_Q;

	private final List<PendingTick> pendingTicks = new ArrayList<PendingTick>();
	private long tickCounter;

	public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String name, int dimension, WorldSettings settings, Profiler profiler)
	{
		super(saveHandler, name, settings, WorldProvider.func_76570_a(dimension), profiler);
		this.field_73061_a = server;
		this.field_85177_Q = new Teleporter(this);
		DimensionManager.setWorld(dimension, this);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
	}

	@Override
	protected IChunkProvider func_72970_h()
	{
		this.field_73059_b = new ChunkProviderServer(this, this.field_73011_w.func_76555_c());
		return this.field_73059_b;
	}

	@Override
	public Entity func_73045_a(int id)
	{
		return this.entityById(id);
	}

	/** func_73046_m: the server running this world */
	public MinecraftServer func_73046_m()
	{
		return this.field_73061_a;
	}

	public Teleporter func_85176_s()
	{
		return this.field_85177_Q;
	}

	/**
	 * scheduleBlockUpdate: runs updateTick on the block after delay ticks if it is still there. While updates are
	 * immediate (field_72999_e, e.g. during decoration) it runs at once, but only when the chunks within 8 blocks
	 * exist, so it never makes new chunks. An update is only kept for a position whose chunk exists.
	 */
	@Override
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
		// Real server does this only for blocks whose func_149698_L is true, queueing others; here
		// any non-air block qualifies.
		if (this.field_72999_e && block.func_149688_o() != Material.field_151579_a)
		{
			if (this.func_72904_c(x - 8, y - 8, z - 8, x + 8, y + 8, z + 8) && this.func_147439_a(x, y, z) == block)
			{
				block.func_149674_a(this, x, y, z, this.field_73012_v);
			}
			return;
		}
		if (!this.func_72904_c(x, y, z, x, y, z))
		{
			return;
		}
		for (PendingTick t : this.pendingTicks)
		{
			if (t.x == x && t.y == y && t.z == z && t.block == block)
			{
				return;
			}
		}
		this.pendingTicks.add(new PendingTick(x, y, z, block, this.tickCounter + delay));
	}

	/** tick: scheduled block updates due now, then time and entities */
	@Override
	public void func_72835_b()
	{
		++this.tickCounter;
		List<PendingTick> due = new ArrayList<PendingTick>();
		for (Iterator<PendingTick> it = this.pendingTicks.iterator(); it.hasNext();)
		{
			PendingTick t = it.next();
			if (t.time <= this.tickCounter)
			{
				due.add(t);
				it.remove();
				if (due.size() >= 1000)
				{
					break;
				}
			}
		}
		for (PendingTick t : due)
		{
			if (this.func_72899_e(t.x, t.y, t.z) && this.func_147439_a(t.x, t.y, t.z) == t.block)
			{
				t.block.func_149674_a(this, t.x, t.y, t.z, this.field_73012_v);
			}
		}
		this.func_147456_g();
		super.func_72835_b();
	}

	/** func_147456_g: random block ticks in the loaded chunks within 7 chunks of a player */
	protected void func_147456_g()
	{
		java.util.Set<Long> done = new java.util.HashSet<Long>();
		for (Object o : this.field_73010_i)
		{
			Entity player = (Entity) o;
			int pcx = net.minecraft.util.MathHelper.func_76128_c(player.field_70165_t / 16.0D);
			int pcz = net.minecraft.util.MathHelper.func_76128_c(player.field_70161_v / 16.0D);
			for (int cx = pcx - 7; cx <= pcx + 7; ++cx)
			{
				for (int cz = pcz - 7; cz <= pcz + 7; ++cz)
				{
					long key = (long) cx & 4294967295L | ((long) cz & 4294967295L) << 32;
					if (!done.add(key) || !this.func_72916_c(cx, cz))
					{
						continue;
					}
					net.minecraft.world.chunk.Chunk chunk = this.func_72964_e(cx, cz);
					// Real server draws 3 spots per non-empty 16-high section and adds lightning,
					// ice and snow; this stub draws 48 over the full column.
					for (int i = 0; i < 48; ++i)
					{
						int r = this.field_73012_v.nextInt();
						int x = r & 15;
						int z = r >> 8 & 15;
						int y = r >> 16 & 255;
						Block block = chunk.func_150810_a(x, y, z);
						if (block.func_149653_t())
						{
							block.func_149674_a(this, (cx << 4) + x, y, (cz << 4) + z, this.field_73012_v);
						}
					}
				}
			}
		}
	}

	private static final class PendingTick
	{
		final int x, y, z;
		final Block block;
		final long time;

		PendingTick(int x, int y, int z, Block block, long time)
		{
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
			this.time = time;
		}
	}
}
