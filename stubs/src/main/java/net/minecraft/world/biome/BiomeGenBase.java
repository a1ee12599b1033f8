/** Stand-in for Minecraft 1.7.10's BiomeGenBase (with Forge's additions): only the members this mod calls. */
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.WeightedRandom;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenBase
{
	public static final BiomeGenBase[] field_76773_a = new BiomeGenBase[256];

	public static final BiomeGenBase.Height field_150596_a = new BiomeGenBase.Height(0.1F, 0.2F);
	public static final BiomeGenBase.Height field_150594_b = new BiomeGenBase.Height(-0.5F, 0.0F);
	public static final BiomeGenBase.Height field_150595_c = new BiomeGenBase.Height(-1.0F, 0.1F);
	public static final BiomeGenBase.Height field_150592_d = new BiomeGenBase.Height(-1.8F, 0.1F);
	public static final BiomeGenBase.Height field_150593_e = new BiomeGenBase.Height(0.125F, 0.05F);
	public static final BiomeGenBase.Height field_150590_f = new BiomeGenBase.Height(0.2F, 0.2F);
	public static final BiomeGenBase.Height field_150591_g = new BiomeGenBase.Height(0.45F, 0.3F);
	public static final BiomeGenBase.Height field_150589_i = new BiomeGenBase.Height(1.0F, 0.5F);
	public static final BiomeGenBase.Height field_150586_j = new BiomeGenBase.Height(0.0F, 0.025F);
	public static final BiomeGenBase.Height field_150599_m = new BiomeGenBase.Height(-0.2F, 0.1F);

	public static final NoiseGeneratorPerlin field_150605_ac = new NoiseGeneratorPerlin(new Random(1234L), 1);

	/**
	 * Every biome here is a plain BiomeGenBase configured only by name, colour, climate, height,
	 * top blocks and tree count, not vanilla's own subclass for it. Ids such as 13 to 15 or 17 to
	 * 23 stay null in this stub unless something else registers them, while vanilla fills them.
	 */
	public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_76739_b(112).func_76735_a("Ocean").func_150570_a(field_150595_c);
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76739_b(9286496).func_76735_a("Plains").func_76732_a(0.8F, 0.4F).func_150570_a(field_150593_e);
	public static final BiomeGenBase field_76769_d = new BiomeGenBase(2).func_76739_b(16421912).func_76735_a("Desert").func_76745_m().func_76732_a(2.0F, 0.0F).func_150570_a(field_150593_e).sandy();
	public static final BiomeGenBase field_76770_e = new BiomeGenBase(3).func_76739_b(6316128).func_76735_a("Extreme Hills").func_150570_a(field_150589_i).func_76732_a(0.2F, 0.3F);
	public static final BiomeGenBase field_76767_f = new BiomeGenBase(4).func_76739_b(353825).func_76735_a("Forest").func_76732_a(0.7F, 0.8F).trees(10);
	public static final BiomeGenBase field_76768_g = new BiomeGenBase(5).func_76739_b(747097).func_76735_a("Taiga").func_76732_a(0.25F, 0.8F).func_150570_a(field_150590_f).trees(10);
	public static final BiomeGenBase field_76780_h = new BiomeGenBase(6).func_76739_b(522674).func_76735_a("Swampland").func_150570_a(field_150599_m).func_76732_a(0.8F, 0.9F).trees(2);
	public static final BiomeGenBase field_76781_i = new BiomeGenBase(7).func_76739_b(255).func_76735_a("River").func_150570_a(field_150594_b);
	public static final BiomeGenBase field_76778_j = new BiomeGenBase(8).func_76739_b(16711680).func_76735_a("Hell").func_76745_m().func_76732_a(2.0F, 0.0F);
	public static final BiomeGenBase field_76779_k = new BiomeGenBase(9).func_76739_b(8421631).func_76735_a("Sky").func_76745_m();
	public static final BiomeGenBase field_76776_l = new BiomeGenBase(10).func_76739_b(9474208).func_76735_a("FrozenOcean").func_76742_b().func_150570_a(field_150595_c).func_76732_a(0.0F, 0.5F);
	public static final BiomeGenBase field_76777_m = new BiomeGenBase(11).func_76739_b(10526975).func_76735_a("FrozenRiver").func_76742_b().func_150570_a(field_150594_b).func_76732_a(0.0F, 0.5F);
	public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76739_b(16777215).func_76735_a("Ice Plains").func_76742_b().func_76732_a(0.0F, 0.5F).func_150570_a(field_150593_e);
	public static final BiomeGenBase field_76787_r = new BiomeGenBase(16).func_76739_b(16440917).func_76735_a("Beach").func_76732_a(0.8F, 0.4F).func_150570_a(field_150586_j).sandy();
	public static final BiomeGenBase field_150575_M = new BiomeGenBase(24).func_76739_b(48).func_76735_a("Deep Ocean").func_150570_a(field_150592_d);

	public String field_76791_y;
	public int field_76790_z;
	public Block field_76752_A;
	public Block field_76753_B;
	public float field_76748_D;
	public float field_76749_E;
	public float field_76750_F;
	public float field_76751_G;
	public int field_76759_H;
	public BiomeDecorator field_76760_I;
	public List field_76761_J;
	public List field_76762_K;
	public List field_76755_L;
	public List field_82914_M;
	public boolean field_76766_R;
	public boolean field_76765_S;
	public final int field_76756_M;
	public WorldGenTrees field_76757_N;
	public WorldGenBigTree field_76758_O;

	public BiomeGenBase(int id)
	{
		this(id, true);
	}

	public BiomeGenBase(int id, boolean register)
	{
		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;
		this.field_76748_D = field_150596_a.field_150777_a;
		this.field_76749_E = field_150596_a.field_150776_b;
		this.field_76750_F = 0.5F;
		this.field_76751_G = 0.5F;
		this.field_76759_H = 16777215;
		// The four spawn lists start empty in this stub, while vanilla's constructor fills them
		// with its default animals, monsters, squid and bats.
		this.field_76761_J = new ArrayList();
		this.field_76762_K = new ArrayList();
		this.field_76755_L = new ArrayList();
		this.field_82914_M = new ArrayList();
		this.field_76765_S = true;
		this.field_76757_N = new WorldGenTrees(false);
		this.field_76758_O = new WorldGenBigTree(false);
		this.field_76756_M = id;
		if (register)
		{
			field_76773_a[id] = this;
		}
		this.field_76760_I = this.func_76729_a();
	}

	private BiomeGenBase sandy()
	{
		this.field_76752_A = Blocks.field_150354_m;
		this.field_76753_B = Blocks.field_150354_m;
		return this;
	}

	private BiomeGenBase trees(int count)
	{
		this.field_76760_I.field_76832_z = count;
		return this;
	}

	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecorator();
	}

	public BiomeGenBase func_76732_a(float temperature, float rainfall)
	{
		if (temperature > 0.1F && temperature < 0.2F)
		{
			throw new IllegalArgumentException("Please avoid temperatures in the range 0.1 - 0.2 because of snow");
		}
		this.field_76750_F = temperature;
		this.field_76751_G = rainfall;
		return this;
	}

	public final BiomeGenBase func_150570_a(BiomeGenBase.Height height)
	{
		this.field_76748_D = height.field_150777_a;
		this.field_76749_E = height.field_150776_b;
		return this;
	}

	public BiomeGenBase func_76745_m()
	{
		this.field_76765_S = false;
		return this;
	}

	public BiomeGenBase func_76742_b()
	{
		this.field_76766_R = true;
		return this;
	}

	public BiomeGenBase func_76735_a(String name)
	{
		this.field_76791_y = name;
		return this;
	}

	public BiomeGenBase func_76739_b(int color)
	{
		this.field_76790_z = color;
		return this;
	}

	public boolean func_76746_c()
	{
		return this.func_150559_j();
	}

	public boolean func_150559_j()
	{
		return this.field_76766_R;
	}

	public boolean func_76738_d()
	{
		return !this.func_150559_j() && this.field_76765_S;
	}

	public boolean func_76736_e()
	{
		return this.field_76751_G > 0.85F;
	}

	public float func_76741_f()
	{
		return 0.1F;
	}

	public final int func_76744_g()
	{
		return (int) (this.field_76751_G * 65536.0F);
	}

	public final float func_76727_i()
	{
		return this.field_76751_G;
	}

	/** getFloatTemperature: cooler with height above 64 */
	public float func_150564_a(int x, int y, int z)
	{
		if (y > 64)
		{
			float noise = (float) field_150605_ac.func_151601_a(x * 1.0D / 8.0D, z * 1.0D / 8.0D) * 4.0F;
			return this.field_76750_F - (noise + y - 64.0F) * 0.05F / 30.0F;
		}
		return this.field_76750_F;
	}

	public List func_76747_a(EnumCreatureType type)
	{
		if (type == EnumCreatureType.monster)
		{
			return this.field_76761_J;
		}
		if (type == EnumCreatureType.creature)
		{
			return this.field_76762_K;
		}
		if (type == EnumCreatureType.waterCreature)
		{
			return this.field_76755_L;
		}
		if (type == EnumCreatureType.ambient)
		{
			return this.field_82914_M;
		}
		return null;
	}

	/** func_150567_a: the tree for one decoration attempt */
	public WorldGenAbstractTree func_150567_a(Random rand)
	{
		return rand.nextInt(10) == 0 ? this.field_76758_O : this.field_76757_N;
	}

	public WorldGenerator func_76730_b(Random rand)
	{
		return new WorldGenTallGrass(Blocks.field_150329_H, 1);
	}

	public void func_76728_a(World world, Random rand, int x, int z)
	{
		this.field_76760_I.func_150512_a(world, rand, this, x, z);
	}

	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] meta, int x, int z, double noise)
	{
		this.func_150560_b(world, rand, blocks, meta, x, z, noise);
	}

	/**
	 * genBiomeTerrain: from the top of the column down, the first stone under a gap becomes the
	 * top block and the next few the filler; bedrock at the bottom; frozen water becomes ice.
	 */
	public final void func_150560_b(World world, Random rand, Block[] blocks, byte[] meta, int x, int z, double noise)
	{
		// The meta array is never written in this stub, whereas vanilla stores the top block's
		// metadata (0 for ice and water) beside each top block it places.
		Block top = this.field_76752_A;
		Block filler = this.field_76753_B;
		int run = -1;
		int depth = (int) (noise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int lx = x & 15;
		int lz = z & 15;
		int h = blocks.length / 256;
		for (int y = 255; y >= 0; --y)
		{
			int i = (lz * 16 + lx) * h + y;
			if (y <= rand.nextInt(5))
			{
				blocks[i] = Blocks.field_150357_h;
				continue;
			}
			Block block = blocks[i];
			if (block != null && block.func_149688_o() != Material.field_151579_a)
			{
				if (block == Blocks.field_150348_b)
				{
					if (run == -1)
					{
						if (depth <= 0)
						{
							top = null;
							filler = Blocks.field_150348_b;
						}
						else if (y >= 59 && y <= 64)
						{
							top = this.field_76752_A;
							filler = this.field_76753_B;
						}
						if (y < 63 && (top == null || top.func_149688_o() == Material.field_151579_a))
						{
							top = this.func_150564_a(x, y, z) < 0.15F ? Blocks.field_150432_aD : Blocks.field_150355_j;
						}
						run = depth;
						if (y >= 62)
						{
							blocks[i] = top;
						}
						else if (y < 56 - depth)
						{
							top = null;
							filler = Blocks.field_150348_b;
							blocks[i] = Blocks.field_150351_n;
						}
						else
						{
							blocks[i] = filler;
						}
					}
					else if (run > 0)
					{
						--run;
						blocks[i] = filler;
						if (run == 0 && filler == Blocks.field_150354_m)
						{
							run = rand.nextInt(4) + Math.max(0, y - 63);
							filler = Blocks.field_150322_A;
						}
					}
				}
			}
			else
			{
				run = -1;
			}
		}
	}

	public static BiomeGenBase func_150568_d(int id)
	{
		if (id >= 0 && id < field_76773_a.length)
		{
			return field_76773_a[id];
		}
		return null;
	}

	public static BiomeGenBase[] func_150565_n()
	{
		return field_76773_a;
	}

	@Override
	public String toString()
	{
		return this.field_76791_y;
	}

	public static class Height
	{
		public float field_150777_a;
		public float field_150776_b;

		public Height(float root, float variation)
		{
			this.field_150777_a = root;
			this.field_150776_b = variation;
		}
	}

	public static class SpawnListEntry extends WeightedRandom.Item
	{
		public Class field_76300_b;
		public int field_76301_c;
		public int field_76299_d;

		public SpawnListEntry(Class entityClass, int weight, int min, int max)
		{
			super(weight);
			this.field_76300_b = entityClass;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}

		@Override
		public String toString()
		{
			return this.field_76300_b.getSimpleName() + "*(" + this.field_76301_c + "-" + this.field_76299_d + "):" + this.field_76292_a;
		}
	}
}
