/** Stand-in for Minecraft 1.7.10's World (with Forge's additions): only the members this mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

public abstract class World implements IBlockAccess
{
	/** isRemote: true on the client's world */
	public boolean field_72995_K;
	public List field_72996_f = new ArrayList();
	public List field_147482_g = new ArrayList();
	public List field_73010_i = new ArrayList();
	public int field_73008_k;
	public Random field_73012_v = new Random();
	public final WorldProvider field_73011_w;
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL;
	public final Profiler field_72984_F;
	public WorldInfo field_72986_A;
	public IChunkProvider field_73020_y;
	public final ISaveHandler field_73019_z;
	public boolean field_72999_e;
	/** isDedicatedServer-like flag kept by 1.7.10: spawnHostileMobs / spawnPeacefulMobs */
	public boolean field_72985_G = true;
	public boolean field_72992_H = true;

	private final Map<Integer, Entity> entitiesById = new HashMap<Integer, Entity>();

	/** Client-side constructor (WorldClient). */
	public World(ISaveHandler saveHandler, String name, WorldProvider provider, WorldSettings settings, Profiler profiler)
	{
		this.field_73019_z = saveHandler;
		this.field_72984_F = profiler;
		this.field_72986_A = new WorldInfo(settings, name);
		this.field_73011_w = provider;
		provider.func_76558_a(this);
		// The sky darkening in field_73008_k stays 0 until the first func_72835_b; Minecraft's
		// constructors compute it, and the weather, at this point.
		this.field_73020_y = this.func_72970_h();
	}

	/** Server-side constructor (WorldServer): the world info comes from the save handler if it has one. */
	public World(ISaveHandler saveHandler, String name, WorldSettings settings, WorldProvider provider, Profiler profiler)
	{
		this.field_73019_z = saveHandler;
		this.field_72984_F = profiler;
		this.field_72986_A = saveHandler == null ? null : saveHandler.func_75757_d();
		if (this.field_72986_A == null)
		{
			this.field_72986_A = new WorldInfo(settings, name);
		}
		else
		{
			this.field_72986_A.func_76062_a(name);
		}
		this.field_73011_w = provider != null ? provider : WorldProvider.func_76570_a(0);
		this.field_73011_w.func_76558_a(this);
		this.field_73020_y = this.func_72970_h();
		// Marks the info initialized without choosing a spawn point; Minecraft first runs the
		// world's initialize step when the loaded info was not yet initialized.
		this.field_72986_A.func_76091_d(true);
	}

	protected abstract IChunkProvider func_72970_h();

	public abstract Entity func_73045_a(int id);

	// ---- chunks ----

	public IChunkProvider func_72863_F()
	{
		return this.field_73020_y;
	}

	public Chunk func_72964_e(int chunkX, int chunkZ)
	{
		return this.field_73020_y.func_73154_d(chunkX, chunkZ);
	}

	public Chunk func_72938_d(int x, int z)
	{
		return this.func_72964_e(x >> 4, z >> 4);
	}

	protected boolean func_72916_c(int chunkX, int chunkZ)
	{
		return this.field_73020_y.func_73149_a(chunkX, chunkZ);
	}

	public boolean func_72899_e(int x, int y, int z)
	{
		return y >= 0 && y < 256 && this.func_72916_c(x >> 4, z >> 4);
	}

	public boolean func_72904_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
		if (maxY < 0 || minY >= 256)
		{
			return false;
		}
		for (int cx = minX >> 4; cx <= maxX >> 4; ++cx)
		{
			for (int cz = minZ >> 4; cz <= maxZ >> 4; ++cz)
			{
				if (!this.func_72916_c(cx, cz))
				{
					return false;
				}
			}
		}
		return true;
	}

	// ---- blocks ----

	private static boolean outside(int x, int y, int z)
	{
		return x < -30000000 || z < -30000000 || x >= 30000000 || z >= 30000000 || y < 0 || y >= 256;
	}

	@Override
	public Block func_147439_a(int x, int y, int z)
	{
		if (outside(x, y, z))
		{
			return Blocks.field_150350_a;
		}
		return this.func_72964_e(x >> 4, z >> 4).func_150810_a(x & 15, y, z & 15);
	}

	@Override
	public int func_72805_g(int x, int y, int z)
	{
		if (outside(x, y, z))
		{
			return 0;
		}
		return this.func_72964_e(x >> 4, z >> 4).func_76628_c(x & 15, y, z & 15);
	}

	@Override
	public boolean func_147437_c(int x, int y, int z)
	{
		return this.func_147439_a(x, y, z).isAir(this, x, y, z);
	}

	/**
	 * setBlock: flag 1 notifies the neighbours, flag 2 sends the change to clients (nothing to
	 * send here). Returns true if something changed.
	 */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
	{
		if (outside(x, y, z))
		{
			return false;
		}
		return this.changed(this.func_72964_e(x >> 4, z >> 4).func_150807_a(x & 15, y, z & 15, block, meta), x, y, z, block, flags);
	}

	/** What func_147465_d's flags ask for once the block or its metadata changed. */
	private boolean changed(boolean changed, int x, int y, int z, Block block, int flags)
	{
		if (changed)
		{
			// Flag 2 marks the block whatever isRemote and flag 4 say, and flag 1 passes the new
			// block to the neighbours; Minecraft honours flag 4 on the client, passes the block
			// that was there before, updates comparators and rechecks light after each change,
			// none of which happens here.
			if ((flags & 2) != 0)
			{
				this.func_147471_g(x, y, z);
			}
			if (!this.field_72995_K && (flags & 1) != 0)
			{
				this.func_147444_c(x, y, z, block);
			}
		}
		return changed;
	}

	/** setBlock with metadata 0, notifying neighbours and clients */
	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		return this.func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z)
	{
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	/** func_147480_a breakBlock: drops the block (if asked) and sets air; false if already air */
	public boolean func_147480_a(int x, int y, int z, boolean drop)
	{
		Block block = this.func_147439_a(x, y, z);
		if (block.func_149688_o() == Material.field_151579_a)
		{
			return false;
		}
		int meta = this.func_72805_g(x, y, z);
		if (drop)
		{
			block.func_149697_b(this, x, y, z, meta, 0);
		}
		return this.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_72921_c(int x, int y, int z, int meta, int flags)
	{
		if (outside(x, y, z))
		{
			return false;
		}
		Chunk chunk = this.func_72964_e(x >> 4, z >> 4);
		Block block = chunk.func_150810_a(x & 15, y, z & 15);
		return this.changed(chunk.func_76589_b(x & 15, y, z & 15, meta), x, y, z, block, flags);
	}

	/** canPlaceEntityOnSide: the block fits there (no entity in the way unless skipped) and may replace what is there */
	public boolean func_147472_a(Block block, int x, int y, int z, boolean skipCollisionCheck, int side, Entity entity, net.minecraft.item.ItemStack stack)
	{
		Block existing = this.func_147439_a(x, y, z);
		AxisAlignedBB box = skipCollisionCheck ? null : block.func_149668_a(this, x, y, z);
		if (box != null && !this.func_72917_a(box, entity))
		{
			return false;
		}
		// Minecraft also lets an anvil go where a block of circuits material stands, whatever
		// isReplaceable says; this stub does not.
		return existing.isReplaceable(this, x, y, z) && block.func_149705_a(this, x, y, z, side, stack);
	}

	/** markBlockForUpdate: resend the block to clients (nothing to send in this process) */
	public void func_147471_g(int x, int y, int z)
	{
	}

	public void func_147458_c(int minX, int minY, int minZ, int maxX, int maxY, int maxZ)
	{
	}

	public void func_147444_c(int x, int y, int z, Block block)
	{
		this.func_147459_d(x, y, z, block);
	}

	public void func_147459_d(int x, int y, int z, Block block)
	{
		this.func_147460_e(x - 1, y, z, block);
		this.func_147460_e(x + 1, y, z, block);
		this.func_147460_e(x, y - 1, z, block);
		this.func_147460_e(x, y + 1, z, block);
		this.func_147460_e(x, y, z - 1, block);
		this.func_147460_e(x, y, z + 1, block);
	}

	public void func_147460_e(int x, int y, int z, Block neighbor)
	{
		if (!this.field_72995_K)
		{
			this.func_147439_a(x, y, z).func_149695_a(this, x, y, z, neighbor);
		}
	}

	/** scheduleBlockUpdate: the server world queues it; elsewhere nothing happens */
	public void func_147464_a(int x, int y, int z, Block block, int delay)
	{
	}

	public void func_147452_c(int x, int y, int z, Block block, int id, int param)
	{
		if (this.func_147439_a(x, y, z) == block)
		{
			block.func_149696_a(this, x, y, z, id, param);
		}
	}

	@Override
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default)
	{
		if (outside(x, y, z))
		{
			return _default;
		}
		if (!this.func_72916_c(x >> 4, z >> 4))
		{
			return _default;
		}
		return this.func_147439_a(x, y, z).isSideSolid(this, x, y, z, side);
	}

	public boolean isSideSolid(int x, int y, int z, ForgeDirection side)
	{
		return this.isSideSolid(x, y, z, side, false);
	}

	public static boolean func_147466_a(IBlockAccess world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).isSideSolid(world, x, y, z, ForgeDirection.UP);
	}

	@Override
	public int func_72800_K()
	{
		return 256;
	}

	public int func_72940_L()
	{
		return this.field_73011_w.field_76576_e ? 128 : 256;
	}

	/** getHeightValue: y of the first block above the column's top light-blocking block */
	public int func_72976_f(int x, int z)
	{
		if (x < -30000000 || z < -30000000 || x >= 30000000 || z >= 30000000)
		{
			return 64;
		}
		// Asks the provider for the chunk even when it is not loaded; Minecraft returns 0 for a
		// column whose chunk does not exist.
		return this.func_72964_e(x >> 4, z >> 4).func_76611_b(x & 15, z & 15);
	}

	/** getPrecipitationHeight: y above the top block that blocks movement or is liquid */
	public int func_72874_g(int x, int z)
	{
		return this.func_72964_e(x >> 4, z >> 4).func_76626_d(x & 15, z & 15);
	}

	public int func_72825_h(int x, int z)
	{
		Chunk chunk = this.func_72938_d(x, z);
		for (int y = chunk.func_76625_h() + 15; y > 0; --y)
		{
			Block block = chunk.func_150810_a(x & 15, y, z & 15);
			if (block.func_149688_o().func_76230_c() && block.func_149688_o() != Material.field_151584_j && !block.isFoliage(this, x, y, z))
			{
				return y + 1;
			}
		}
		return -1;
	}

	public boolean func_72937_j(int x, int y, int z)
	{
		return y >= this.func_72976_f(x, z);
	}

	// ---- tile entities ----

	/** getTileEntity: created from the block if it has one and none is there yet */
	@Override
	public TileEntity func_147438_o(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return null;
		}
		return this.func_72964_e(x >> 4, z >> 4).func_150806_e(x & 15, y, z & 15);
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile)
	{
		if (tile == null || tile.func_145837_r())
		{
			return;
		}
		if (tile.canUpdate() && !this.field_147482_g.contains(tile))
		{
			this.field_147482_g.add(tile);
		}
		this.func_72964_e(x >> 4, z >> 4).func_150812_a(x & 15, y, z & 15, tile);
	}

	public void func_147475_p(int x, int y, int z)
	{
		Chunk chunk = this.func_72964_e(x >> 4, z >> 4);
		TileEntity tile = chunk.getTileEntityUnsafe(x & 15, y, z & 15);
		if (tile != null)
		{
			tile.func_145843_s();
			this.field_147482_g.remove(tile);
		}
		chunk.func_150805_f(x & 15, y, z & 15);
	}

	public void func_147476_b(int x, int y, int z, TileEntity tile)
	{
		if (this.func_72899_e(x, y, z))
		{
			this.func_72938_d(x, z).func_76630_e();
		}
	}

	/** func_147453_f: comparators next to x,y,z are told the block changed */
	public void func_147453_f(int x, int y, int z, Block block)
	{
		// Calls onNeighborBlockChange on all six neighbours, whatever they are; Minecraft looks
		// only at the four horizontal ones and updates only comparators, directly or across one
		// normal cube.
		this.func_147459_d(x, y, z, block);
	}

	// ---- entities ----

	/** spawnEntityInWorld: players join the player list; Forge's EntityJoinWorldEvent can turn away anything but a player or a forced spawn. */
	public boolean func_72838_d(Entity entity)
	{
		boolean force = entity.field_98038_p || entity instanceof EntityPlayer;
		if (entity instanceof EntityPlayer)
		{
			this.field_73010_i.add(entity);
		}
		if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !force)
		{
			return false;
		}
		// Unlike Minecraft, which refuses an unforced spawn whose chunk does not exist and adds
		// the entity to its chunk, this only puts it in the world's own lists.
		entity.field_70170_p = this;
		this.field_72996_f.add(entity);
		this.func_72923_a(entity);
		return true;
	}

	protected void func_72923_a(Entity entity)
	{
		// The id map lives here for every world; in Minecraft, World only tells its listeners, and
		// the server world keeps the id map.
		this.entitiesById.put(entity.func_145782_y(), entity);
	}

	protected void func_72847_b(Entity entity)
	{
		if (this.entitiesById.get(entity.func_145782_y()) == entity)
		{
			this.entitiesById.remove(entity.func_145782_y());
		}
	}

	/** entity by id among this world's entities */
	protected Entity entityById(int id)
	{
		return this.entitiesById.get(id);
	}

	/** removeEntity: marks it dead; it leaves the lists on the next entity update */
	public void func_72900_e(Entity entity)
	{
		if (entity.field_70153_n != null)
		{
			entity.field_70153_n.func_70078_a((Entity) null);
		}
		if (entity.field_70154_o != null)
		{
			entity.func_70078_a((Entity) null);
		}
		entity.func_70106_y();
		if (entity instanceof EntityPlayer)
		{
			this.field_73010_i.remove(entity);
		}
	}

	/** removePlayerEntityDangerously: out of every list at once */
	public void func_72973_f(Entity entity)
	{
		entity.func_70106_y();
		if (entity instanceof EntityPlayer)
		{
			this.field_73010_i.remove(entity);
		}
		this.field_72996_f.remove(entity);
		this.func_72847_b(entity);
	}

	public List func_72839_b(Entity except, AxisAlignedBB box)
	{
		return this.func_94576_a(except, box, null);
	}

	/** getEntitiesWithinAABBExcludingEntity with a selector */
	public List func_94576_a(Entity except, AxisAlignedBB box, IEntitySelector selector)
	{
		return this.func_82733_a(Entity.class, box, entity -> entity != except && (selector == null || selector.func_82704_a(entity)));
	}

	public List func_72872_a(Class type, AxisAlignedBB box)
	{
		return this.func_82733_a(type, box, null);
	}

	public List func_82733_a(Class type, AxisAlignedBB box, IEntitySelector selector)
	{
		List result = new ArrayList();
		// Walks the world's entity list rather than the chunks the box covers, as Minecraft does.
		for (Object o : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) o;
			if (type.isInstance(entity) && entity.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(entity)))
			{
				result.add(entity);
			}
		}
		return result;
	}

	/** getCollidingBoundingBoxes: block boxes and other entities' boxes meeting box */
	public List func_72945_a(Entity entity, AxisAlignedBB box)
	{
		List result = new ArrayList();
		int minX = MathHelper.func_76128_c(box.field_72340_a);
		int maxX = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
		int minY = MathHelper.func_76128_c(box.field_72338_b);
		int maxY = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int minZ = MathHelper.func_76128_c(box.field_72339_c);
		int maxZ = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
		for (int x = minX; x < maxX; ++x)
		{
			for (int z = minZ; z < maxZ; ++z)
			{
				if (this.func_72899_e(x, 64, z))
				{
					for (int y = minY - 1; y < maxY; ++y)
					{
						// Positions above or below the world give no box here, and columns past
						// 30000000 on x or z read as air and give none either; Minecraft treats
						// those columns as stone.
						Block block = y < 0 || y >= 256 ? Blocks.field_150348_b : this.func_147439_a(x, y, z);
						if (y >= 0 && y < 256)
						{
							block.func_149743_a(this, x, y, z, box, result, entity);
						}
					}
				}
			}
		}
		double grow = 0.25D;
		List others = this.func_72839_b(entity, box.func_72314_b(grow, grow, grow));
		for (Object o : others)
		{
			Entity other = (Entity) o;
			AxisAlignedBB otherBox = other.func_70046_E();
			if (otherBox != null && otherBox.func_72326_a(box))
			{
				result.add(otherBox);
			}
			if (entity != null)
			{
				otherBox = entity.func_70114_g(other);
				if (otherBox != null && otherBox.func_72326_a(box))
				{
					result.add(otherBox);
				}
			}
		}
		return result;
	}

	public boolean func_72855_b(AxisAlignedBB box)
	{
		return this.func_72917_a(box, null);
	}

	/** checkNoEntityCollision, ignoring one entity */
	public boolean func_72917_a(AxisAlignedBB box, Entity except)
	{
		for (Object o : this.func_72839_b(null, box))
		{
			Entity entity = (Entity) o;
			if (!entity.field_70128_L && entity.field_70156_m && entity != except)
			{
				return false;
			}
		}
		return true;
	}

	public boolean func_72953_d(AxisAlignedBB box)
	{
		return this.anyMaterial(box, m -> m.func_76224_d());
	}

	public boolean func_72875_a(AxisAlignedBB box, Material material)
	{
		return this.anyMaterial(box, m -> m == material);
	}

	/** Whether a block in the box has a material that passes the test. */
	private boolean anyMaterial(AxisAlignedBB box, Predicate<Material> test)
	{
		int minX = MathHelper.func_76128_c(box.field_72340_a);
		int maxX = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
		int minY = MathHelper.func_76128_c(box.field_72338_b);
		int maxY = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int minZ = MathHelper.func_76128_c(box.field_72339_c);
		int maxZ = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
		for (int x = minX; x < maxX; ++x)
		{
			for (int y = minY; y < maxY; ++y)
			{
				for (int z = minZ; z < maxZ; ++z)
				{
					if (test.test(this.func_147439_a(x, y, z).func_149688_o()))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * handleMaterialAcceleration: whether box is in liquid of that material (under the surface of
	 * its level); the liquid's push is added to the entity's motion.
	 */
	public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity)
	{
		int minX = MathHelper.func_76128_c(box.field_72340_a);
		int maxX = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
		int minY = MathHelper.func_76128_c(box.field_72338_b);
		int maxY = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
		int minZ = MathHelper.func_76128_c(box.field_72339_c);
		int maxZ = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
		if (!this.func_72904_c(minX, minY, minZ, maxX, maxY, maxZ))
		{
			return false;
		}
		boolean inside = false;
		Vec3 push = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
		for (int x = minX; x < maxX; ++x)
		{
			for (int y = minY; y < maxY; ++y)
			{
				for (int z = minZ; z < maxZ; ++z)
				{
					Block block = this.func_147439_a(x, y, z);
					if (block.func_149688_o() == material)
					{
						double surface = y + 1 - BlockLiquid.func_149801_b(this.func_72805_g(x, y, z));
						if (maxY >= surface)
						{
							inside = true;
							block.func_149640_a(this, x, y, z, entity, push);
						}
					}
				}
			}
		}
		double length = Math.sqrt(push.field_72450_a * push.field_72450_a + push.field_72448_b * push.field_72448_b + push.field_72449_c * push.field_72449_c);
		if (length > 0.0D && entity.func_96092_aw())
		{
			double scale = 0.014D / length;
			entity.field_70159_w += push.field_72450_a * scale;
			entity.field_70181_x += push.field_72448_b * scale;
			entity.field_70179_y += push.field_72449_c * scale;
		}
		return inside;
	}

	public EntityPlayer func_72890_a(Entity entity, double range)
	{
		return this.func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range);
	}

	/** getClosestPlayer: range below 0 means any distance */
	public EntityPlayer func_72977_a(double x, double y, double z, double range)
	{
		double best = -1.0D;
		EntityPlayer found = null;
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			double d = player.func_70092_e(x, y, z);
			if ((range < 0.0D || d < range * range) && (best == -1.0D || d < best))
			{
				best = d;
				found = player;
			}
		}
		return found;
	}

	public EntityPlayer func_72856_b(Entity entity, double range)
	{
		return this.func_72846_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range);
	}

	/** getClosestVulnerablePlayer: skips players who take no damage; sneaking and invisibility shorten the range */
	public EntityPlayer func_72846_b(double x, double y, double z, double range)
	{
		double best = -1.0D;
		EntityPlayer found = null;
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			if (!player.field_71075_bZ.field_75102_a && player.func_70089_S())
			{
				double d = player.func_70092_e(x, y, z);
				double r = range;
				if (player.func_70093_af())
				{
					r = range * 0.8D;
				}
				if (player.func_82150_aj())
				{
					// Always scales by 0.7; Minecraft scales by 0.7 times the player's armour
					// visibility, at least 0.1, so with visibility 0.1 a range of 16 becomes about
					// 1.1.
					r *= 0.7D;
				}
				if ((range < 0.0D || d < r * r) && (best == -1.0D || d < best))
				{
					best = d;
					found = player;
				}
			}
		}
		return found;
	}

	public EntityPlayer func_72924_a(String name)
	{
		for (Object o : this.field_73010_i)
		{
			EntityPlayer player = (EntityPlayer) o;
			if (name.equals(player.func_70005_c_()))
			{
				return player;
			}
		}
		return null;
	}

	public boolean func_72962_a(EntityPlayer player, int x, int y, int z)
	{
		return true;
	}

	/** setEntityState: sent to the clients watching the entity (none here) */
	public void func_72960_a(Entity entity, byte state)
	{
	}

	// ---- updating ----

	/** tick: time, then scheduled block updates (server), then every entity and tile entity */
	public void func_72835_b()
	{
		// Minecraft's World.tick only updates the weather; here it advances both clocks,
		// recomputes the sky darkening and runs func_72939_s, and the weather never changes.
		this.field_72986_A.func_82572_b(this.field_72986_A.func_82573_f() + 1L);
		if (this.func_82736_K().func_82766_b("doDaylightCycle"))
		{
			this.field_73011_w.setWorldTime(this.field_73011_w.getWorldTime() + 1L);
		}
		int subtracted = this.func_72967_a(1.0F);
		if (subtracted != this.field_73008_k)
		{
			this.field_73008_k = subtracted;
		}
		this.func_72939_s();
	}

	/** calculateSkylightSubtracted: 0 at noon up to 11 at night */
	public int func_72967_a(float partialTicks)
	{
		float angle = this.func_72826_c(partialTicks);
		float f = 1.0F - (MathHelper.func_76134_b(angle * (float) Math.PI * 2.0F) * 2.0F + 0.5F);
		if (f < 0.0F)
		{
			f = 0.0F;
		}
		if (f > 1.0F)
		{
			f = 1.0F;
		}
		// Rain and thunder add no darkening here, unlike Minecraft, where they raise the value.
		return (int) (f * 11.0F);
	}

	/** updateEntities: ticks each entity and ticking tile entity, then drops the dead ones */
	public void func_72939_s()
	{
		for (Object o : new ArrayList(this.field_72996_f))
		{
			Entity entity = (Entity) o;
			if (entity.field_70154_o != null)
			{
				if (!entity.field_70154_o.field_70128_L && entity.field_70154_o.field_70153_n == entity)
				{
					continue;
				}
				entity.field_70154_o.field_70153_n = null;
				entity.field_70154_o = null;
			}
			if (!entity.field_70128_L)
			{
				this.func_72870_g(entity);
			}
			if (entity.field_70128_L)
			{
				this.field_72996_f.remove(entity);
				this.field_73010_i.remove(entity);
				this.func_72847_b(entity);
			}
		}
		for (Object o : new ArrayList(this.field_147482_g))
		{
			TileEntity tile = (TileEntity) o;
			if (!tile.func_145837_r() && tile.func_145830_o() && this.func_72899_e(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e))
			{
				tile.func_145845_h();
			}
			if (tile.func_145837_r())
			{
				this.field_147482_g.remove(tile);
			}
		}
	}

	public void func_72870_g(Entity entity)
	{
		this.func_72866_a(entity, true);
	}

	/** updateEntityWithOptionalForce: keeps last-tick position and angles, then runs the entity's update (or its riding update) */
	public void func_72866_a(Entity entity, boolean force)
	{
		entity.field_70142_S = entity.field_70165_t;
		entity.field_70137_T = entity.field_70163_u;
		entity.field_70136_U = entity.field_70161_v;
		entity.field_70126_B = entity.field_70177_z;
		entity.field_70127_C = entity.field_70125_A;
		// Force is ignored and the entity ticks whether or not its chunks are loaded; Minecraft,
		// when forced, ticks only with chunks loaded within 32 blocks, resets NaN positions and
		// moves the entity between chunks.
		++entity.field_70173_aa;
		if (entity.field_70154_o != null)
		{
			entity.func_70098_U();
		}
		else
		{
			entity.func_70071_h_();
		}
		if (entity.field_70153_n != null)
		{
			if (!entity.field_70153_n.field_70128_L && entity.field_70153_n.field_70154_o == entity)
			{
				this.func_72870_g(entity.field_70153_n);
			}
			else
			{
				entity.field_70153_n.field_70154_o = null;
				entity.field_70153_n = null;
			}
		}
	}

	// ---- ray tracing ----

	public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end)
	{
		return this.func_147447_a(start, end, false, false, false);
	}

	/** rayTraceBlocks, optionally stopping on liquid sources */
	public MovingObjectPosition func_72901_a(Vec3 start, Vec3 end, boolean stopOnLiquid)
	{
		return this.func_147447_a(start, end, stopOnLiquid, false, false);
	}

	/**
	 * rayTraceBlocks: walks the blocks along start-end and returns the first one whose bounds the
	 * segment meets. returnLastUncollidable gives the last block passed (as a miss) when nothing
	 * is hit.
	 */
	public MovingObjectPosition func_147447_a(Vec3 start, Vec3 end, boolean stopOnLiquid, boolean ignoreNoBox, boolean returnLastUncollidable)
	{
		if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c)
				|| Double.isNaN(end.field_72450_a) || Double.isNaN(end.field_72448_b) || Double.isNaN(end.field_72449_c))
		{
			return null;
		}
		double sx = start.field_72450_a, sy = start.field_72448_b, sz = start.field_72449_c;
		double dx = end.field_72450_a - sx, dy = end.field_72448_b - sy, dz = end.field_72449_c - sz;
		int x = MathHelper.func_76128_c(sx);
		int y = MathHelper.func_76128_c(sy);
		int z = MathHelper.func_76128_c(sz);
		int endX = MathHelper.func_76128_c(end.field_72450_a);
		int endY = MathHelper.func_76128_c(end.field_72448_b);
		int endZ = MathHelper.func_76128_c(end.field_72449_c);
		int stepX = dx > 0 ? 1 : dx < 0 ? -1 : 0;
		int stepY = dy > 0 ? 1 : dy < 0 ? -1 : 0;
		int stepZ = dz > 0 ? 1 : dz < 0 ? -1 : 0;
		double tDeltaX = stepX == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dx);
		double tDeltaY = stepY == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dy);
		double tDeltaZ = stepZ == 0 ? Double.MAX_VALUE : Math.abs(1.0D / dz);
		double tMaxX = stepX == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 - sx : sx - x) * tDeltaX);
		double tMaxY = stepY == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 - sy : sy - y) * tDeltaY);
		double tMaxZ = stepZ == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 - sz : sz - z) * tDeltaZ);
		MovingObjectPosition lastMiss = null;
		int side = -1;
		for (int steps = 0; steps <= 200; steps++)
		{
			Block block = this.func_147439_a(x, y, z);
			int meta = this.func_72805_g(x, y, z);
			if ((!ignoreNoBox || block.func_149668_a(this, x, y, z) != null) && block.func_149678_a(meta, stopOnLiquid))
			{
				MovingObjectPosition hit = block.func_149731_a(this, x, y, z, start, end);
				if (hit != null)
				{
					return hit;
				}
			}
			else if (returnLastUncollidable && steps > 0)
			{
				double t = Math.min(1.0D, Math.min(tMaxX - tDeltaX, Math.min(tMaxY - tDeltaY, tMaxZ - tDeltaZ)));
				lastMiss = new MovingObjectPosition(x, y, z, side, Vec3.func_72443_a(sx + dx * t, sy + dy * t, sz + dz * t), false);
			}
			if (x == endX && y == endY && z == endZ)
			{
				break;
			}
			if (tMaxX < tMaxY && tMaxX < tMaxZ)
			{
				if (tMaxX > 1.0D)
				{
					break;
				}
				x += stepX;
				tMaxX += tDeltaX;
				side = stepX > 0 ? 4 : 5;
			}
			else if (tMaxY < tMaxZ)
			{
				if (tMaxY > 1.0D)
				{
					break;
				}
				y += stepY;
				tMaxY += tDeltaY;
				side = stepY > 0 ? 0 : 1;
			}
			else
			{
				if (tMaxZ > 1.0D)
				{
					break;
				}
				z += stepZ;
				tMaxZ += tDeltaZ;
				side = stepZ > 0 ? 2 : 3;
			}
		}
		return returnLastUncollidable ? lastMiss : null;
	}

	/** getBlockDensity: the share of sample points in box with a clear line to point */
	public float func_72842_a(Vec3 point, AxisAlignedBB box)
	{
		double stepX = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D);
		double stepY = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D);
		double stepZ = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
		if (stepX < 0.0D || stepY < 0.0D || stepZ < 0.0D)
		{
			return 0.0F;
		}
		int clear = 0;
		int total = 0;
		for (float fx = 0.0F; fx <= 1.0F; fx = (float) (fx + stepX))
		{
			for (float fy = 0.0F; fy <= 1.0F; fy = (float) (fy + stepY))
			{
				for (float fz = 0.0F; fz <= 1.0F; fz = (float) (fz + stepZ))
				{
					double px = box.field_72340_a + (box.field_72336_d - box.field_72340_a) * fx;
					double py = box.field_72338_b + (box.field_72337_e - box.field_72338_b) * fy;
					double pz = box.field_72339_c + (box.field_72334_f - box.field_72339_c) * fz;
					if (this.func_72933_a(Vec3.func_72443_a(px, py, pz), point) == null)
					{
						++clear;
					}
					++total;
				}
			}
		}
		return (float) clear / (float) total;
	}

	// ---- explosions ----

	public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking)
	{
		return this.func_72885_a(exploder, x, y, z, size, false, smoking);
	}

	/** newExplosion: breaks blocks (when smoking) and hurts entities */
	public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(this, exploder, x, y, z, size);
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = smoking;
		explosion.func_77278_a();
		explosion.func_77279_a(true);
		return explosion;
	}

	// ---- sounds and particles (nothing plays or draws here) ----

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}

	public void func_85173_a(EntityPlayer player, String sound, float volume, float pitch)
	{
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch)
	{
	}

	/** playSound (client) */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay)
	{
	}

	public void func_72934_a(String record, int x, int y, int z)
	{
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	public void func_72926_e(int type, int x, int y, int z, int data)
	{
		this.func_72889_a(null, type, x, y, z, data);
	}

	public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data)
	{
	}

	// ---- biomes, light, time, weather, rules ----

	@Override
	public BiomeGenBase func_72807_a(int x, int z)
	{
		return this.field_73011_w.getBiomeGenForCoords(x, z);
	}

	public BiomeGenBase getBiomeGenForCoordsBody(int x, int z)
	{
		if (this.func_72899_e(x, 0, z))
		{
			Chunk chunk = this.func_72938_d(x, z);
			return chunk.func_76591_a(x & 15, z & 15, this.field_73011_w.field_76578_c);
		}
		return this.field_73011_w.field_76578_c.func_76935_a(x, z);
	}

	public net.minecraft.world.biome.WorldChunkManager func_72959_q()
	{
		return this.field_73011_w.field_76578_c;
	}

	/**
	 * getSavedLightValue. Sky light is 15 where the column is open to the sky and 0 under cover;
	 * block light is the brightest nearby light source less one per block of distance.
	 */
	public int func_72972_b(EnumSkyBlock type, int x, int y, int z)
	{
		if (y < 0)
		{
			y = 0;
		}
		if (y >= 256)
		{
			return type.field_77198_c;
		}
		if (type == EnumSkyBlock.Sky)
		{
			if (this.field_73011_w.field_76576_e)
			{
				return 0;
			}
			return this.func_72937_j(x, y, z) ? 15 : 0;
		}
		// Computed on each call, not read from the chunk's stored light as in Minecraft: no block
		// dims it, and only sources within 7 blocks on every axis count, so a 15 source at offset
		// (3,0,4) gives 15 - 7 = 8.
		int best = 0;
		int r = 7;
		for (int dx = -r; dx <= r; dx++)
		{
			for (int dy = -r; dy <= r; dy++)
			{
				if (y + dy < 0 || y + dy >= 256)
				{
					continue;
				}
				for (int dz = -r; dz <= r; dz++)
				{
					int dist = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
					int emitted = this.func_147439_a(x + dx, y + dy, z + dz).getLightValue(this, x + dx, y + dy, z + dz);
					if (emitted - dist > best)
					{
						best = emitted - dist;
					}
				}
			}
		}
		return best;
	}

	public int func_72957_l(int x, int y, int z)
	{
		return this.func_72849_a(x, y, z, true);
	}

	public int func_72849_a(int x, int y, int z, boolean useNeighbours)
	{
		if (y < 0)
		{
			return 0;
		}
		if (y >= 256)
		{
			y = 255;
		}
		// useNeighbours is ignored; Minecraft takes the brightest of five neighbours for blocks
		// that use neighbour brightness, such as slabs and stairs, and returns 15 past 30000000 on
		// x or z.
		int sky = this.func_72972_b(EnumSkyBlock.Sky, x, y, z) - this.field_73008_k;
		int block = this.func_72972_b(EnumSkyBlock.Block, x, y, z);
		return Math.max(Math.max(sky, 0), block);
	}

	public int func_72883_k(int x, int y, int z)
	{
		// Subtracts the sky darkening; Minecraft's version subtracts nothing, so open sky counts
		// as 15 even at night.
		return this.func_72849_a(x, y, z, false);
	}

	public float func_72801_o(int x, int y, int z)
	{
		return this.field_73011_w.field_76573_f[this.func_72957_l(x, y, z)];
	}

	@Override
	public int func_72802_i(int x, int y, int z, int minBlockLight)
	{
		int sky = this.func_72972_b(EnumSkyBlock.Sky, x, y, z);
		int block = Math.max(this.func_72972_b(EnumSkyBlock.Block, x, y, z), minBlockLight);
		return sky << 20 | block << 4;
	}

	@Override
	public int func_72879_k(int x, int y, int z, int side)
	{
		return this.func_147439_a(x, y, z).func_149748_c(this, x, y, z, side);
	}

	public int func_72878_l(int x, int y, int z, int side)
	{
		Block block = this.func_147439_a(x, y, z);
		if (block.isNormalCube(this, x, y, z))
		{
			return this.func_94577_B(x, y, z);
		}
		return block.func_149709_b(this, x, y, z, side);
	}

	/** getBlockPowerInput: strongest power sent into this block */
	public int func_94577_B(int x, int y, int z)
	{
		int power = 0;
		power = Math.max(power, this.func_72879_k(x, y - 1, z, 0));
		power = Math.max(power, this.func_72879_k(x, y + 1, z, 1));
		power = Math.max(power, this.func_72879_k(x, y, z - 1, 2));
		power = Math.max(power, this.func_72879_k(x, y, z + 1, 3));
		power = Math.max(power, this.func_72879_k(x - 1, y, z, 4));
		power = Math.max(power, this.func_72879_k(x + 1, y, z, 5));
		return power;
	}

	public boolean func_72864_z(int x, int y, int z)
	{
		return this.func_72878_l(x, y - 1, z, 0) > 0 || this.func_72878_l(x, y + 1, z, 1) > 0 || this.func_72878_l(x, y, z - 1, 2) > 0
				|| this.func_72878_l(x, y, z + 1, 3) > 0 || this.func_72878_l(x - 1, y, z, 4) > 0 || this.func_72878_l(x + 1, y, z, 5) > 0;
	}

	public int func_94572_D(int x, int y, int z)
	{
		int power = 0;
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		for (int side = 0; side < 6; side++)
		{
			int p = this.func_72878_l(x + offsets[side][0], y + offsets[side][1], z + offsets[side][2], side);
			if (p > power)
			{
				power = p;
			}
		}
		return power;
	}

	/** canSnowAt: cold biome, low block light, and a snow layer could be placed in this air */
	public boolean func_147478_e(int x, int y, int z, boolean checkLight)
	{
		return this.field_73011_w.canSnowAt(x, y, z, checkLight);
	}

	public boolean canSnowAtBody(int x, int y, int z, boolean checkLight)
	{
		BiomeGenBase biome = this.func_72807_a(x, z);
		if (biome.func_150564_a(x, y, z) > 0.15F)
		{
			return false;
		}
		if (!checkLight)
		{
			return true;
		}
		if (y >= 0 && y < 256 && this.func_72972_b(EnumSkyBlock.Block, x, y, z) < 10)
		{
			Block block = this.func_147439_a(x, y, z);
			return block.func_149688_o() == Material.field_151579_a && Blocks.field_150431_aC.func_149742_c(this, x, y, z);
		}
		return false;
	}

	public boolean func_72884_u(int x, int y, int z)
	{
		return this.func_72834_c(x, y, z, false);
	}

	/** canBlockFreeze: cold biome, low block light, still water (next to land when byWater) */
	public boolean func_72834_c(int x, int y, int z, boolean byWater)
	{
		return this.field_73011_w.canBlockFreeze(x, y, z, byWater);
	}

	public boolean canBlockFreezeBody(int x, int y, int z, boolean byWater)
	{
		BiomeGenBase biome = this.func_72807_a(x, z);
		if (biome.func_150564_a(x, y, z) > 0.15F)
		{
			return false;
		}
		if (y >= 0 && y < 256 && this.func_72972_b(EnumSkyBlock.Block, x, y, z) < 10)
		{
			Block block = this.func_147439_a(x, y, z);
			if ((block == Blocks.field_150355_j || block == Blocks.field_150358_i) && this.func_72805_g(x, y, z) == 0)
			{
				if (!byWater)
				{
					return true;
				}
				boolean surrounded = this.func_147439_a(x - 1, y, z).func_149688_o() == Material.field_151586_h
						&& this.func_147439_a(x + 1, y, z).func_149688_o() == Material.field_151586_h
						&& this.func_147439_a(x, y, z - 1).func_149688_o() == Material.field_151586_h
						&& this.func_147439_a(x, y, z + 1).func_149688_o() == Material.field_151586_h;
				return !surrounded;
			}
		}
		return false;
	}

	public long func_72905_C()
	{
		return this.field_73011_w.getSeed();
	}

	public WorldInfo func_72912_H()
	{
		return this.field_72986_A;
	}

	public GameRules func_82736_K()
	{
		return this.field_72986_A.func_82574_x();
	}

	public long func_82737_E()
	{
		return this.field_72986_A.func_82573_f();
	}

	public long func_72820_D()
	{
		return this.field_73011_w.getWorldTime();
	}

	public void func_72877_b(long time)
	{
		this.field_73011_w.setWorldTime(time);
	}

	public float func_72826_c(float partialTicks)
	{
		return this.field_73011_w.func_76563_a(this.func_72820_D(), partialTicks);
	}

	public boolean func_72935_r()
	{
		return this.field_73011_w.isDaytime();
	}

	public boolean func_72896_J()
	{
		// Reads the stored raining flag; Minecraft checks that the rain strength, which fades in
		// and out, is above 0.2.
		return this.field_72986_A.func_76059_o();
	}

	public boolean func_72911_I()
	{
		// Minecraft checks that the thunder strength is above 0.9 rather than reading the flags.
		return this.field_72986_A.func_76059_o() && this.field_72986_A.func_76061_m();
	}

	public boolean func_72951_B(int x, int y, int z)
	{
		// Unlike Minecraft, a spot cold enough for snow (func_147478_e without the light check) is
		// not excluded.
		return this.func_72896_J() && this.func_72937_j(x, y, z) && this.func_72874_g(x, z) <= y && this.func_72807_a(x, z).func_76738_d();
	}

	public net.minecraft.util.ChunkCoordinates func_72861_E()
	{
		return new net.minecraft.util.ChunkCoordinates(this.field_72986_A.func_76079_c(), this.field_72986_A.func_76075_d(), this.field_72986_A.func_76074_e());
	}

	public void func_72950_A(int x, int y, int z)
	{
		this.field_72986_A.func_76081_a(x, y, z);
	}

	public ISaveHandler func_72860_G()
	{
		return this.field_73019_z;
	}
}
