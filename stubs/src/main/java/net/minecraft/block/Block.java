/** Stand-in for Minecraft 1.7.10's Block (with Forge's additions): only the members this mod calls. */
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
	/** The block registry: id and name for every block. */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	public static final Block.SoundType field_149769_e = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149766_f = new Block.SoundType("wood", 1.0F, 1.0F);
	public static final Block.SoundType field_149767_g = new Block.SoundType("gravel", 1.0F, 1.0F);
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass", 1.0F, 1.0F);
	public static final Block.SoundType field_149780_i = new Block.SoundType("stone", 1.0F, 1.0F);
	public static final Block.SoundType field_149777_j = new Block.SoundType("stone", 1.0F, 1.5F);
	/**
	 * Minecraft builds its glass sound on the stone name and overrides only the break sound to
	 * dig.glass, so its glass steps and places with step.stone; here the name is glass, which
	 * gives step.glass for steps and dig.glass for placing.
	 */
	public static final Block.SoundType field_149778_k = new Block.SoundType("glass", 1.0F, 1.0F);
	public static final Block.SoundType field_149775_l = new Block.SoundType("cloth", 1.0F, 1.0F);
	public static final Block.SoundType field_149776_m = new Block.SoundType("sand", 1.0F, 1.0F);
	public static final Block.SoundType field_149773_n = new Block.SoundType("snow", 1.0F, 1.0F);

	private CreativeTabs field_149772_a;
	public String field_149768_d;
	public boolean field_149787_q;
	public int field_149786_r;
	public int field_149784_t;
	public boolean field_149783_u;
	public float field_149782_v;
	public float field_149781_w;
	public boolean field_149790_y = true;
	public boolean field_149789_z;
	public boolean field_149758_A;
	public double field_149759_B;
	public double field_149760_C;
	public double field_149754_D;
	public double field_149755_E;
	public double field_149756_F;
	public double field_149757_G;
	public Block.SoundType field_149762_H;
	public float field_149763_I;
	public final Material field_149764_J;
	public float field_149765_K;
	private String field_149770_b;
	public IIcon field_149761_L;

	private final String[] harvestTool = new String[16];
	private final int[] harvestLevel = new int[16];

	protected Block(Material material)
	{
		this.field_149762_H = field_149769_e;
		this.field_149763_I = 1.0F;
		this.field_149765_K = 0.6F;
		this.field_149764_J = material;
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		this.field_149787_q = this.func_149662_c();
		this.field_149786_r = this.func_149662_c() ? 255 : 0;
		for (int i = 0; i < 16; i++)
		{
			harvestLevel[i] = -1;
		}
	}

	// ---- registry ----

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		return (Block) field_149771_c.func_148754_a(id);
	}

	public static Block func_149634_a(Item item)
	{
		return item instanceof ItemBlock ? ((ItemBlock) item).field_150939_a : Blocks.field_150350_a;
	}

	/** getBlockFromName: a registry name ("stone", "minecraft:stone", "mc3:darkstone") or a numeric id. */
	public static Block func_149684_b(String name)
	{
		if (field_149771_c.func_148741_d(name))
		{
			return (Block) field_149771_c.func_82594_a(name);
		}
		try
		{
			return (Block) field_149771_c.func_148754_a(Integer.parseInt(name));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	public static boolean func_149680_a(Block a, Block b)
	{
		return a != null && b != null && (a == b || a.func_149667_c(b));
	}

	public boolean func_149667_c(Block other)
	{
		return this == other;
	}

	// ---- builder setters ----

	public Block func_149663_c(String name)
	{
		this.field_149770_b = name;
		return this;
	}

	public Block func_149658_d(String name)
	{
		this.field_149768_d = name;
		return this;
	}

	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		if (this.field_149781_w < hardness * 5.0F)
		{
			this.field_149781_w = hardness * 5.0F;
		}
		return this;
	}

	public Block func_149722_s()
	{
		this.func_149711_c(-1.0F);
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		this.field_149781_w = resistance * 3.0F;
		return this;
	}

	public Block func_149715_a(float level)
	{
		this.field_149784_t = (int) (15.0F * level);
		return this;
	}

	public Block func_149713_g(int opacity)
	{
		this.field_149786_r = opacity;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.field_149772_a = tab;
		return this;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149675_a(boolean ticks)
	{
		this.field_149789_z = ticks;
		return this;
	}

	public Block func_149649_H()
	{
		this.field_149790_y = false;
		return this;
	}

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.field_149759_B = minX;
		this.field_149760_C = minY;
		this.field_149754_D = minZ;
		this.field_149755_E = maxX;
		this.field_149756_F = maxY;
		this.field_149757_G = maxZ;
	}

	// ---- getters ----

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	public String func_149739_a()
	{
		return "tile." + this.field_149770_b;
	}

	public String func_149732_F()
	{
		return net.minecraft.util.StatCollector.func_74838_a(this.func_149739_a() + ".name");
	}

	public String func_149641_N()
	{
		return this.field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + this.field_149770_b : this.field_149768_d;
	}

	public CreativeTabs func_149708_J()
	{
		return this.field_149772_a;
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return this.field_149782_v;
	}

	public float func_149638_a(Entity exploder)
	{
		return this.field_149781_w / 5.0F;
	}

	public float getExplosionResistance(Entity exploder, World world, int x, int y, int z, double explosionX, double explosionY, double explosionZ)
	{
		return this.func_149638_a(exploder);
	}

	public int func_149750_m()
	{
		return this.field_149784_t;
	}

	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		if (block != this)
		{
			return block.getLightValue(world, x, y, z);
		}
		return this.func_149750_m();
	}

	public int func_149717_k()
	{
		return this.field_149786_r;
	}

	public int getLightOpacity(IBlockAccess world, int x, int y, int z)
	{
		return this.func_149717_k();
	}

	public boolean func_149653_t()
	{
		return this.field_149789_z;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	/** isOpaque (full opaque block) */
	public boolean func_149730_j()
	{
		return this.field_149787_q;
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public boolean func_149721_r()
	{
		return this.field_149764_J.func_76218_k() && this.func_149686_d() && !this.func_149744_f();
	}

	public boolean func_149637_q()
	{
		return this.field_149764_J.func_76230_c() && this.func_149686_d();
	}

	public int func_149645_b()
	{
		return 0;
	}

	public int func_149701_w()
	{
		return 0;
	}

	public boolean func_149703_v()
	{
		return true;
	}

	public boolean func_149678_a(int meta, boolean hitIfLiquid)
	{
		return this.func_149703_v();
	}

	/** getBlocksMovement: true when entities may pass through (pathing) */
	public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
	{
		return !this.field_149764_J.func_76230_c();
	}

	public boolean func_149740_M()
	{
		return false;
	}

	public int func_149736_g(World world, int x, int y, int z, int side)
	{
		return 0;
	}

	/**
	 * Minecraft reads this mobility flag from the block's material, so some materials, such as
	 * plants, give a nonzero flag; this stub answers 0 for every block.
	 */
	public int func_149656_h()
	{
		return 0;
	}

	// ---- bounds ----

	public final double func_149704_x() { return this.field_149759_B; }
	public final double func_149753_y() { return this.field_149755_E; }
	public final double func_149665_z() { return this.field_149760_C; }
	public final double func_149669_A() { return this.field_149756_F; }
	public final double func_149706_B() { return this.field_149754_D; }
	public final double func_149693_C() { return this.field_149757_G; }

	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	}

	public void func_149683_g()
	{
	}

	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
	{
		AxisAlignedBB box = this.func_149668_a(world, x, y, z);
		if (box != null && mask.func_72326_a(box))
		{
			list.add(box);
		}
	}

	/**
	 * collisionRayTrace: where the segment start-end first meets this block's bounds at x,y,z, or
	 * null.
	 */
	public MovingObjectPosition func_149731_a(World world, int x, int y, int z, Vec3 start, Vec3 end)
	{
		this.func_149719_a(world, x, y, z);
		double[] min = { x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D };
		double[] max = { x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G };
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		double tEnter = 0.0D;
		double tExit = 1.0D;
		int side = -1;
		for (int axis = 0; axis < 3; axis++)
		{
			if (Math.abs(d[axis]) < 1.0E-12D)
			{
				if (s[axis] < min[axis] || s[axis] > max[axis])
				{
					return null;
				}
				continue;
			}
			double t1 = (min[axis] - s[axis]) / d[axis];
			double t2 = (max[axis] - s[axis]) / d[axis];
			// side numbering: 0 down, 1 up, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x)
			int nearSide;
			if (t1 <= t2)
			{
				nearSide = axis == 0 ? 4 : axis == 1 ? 0 : 2;
			}
			else
			{
				double t = t1;
				t1 = t2;
				t2 = t;
				nearSide = axis == 0 ? 5 : axis == 1 ? 1 : 3;
			}
			if (t1 > tEnter || side == -1 && t1 >= tEnter)
			{
				tEnter = Math.max(t1, tEnter);
				side = nearSide;
			}
			tExit = Math.min(tExit, t2);
			if (tEnter > tExit)
			{
				return null;
			}
		}
		// When start lies inside the bounds and end lies beyond them, every entry time is
		// negative, so side stays -1 and this returns null; Minecraft clips against each face
		// plane and reports the exit face in that case.
		if (side == -1)
		{
			return null;
		}
		Vec3 hit = Vec3.func_72443_a(s[0] + d[0] * tEnter, s[1] + d[1] * tEnter, s[2] + d[2] * tEnter);
		return new MovingObjectPosition(x, y, z, side, hit);
	}

	// ---- placing, neighbours and ticks ----

	public boolean func_149742_c(World world, int x, int y, int z)
	{
		return world.func_147439_a(x, y, z).isReplaceable(world, x, y, z);
	}

	public boolean func_149707_d(World world, int x, int y, int z, int side)
	{
		return this.func_149742_c(world, x, y, z);
	}

	public boolean func_149705_a(World world, int x, int y, int z, int side, ItemStack stack)
	{
		return this.func_149707_d(world, x, y, z, side);
	}

	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return true;
	}

	/** onBlockPlaced: returns the metadata to place */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	public void func_149714_e(World world, int x, int y, int z, int meta)
	{
	}

	public void func_149726_b(World world, int x, int y, int z)
	{
	}

	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		if (this.hasTileEntity(meta) && !(this instanceof BlockContainer))
		{
			world.func_147475_p(x, y, z);
		}
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
	}

	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
	}

	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
	}

	public int func_149738_a(World world)
	{
		return 10;
	}

	public boolean func_149696_a(World world, int x, int y, int z, int id, int param)
	{
		return false;
	}

	// ---- interaction ----

	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_149699_a(World world, int x, int y, int z, EntityPlayer player)
	{
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	public void func_149724_b(World world, int x, int y, int z, Entity entity)
	{
	}

	public void func_149746_a(World world, int x, int y, int z, Entity entity, float distance)
	{
	}

	public void func_149640_a(World world, int x, int y, int z, Entity entity, Vec3 velocity)
	{
	}

	public void func_149681_a(World world, int x, int y, int z, int meta, EntityPlayer player)
	{
	}

	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
	}

	public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
	{
	}

	public boolean func_149659_a(Explosion explosion)
	{
		return true;
	}

	/**
	 * Minecraft also records the mining stat and food exhaustion for the player, drops the block
	 * itself under Silk Touch and passes the player's Fortune level; this stub always drops with
	 * fortune 0 and changes no player state.
	 */
	public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta)
	{
		this.func_149697_b(world, x, y, z, meta, 0);
	}

	public boolean func_149700_E()
	{
		return this.func_149686_d() && !this.field_149758_A;
	}

	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest)
	{
		return this.removedByPlayer(world, player, x, y, z);
	}

	@Deprecated
	public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z)
	{
		return world.func_147468_f(x, y, z);
	}

	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		world.func_147468_f(x, y, z);
		this.func_149723_a(world, x, y, z, explosion);
	}

	/**
	 * Always true here; Forge refuses some blocks to the wither and the ender dragon, bedrock
	 * among them.
	 */
	public boolean canEntityDestroy(IBlockAccess world, int x, int y, int z, Entity entity)
	{
		return true;
	}

	// ---- drops ----

	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random rand)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random rand)
	{
		return this.func_149745_a(rand);
	}

	public int quantityDropped(int meta, int fortune, Random rand)
	{
		return this.func_149679_a(fortune, rand);
	}

	public int func_149692_a(int meta)
	{
		return 0;
	}

	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		int count = this.quantityDropped(meta, fortune, world.field_73012_v);
		for (int i = 0; i < count; i++)
		{
			Item item = this.func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null)
			{
				drops.add(new ItemStack(item, 1, this.func_149692_a(meta)));
			}
		}
		return drops;
	}

	public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		this.func_149690_a(world, x, y, z, meta, 1.0F, fortune);
	}

	/**
	 * Forge fires a harvest-drops event here that may change the drop list and the chance; this
	 * stub fires none.
	 */
	public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
	{
		if (!world.field_72995_K)
		{
			for (ItemStack stack : this.getDrops(world, x, y, z, meta, fortune))
			{
				if (world.field_73012_v.nextFloat() <= chance)
				{
					this.func_149642_a(world, x, y, z, stack);
				}
			}
		}
	}

	/** dropBlockAsItem: spawns the stack as an item entity near the block */
	protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
	{
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops"))
		{
			float spread = 0.7F;
			double dx = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
			double dy = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
			double dz = world.field_73012_v.nextFloat() * spread + (1.0F - spread) * 0.5D;
			EntityItem entity = new EntityItem(world, x + dx, y + dy, z + dz, stack);
			entity.field_145804_b = 10;
			world.func_72838_d(entity);
		}
	}

	protected ItemStack func_149644_j(int meta)
	{
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, item.func_77614_k() ? meta : 0);
	}

	/** getItem: the item picked for this block */
	public Item func_149694_d(World world, int x, int y, int z)
	{
		return Item.func_150898_a(this);
	}

	public int func_149643_k(World world, int x, int y, int z)
	{
		return this.func_149692_a(world.func_72805_g(x, y, z));
	}

	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z)
	{
		Item item = this.func_149694_d(world, x, y, z);
		if (item == null)
		{
			return null;
		}
		return new ItemStack(item, 1, this.func_149643_k(world, x, y, z));
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	// ---- redstone ----

	public boolean func_149744_f()
	{
		return false;
	}

	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	public int func_149748_c(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	// ---- drawing (nothing is drawn here) ----

	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	/** getIcon by position */
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		return this.func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
	}

	/**
	 * Minecraft first returns true for any side that the block's bounds do not reach, such as the
	 * top of a bottom slab, and only then asks whether the neighbour is an opaque cube; this stub
	 * skips the bounds test.
	 */
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		return !world.func_147439_a(x, y, z).func_149662_c();
	}

	public int func_149635_D()
	{
		return 16777215;
	}

	public int func_149741_i(int meta)
	{
		return 16777215;
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z)
	{
		return 16777215;
	}

	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		return world.func_72802_i(x, y, z, this.getLightValue(world, x, y, z));
	}

	// ---- Forge hooks ----

	public boolean hasTileEntity(int metadata)
	{
		return this instanceof ITileEntityProvider;
	}

	public TileEntity createTileEntity(World world, int metadata)
	{
		if (this instanceof ITileEntityProvider)
		{
			return ((ITileEntityProvider) this).func_149915_a(world, metadata);
		}
		return null;
	}

	public boolean isAir(IBlockAccess world, int x, int y, int z)
	{
		return this.func_149688_o() == Material.field_151579_a;
	}

	public boolean isReplaceable(IBlockAccess world, int x, int y, int z)
	{
		return this.field_149764_J.func_76222_j();
	}

	public boolean isNormalCube(IBlockAccess world, int x, int y, int z)
	{
		return this.func_149721_r();
	}

	/**
	 * Forge special-cases slabs, stairs, farmland, snow layers, hoppers and redstone blocks before
	 * falling back to isNormalCube; this stub goes straight to isNormalCube, so those blocks may
	 * answer differently.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
	{
		return this.isNormalCube(world, x, y, z);
	}

	public boolean isLadder(IBlockAccess world, int x, int y, int z, EntityLivingBase entity)
	{
		return false;
	}

	public boolean isWood(IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	/**
	 * Forge answers true when the material is leaves; this stub is false for every block.
	 */
	public boolean isLeaves(IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	public boolean isFoliage(IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int beaconX, int beaconY, int beaconZ)
	{
		return this == Blocks.field_150475_bE || this == Blocks.field_150340_R || this == Blocks.field_150484_ah || this == Blocks.field_150339_S;
	}

	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		return this == target;
	}

	public boolean canCreatureSpawn(net.minecraft.entity.EnumCreatureType type, IBlockAccess world, int x, int y, int z)
	{
		return this.isSideSolid(world, x, y, z, ForgeDirection.UP);
	}

	/**
	 * Besides the sugar cane case, Forge also accepts cactus on cactus, any ground that a
	 * BlockBush plant's func_149854_a allows, and soul sand for Nether plants; this stub has none
	 * of these, so Nether plants fall to the default false.
	 */
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
	{
		Block plant = plantable.getPlant(world, x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
		EnumPlantType type = plantable.getPlantType(world, x + direction.offsetX, y + direction.offsetY, z + direction.offsetZ);
		if (plant == Blocks.field_150436_aH && this == Blocks.field_150436_aH)
		{
			return true;
		}
		switch (type)
		{
		case Desert:
			return this == Blocks.field_150354_m;
		case Water:
			return world.func_147439_a(x, y, z).func_149688_o() == Material.field_151586_h && world.func_72805_g(x, y, z) == 0;
		case Cave:
			return this.isSideSolid(world, x, y, z, ForgeDirection.UP);
		case Plains:
			return this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150458_ak;
		case Crop:
			return this == Blocks.field_150458_ak;
		case Beach:
			boolean ground = this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
			boolean water = world.func_147439_a(x - 1, y, z).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(x + 1, y, z).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(x, y, z - 1).func_149688_o() == Material.field_151586_h
					|| world.func_147439_a(x, y, z + 1).func_149688_o() == Material.field_151586_h;
			return ground && water;
		default:
			return false;
		}
	}

	public void setHarvestLevel(String toolClass, int level)
	{
		for (int m = 0; m < 16; m++)
		{
			this.setHarvestLevel(toolClass, level, m);
		}
	}

	public void setHarvestLevel(String toolClass, int level, int metadata)
	{
		this.harvestTool[metadata] = toolClass;
		this.harvestLevel[metadata] = level;
	}

	public String getHarvestTool(int metadata)
	{
		return this.harvestTool[metadata];
	}

	public int getHarvestLevel(int metadata)
	{
		return this.harvestLevel[metadata];
	}

	/**
	 * Forge reports the pickaxe as not effective on redstone ore and obsidian; this stub compares
	 * the tool name alone.
	 */
	public boolean isToolEffective(String type, int metadata)
	{
		return type != null && type.equals(this.harvestTool[metadata]);
	}

	/** The sounds a block makes; only names and levels are kept here. */
	public static class SoundType
	{
		public final String field_150501_a;
		public final float field_150499_b;
		public final float field_150500_c;

		public SoundType(String name, float volume, float pitch)
		{
			this.field_150501_a = name;
			this.field_150499_b = volume;
			this.field_150500_c = pitch;
		}

		public float func_150497_c()
		{
			return this.field_150499_b;
		}

		public float func_150494_d()
		{
			return this.field_150500_c;
		}

		public String func_150495_a()
		{
			return "dig." + this.field_150501_a;
		}

		public String func_150498_e()
		{
			return "step." + this.field_150501_a;
		}

		public String func_150496_b()
		{
			return this.func_150495_a();
		}
	}

	/** Registers the vanilla blocks under their 1.7.10 ids and names (Blocks reads them from here). */
	public static void func_149671_p()
	{
		VanillaBlocks.register();
	}

	/**
	 * Loading this class registers all vanilla blocks, unlike Minecraft, where startup bootstrap
	 * calls func_149671_p once.
	 */
	static
	{
		func_149671_p();
	}
}
