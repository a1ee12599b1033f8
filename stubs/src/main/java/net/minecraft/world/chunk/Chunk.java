/** Stand-in for Minecraft 1.7.10's Chunk (with Forge's additions): only the members this mod calls. */
package net.minecraft.world.chunk;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

public class Chunk
{
	public World field_76637_e;
	public final int field_76635_g;
	public final int field_76647_h;
	public boolean field_76636_d;
	public boolean field_76646_k;
	public boolean field_76643_l;
	public Map field_150816_i = new HashMap();
	public int[] field_76634_f = new int[256];
	private byte[] field_76651_r = new byte[256];

	/**
	 * Blocks and metadata sit in flat arrays covering all 256 levels, whereas vanilla keeps
	 * 16-high ExtendedBlockStorage sections that also hold block and sky light, none of which
	 * exists here.
	 */
	private final Block[] blocks = new Block[65536];
	private final byte[] metadata = new byte[65536];

	public Chunk(World world, int chunkX, int chunkZ)
	{
		this.field_76637_e = world;
		this.field_76635_g = chunkX;
		this.field_76647_h = chunkZ;
		Arrays.fill(this.blocks, Blocks.field_150350_a);
		Arrays.fill(this.field_76651_r, (byte) -1);
	}

	public Chunk(World world, Block[] blocks, int chunkX, int chunkZ)
	{
		this(world, blocks, new byte[blocks.length], chunkX, chunkZ);
	}

