/** Stand-in for Minecraft 1.7.10's ChunkProviderFlat: only the members this mod calls. */
package net.minecraft.world.gen;

import net.minecraft.block.Block;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Layers from a flat generator string "version;layers;biome;..." where layers is a comma list of
 * "[count x]id[:meta]" from the bottom up (default "2;7,2x3,2;1").
 */
public class ChunkProviderFlat extends ChunkProviderCommon
{
	private final World field_73163_a;
	private final Block[] layerBlocks = new Block[256];
	private final byte[] layerMeta = new byte[256];

	@Override
	World world()
	{
		return this.field_73163_a;
	}

	/**
	 * The seed and structures flag go unused here; vanilla seeds its random with the seed and
	 * picks structure generators from the options when the flag is set.
	 */
	public ChunkProviderFlat(World world, long seed, boolean structures, String options)
	{
		this.field_73163_a = world;
		if (options == null || options.isEmpty())
		{
			options = "2;7,2x3,2;1";
		}
		String[] parts = options.split(";");
		String layers = parts.length > 1 ? parts[1] : parts[0];
		int y = 0;
		for (String layer : layers.split(","))
		{
			int count = 1;
			String spec = layer.trim();
			int x = spec.indexOf('x');
			if (x > 0)
			{
				count = Integer.parseInt(spec.substring(0, x));
				spec = spec.substring(x + 1);
			}
			int meta = 0;
			int colon = spec.lastIndexOf(':');
			if (spec.matches("\\d+:\\d+") || spec.matches(".+:.+:\\d+"))
			{
				meta = Integer.parseInt(spec.substring(colon + 1));
				spec = spec.substring(0, colon);
			}
			Block block = Block.func_149684_b(spec);
			for (int i = 0; i < count && y < 256; i++, y++)
			{
				this.layerBlocks[y] = block;
				this.layerMeta[y] = (byte) meta;
			}
		}
	}

	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ)
	{
		Block[] blocks = new Block[65536];
		byte[] meta = new byte[65536];
		for (int x = 0; x < 16; ++x)
		{
			for (int z = 0; z < 16; ++z)
			{
				for (int y = 0; y < 256; ++y)
				{
					if (this.layerBlocks[y] != null)
					{
						blocks[x * 4096 | z * 256 | y] = this.layerBlocks[y];
						meta[x * 4096 | z * 256 | y] = this.layerMeta[y];
					}
				}
			}
		}
		return this.chunk(blocks, meta, chunkX, chunkZ, this.field_73163_a.func_72959_q().func_76933_b(null, chunkX * 16, chunkZ * 16, 16, 16));
	}

	/**
	 * Empty in this stub; vanilla's flat generator places structures, lakes and biome decoration
	 * here when its options ask for them.
	 */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ)
	{
	}

	@Override
	public String func_73148_d()
	{
		return "FlatLevelSource";
	}
}