	/** Blocks and metadata laid out as x * 16 * h + z * h + y, h = length / 256. */
	public Chunk(World world, Block[] blocks, byte[] meta, int chunkX, int chunkZ)
	{
		this(world, chunkX, chunkZ);
		int h = blocks.length / 256;
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				for (int y = 0; y < h && y < 256; ++y)
				{
					int i = x * h * 16 | z * h | y;
					Block block = blocks[i];
					if (block != null && block != Blocks.field_150350_a)
					{
						this.blocks[index(x, y, z)] = block;
						this.metadata[index(x, y, z)] = (byte) (meta[i] & 15);
					}
				}
			}
		}
		// Vanilla's constructor builds no height map, since its chunk providers call
		// generateSkylightMap themselves.
		this.func_76603_b();
	}

	private static int index(int x, int y, int z)
	{
		return (x << 12) | (z << 8) | y;
	}

	/** getBlock (chunk-local x and z) */
	public Block func_150810_a(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return Blocks.field_150350_a;
		}
		Block block = this.blocks[index(x, y, z)];
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_76628_c(int x, int y, int z)
	{
		if (y < 0 || y >= 256)
		{
			return 0;
		}
		return this.metadata[index(x, y, z)];
	}

	public int func_150808_b(int x, int y, int z)
	{
		return this.func_150810_a(x, y, z).getLightOpacity(this.field_76637_e, (this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z);
	}

	/**
	 * func_150807_a: sets block and metadata. The old block's breakBlock and the new block's
	 * onBlockAdded run on the server side; the tile entity follows the new block.
	 */
	public boolean func_150807_a(int x, int y, int z, Block block, int meta)
	{
		int i = index(x, y, z);
		Block old = this.func_150810_a(x, y, z);
		int oldMeta = this.func_76628_c(x, y, z);
		if (old == block && oldMeta == meta)
		{
			return false;
		}
		int wx = (this.field_76635_g << 4) + x;
		int wz = (this.field_76647_h << 4) + z;
		this.blocks[i] = block;
		this.metadata[i] = (byte) (meta & 15);
		if (old != block)
		{
			if (!this.field_76637_e.field_72995_K)
			{
				old.func_149749_a(this.field_76637_e, wx, y, wz, old, oldMeta);
			}
			else if (old.hasTileEntity(oldMeta))
			{
				TileEntity te = this.getTileEntityUnsafe(x, y, z);
				if (te != null && te.shouldRefresh(old, block, oldMeta, meta, this.field_76637_e, wx, y, wz))
				{
					this.field_76637_e.func_147475_p(wx, y, wz);
				}
			}
		}
		if (this.func_150810_a(x, y, z) != block)
		{
			return false;
		}
		// Only the height map follows the change here, while vanilla also relights the column and
		// spreads sky-light occlusion.
		this.updateHeight(x, y, z);
		if (!this.field_76637_e.field_72995_K && old != block)
		{
			block.func_149726_b(this.field_76637_e, wx, y, wz);
		}
		if (block.hasTileEntity(meta))
		{
			TileEntity te = this.func_150806_e(x, y, z);
			if (te != null)
			{
				te.func_145836_u();
				te.field_145847_g = meta;
			}
		}
		this.field_76643_l = true;
		return true;
	}

	public boolean func_76589_b(int x, int y, int z, int meta)
	{
		int i = index(x, y, z);
		if (this.metadata[i] == (byte) (meta & 15))
		{
			return false;
		}
		this.field_76643_l = true;
		this.metadata[i] = (byte) (meta & 15);
		Block block = this.func_150810_a(x, y, z);
		if (block.hasTileEntity(meta))
		{
			TileEntity te = this.func_150806_e(x, y, z);
			if (te != null)
			{
				te.func_145836_u();
				te.field_145847_g = meta;
			}
		}
		return true;
	}

	private void updateHeight(int x, int y, int z)
	{
		int h = this.field_76634_f[z << 4 | x];
		if (this.func_150808_b(x, y, z) > 0)
		{
			if (y >= h)
			{
				this.field_76634_f[z << 4 | x] = y + 1;
			}
		}
		else if (y == h - 1)
		{
			int top = y;
			while (top > 0 && this.func_150808_b(x, top - 1, z) == 0)
			{
				--top;
			}
			this.field_76634_f[z << 4 | x] = top;
		}
	}

	public int func_76611_b(int x, int z)
	{
		return this.field_76634_f[z << 4 | x];
	}

	/** getPrecipitationHeight (chunk-local) */
	public int func_76626_d(int x, int z)
	{
		for (int y = 255; y >= 0; --y)
		{
			net.minecraft.block.material.Material m = this.func_150810_a(x, y, z).func_149688_o();
			if (m.func_76230_c() || m.func_76224_d())
			{
				return y + 1;
			}
		}
		return 0;
	}

	/** getTopFilledSegment: the base y of the highest 16-high section holding a block */
	public int func_76625_h()
	{
		for (int y = 255; y >= 0; --y)
		{
			for (int x = 0; x < 16; ++x)
			{
				for (int z = 0; z < 16; ++z)
				{
					Block b = this.blocks[index(x, y, z)];
					if (b != null && b != Blocks.field_150350_a)
					{
						return y & ~15;
					}
				}
			}
		}
		return 0;
	}

	public void func_76590_a()
	{
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				int y = 256;
				while (y > 0 && this.func_150808_b(x, y - 1, z) == 0)
				{
					--y;
				}
				this.field_76634_f[z << 4 | x] = y;
			}
		}
		this.field_76643_l = true;
	}

	/** generateSkylightMap: the height map (sky light is read from it) */
	public void func_76603_b()
	{
		// Vanilla also writes sky-light values into each section here when the world has sky,
		// while this stub stores no light at all.
		this.func_76590_a();
	}

	/** getTileEntity (chunk-local): made from the block if the block has one and none is there */
	public TileEntity func_150806_e(int x, int y, int z)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);
		TileEntity te = (TileEntity) this.field_150816_i.get(pos);
		if (te != null && te.func_145837_r())
		{
			this.field_150816_i.remove(pos);
			te = null;
		}
		if (te == null)
		{
			Block block = this.func_150810_a(x, y, z);
			int meta = this.func_76628_c(x, y, z);
			if (!block.hasTileEntity(meta))
			{
				return null;
			}
			te = block.createTileEntity(this.field_76637_e, meta);
			this.field_76637_e.func_147455_a((this.field_76635_g << 4) + x, y, (this.field_76647_h << 4) + z, te);
			te = (TileEntity) this.field_150816_i.get(pos);
		}
		return te;
	}

	public TileEntity getTileEntityUnsafe(int x, int y, int z)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);
		TileEntity te = (TileEntity) this.field_150816_i.get(pos);
		if (te != null && te.func_145837_r())
		{
			this.field_150816_i.remove(pos);
			te = null;
		}
		return te;
	}

	/** addTileEntity: placed at the tile entity's own coordinates */
	public void func_150813_a(TileEntity te)
	{
		int x = te.field_145851_c - (this.field_76635_g << 4);
		int y = te.field_145848_d;
		int z = te.field_145849_e - (this.field_76647_h << 4);
		this.func_150812_a(x, y, z, te);
		if (this.field_76636_d)
		{
			this.field_76637_e.field_147482_g.add(te);
		}
	}

	/** func_150812_a setTileEntity (chunk-local) */
	public void func_150812_a(int x, int y, int z, TileEntity te)
	{
		ChunkPosition pos = new ChunkPosition(x, y, z);
		te.func_145834_a(this.field_76637_e);
		te.field_145851_c = (this.field_76635_g << 4) + x;
		te.field_145848_d = y;
		te.field_145849_e = (this.field_76647_h << 4) + z;
		Block block = this.func_150810_a(x, y, z);
		if (block.hasTileEntity(this.func_76628_c(x, y, z)))
		{
			TileEntity old = (TileEntity) this.field_150816_i.get(pos);
			if (old != null && old != te)
			{
				old.func_145843_s();
				this.field_76637_e.field_147482_g.remove(old);
			}
			te.func_145829_t();
			this.field_150816_i.put(pos, te);
		}
	}

	/** removeTileEntity (chunk-local) */
	public void func_150805_f(int x, int y, int z)
	{
		TileEntity te = (TileEntity) this.field_150816_i.remove(new ChunkPosition(x, y, z));
		if (te != null)
		{
			te.func_145843_s();
		}
	}

	public void func_76631_c()
	{
		// Vanilla also adds the chunk's entities to the world, and Forge posts a chunk load event,
		// but neither happens here.
		this.field_76636_d = true;
		for (Object o : this.field_150816_i.values())
		{
			TileEntity te = (TileEntity) o;
			if (te.canUpdate() && !this.field_76637_e.field_147482_g.contains(te))
			{
				this.field_76637_e.field_147482_g.add(te);
			}
		}
	}

	public void func_76623_d()
	{
		// Vanilla also unloads the chunk's entities, and Forge posts a chunk unload event, but
		// neither happens here.
		this.field_76636_d = false;
		for (Object o : this.field_150816_i.values())
		{
			TileEntity te = (TileEntity) o;
			te.onChunkUnload();
			this.field_76637_e.field_147482_g.remove(te);
		}
	}

	public void func_76630_e()
	{
		this.field_76643_l = true;
	}

	public boolean func_76600_a(int chunkX, int chunkZ)
	{
		return chunkX == this.field_76635_g && chunkZ == this.field_76647_h;
	}

	/** getBiomeGenForWorldCoords (chunk-local x and z): stored on first ask */
	public BiomeGenBase func_76591_a(int x, int z, WorldChunkManager manager)
	{
		int id = this.field_76651_r[z << 4 | x] & 255;
		if (id == 255)
		{
			BiomeGenBase biome = manager.func_76935_a((this.field_76635_g << 4) + x, (this.field_76647_h << 4) + z);
			id = biome.field_76756_M;
			this.field_76651_r[z << 4 | x] = (byte) (id & 255);
		}
		BiomeGenBase biome = BiomeGenBase.func_150568_d(id);
		return biome == null ? BiomeGenBase.field_76772_c : biome;
	}

	public byte[] func_76605_m()
	{
		return this.field_76651_r;
	}

	public void func_76616_a(byte[] biomes)
	{
		this.field_76651_r = biomes;
	}

	/**
	 * populateChunk: a chunk is decorated once it and its +x, +z and +x+z neighbours exist; this
	 * checks the four chunks whose decoration this chunk can complete.
	 */
	public void func_76624_a(IChunkProvider provider, IChunkProvider generator, int chunkX, int chunkZ)
	{
		if (!this.field_76646_k && provider.func_73149_a(chunkX + 1, chunkZ + 1) && provider.func_73149_a(chunkX, chunkZ + 1) && provider.func_73149_a(chunkX + 1, chunkZ))
		{
			provider.func_73153_a(generator, chunkX, chunkZ);
		}
		if (provider.func_73149_a(chunkX - 1, chunkZ) && !provider.func_73154_d(chunkX - 1, chunkZ).field_76646_k && provider.func_73149_a(chunkX - 1, chunkZ + 1) && provider.func_73149_a(chunkX, chunkZ + 1) && provider.func_73149_a(chunkX - 1, chunkZ + 1))
		{
			provider.func_73153_a(generator, chunkX - 1, chunkZ);
		}
		if (provider.func_73149_a(chunkX, chunkZ - 1) && !provider.func_73154_d(chunkX, chunkZ - 1).field_76646_k && provider.func_73149_a(chunkX + 1, chunkZ - 1) && provider.func_73149_a(chunkX + 1, chunkZ - 1) && provider.func_73149_a(chunkX + 1, chunkZ))
		{
			provider.func_73153_a(generator, chunkX, chunkZ - 1);
		}
		if (provider.func_73149_a(chunkX - 1, chunkZ - 1) && !provider.func_73154_d(chunkX - 1, chunkZ - 1).field_76646_k && provider.func_73149_a(chunkX, chunkZ - 1) && provider.func_73149_a(chunkX - 1, chunkZ))
		{
			provider.func_73153_a(generator, chunkX - 1, chunkZ - 1);
		}
	}
}
