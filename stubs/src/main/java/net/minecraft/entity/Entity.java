/**
 * Stand-in for Minecraft 1.7.10's Entity (with Forge's extended properties): only the members this mod calls.
 * Real work: position, motion, bounding box, movement with collision against the world's boxes, fire, water,
 * NBT save/load of the base fields, entity ids from a counter.
 */
package net.minecraft.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity
{
	private static int field_70152_a;
	private int field_145783_c;
	public double field_70155_l = 1.0D;
	public boolean field_70156_m;
	public Entity field_70153_n;
	public Entity field_70154_o;
	public boolean field_98038_p;
	public World field_70170_p;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	public float field_70127_C;
	public final AxisAlignedBB field_70121_D;
	public boolean field_70122_E;
	public boolean field_70123_F;
	public boolean field_70124_G;
	public boolean field_70132_H;
	public boolean field_70133_I;
	protected boolean field_70134_J;
	public boolean field_70128_L;
	public float field_70129_M;
	public float field_70130_N;
	public float field_70131_O;
	public float field_70141_P;
	public float field_70140_Q;
	/** nextStepDistance: field_70140_Q at which the next block step is told */
	private int field_70150_b = 1;
	public float field_70143_R;
	/** lastTickPosX/Y/Z */
	public double field_70142_S;
	public double field_70137_T;
	public double field_70136_U;
	public float field_70139_V;
	public float field_70138_W;
	public boolean field_70145_X;
	public float field_70144_Y;
	protected Random field_70146_Z;
	public int field_70173_aa;
	public int field_70174_ab;
	/** fire ticks left */
	private int field_70151_c;
	protected boolean field_70171_ac;
	public int field_70172_ad;
	protected boolean field_70148_d;
	protected boolean field_70178_ae;
	protected DataWatcher field_70180_af;
	public boolean field_70175_ag;
	public boolean field_70158_ak;
	public boolean field_70160_al;
	public int field_71088_bW;
	protected boolean field_71087_bX;
	public int field_71093_bK;
	protected UUID field_96093_i;
	private boolean field_83001_bt;

	private NBTTagCompound customEntityData;
	private final Map<String, IExtendedEntityProperties> extendedProperties = new HashMap<String, IExtendedEntityProperties>();

	public Entity(World world)
	{
		this.field_145783_c = field_70152_a++;
		this.field_70130_N = 0.6F;
		this.field_70131_O = 1.8F;
		this.field_70121_D = AxisAlignedBB.func_72330_a(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
		this.field_70146_Z = new Random();
		this.field_70174_ab = 1;
		this.field_70148_d = true;
		this.field_96093_i = UUID.randomUUID();
		this.field_70170_p = world;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		if (world != null)
		{
			this.field_71093_bK = world.field_73011_w.field_76574_g;
		}
		this.field_70180_af = new DataWatcher(this);
		this.field_70180_af.func_75682_a(0, Byte.valueOf((byte) 0));
		this.field_70180_af.func_75682_a(1, Short.valueOf((short) 300));
		this.func_70088_a();
		MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
	}

	public int func_145782_y()
	{
		return field_145783_c;
	}

	public void func_145769_d(int id)
	{
		field_145783_c = id;
	}

	protected abstract void func_70088_a();

	public DataWatcher func_70096_w()
	{
		return field_70180_af;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof Entity && ((Entity) o).field_145783_c == this.field_145783_c;
	}

	@Override
	public int hashCode()
	{
		return field_145783_c;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	protected void func_70105_a(float width, float height)
	{
		if (width != this.field_70130_N || height != this.field_70131_O)
		{
			// Only resizes the box, whereas the game, on a server after the first tick, also calls
			// moveEntity by the old width minus the new one in x and z when the box grows.
			this.field_70130_N = width;
			this.field_70131_O = height;
			this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + (double) width;
			this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + (double) width;
			this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + (double) height;
		}
	}

	protected void func_70101_b(float yaw, float pitch)
	{
		this.field_70177_z = yaw % 360.0F;
		this.field_70125_A = pitch % 360.0F;
	}

	/** setPosition: moves the entity and rebuilds its bounding box around the new position. */
	public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		float half = this.field_70130_N / 2.0F;
		double minY = y - (double) this.field_70129_M + (double) this.field_70139_V;
		this.field_70121_D.func_72324_b(x - (double) half, minY, z - (double) half, x + (double) half, minY + (double) this.field_70131_O, z + (double) half);
	}

	public void func_70071_h_()
	{
		this.func_70030_z();
	}

	/** onEntityUpdate: prev positions, tick count, water and lava, fire, the void. */
	public void func_70030_z()
	{
		if (this.field_70154_o != null && this.field_70154_o.field_70128_L)
		{
			this.field_70154_o = null;
		}
		this.field_70141_P = this.field_70140_Q;
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		this.field_70127_C = this.field_70125_A;
		this.field_70126_B = this.field_70177_z;
		// This stub does no nether-portal handling and spawns no sprint particles here, which the
		// game's onEntityUpdate does before the water check.
		this.func_70072_I();
		if (this.field_70170_p.field_72995_K)
		{
			this.field_70151_c = 0;
		}
		else if (this.field_70151_c > 0)
		{
			if (this.field_70178_ae)
			{
				this.field_70151_c -= 4;
				if (this.field_70151_c < 0)
				{
					this.field_70151_c = 0;
				}
			}
			else
			{
				if (this.field_70151_c % 20 == 0)
				{
					this.func_70097_a(DamageSource.field_76370_b, 1.0F);
				}
				--this.field_70151_c;
			}
		}
		if (this.func_70058_J())
		{
			this.func_70044_A();
			this.field_70143_R *= 0.5F;
		}
		if (this.field_70163_u < -64.0D)
		{
			this.func_70076_C();
		}
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70052_a(0, this.field_70151_c > 0);
		}
		this.field_70148_d = false;
	}

	public int func_82145_z()
	{
		return 0;
	}

	protected void func_70044_A()
	{
		if (!this.field_70178_ae)
		{
			this.func_70097_a(DamageSource.field_76371_c, 4.0F);
			this.func_70015_d(15);
		}
	}

	/** setFire: sets the entity on fire for the given seconds. */
	public void func_70015_d(int seconds)
	{
		// The ticks are not reduced by fire-protection armour, as the game does through
		// EnchantmentProtection before comparing.
		int ticks = seconds * 20;
		if (this.field_70151_c < ticks)
		{
			this.field_70151_c = ticks;
		}
	}

	public void func_70066_B()
	{
		this.field_70151_c = 0;
	}

	/** kill: called when the entity falls out of the world. */
	protected void func_70076_C()
	{
		this.func_70106_y();
	}

	public boolean func_70038_c(double dx, double dy, double dz)
	{
		AxisAlignedBB box = this.field_70121_D.func_72325_c(dx, dy, dz);
		List<?> list = this.field_70170_p.func_72945_a(this, box);
		return !list.isEmpty() ? false : !this.field_70170_p.func_72953_d(box);
	}

	/**
	 * moveEntity: moves by the given offsets, clipped against the collision boxes of the world (solid blocks and
	 * entities with collision boxes), stepping up by field_70138_W when blocked sideways on the ground.
	 */
	public void func_70091_d(double dx, double dy, double dz)
	{
		if (this.field_70145_X)
		{
			this.field_70121_D.func_72317_d(dx, dy, dz);
			this.updatePositionFromBox();
			return;
		}
		this.field_70139_V *= 0.4F;
		if (this.field_70134_J)
		{
			this.field_70134_J = false;
			dx *= 0.25D;
			dy *= 0.05000000074505806D;
			dz *= 0.25D;
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
		}
		// A sneaking player is not kept from walking off edges, as the game does in moveEntity.
		double wantX = dx;
		double wantY = dy;
		double wantZ = dz;
		AxisAlignedBB start = this.field_70121_D.func_72329_c();
		List<?> boxes = this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72321_a(dx, dy, dz));
		for (Object o : boxes)
		{
			dy = ((AxisAlignedBB) o).func_72323_b(this.field_70121_D, dy);
		}
		this.field_70121_D.func_72317_d(0.0D, dy, 0.0D);
		boolean grounded = this.field_70122_E || wantY != dy && wantY < 0.0D;
		for (Object o : boxes)
		{
			dx = ((AxisAlignedBB) o).func_72316_a(this.field_70121_D, dx);
		}
		this.field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
		for (Object o : boxes)
		{
			dz = ((AxisAlignedBB) o).func_72322_c(this.field_70121_D, dz);
		}
		this.field_70121_D.func_72317_d(0.0D, 0.0D, dz);

		if (this.field_70138_W > 0.0F && grounded && this.field_70139_V < 0.05F && (wantX != dx || wantZ != dz))
		{
			// Try the same move raised by the step height, then settle back down.
			double plainX = dx;
			double plainY = dy;
			double plainZ = dz;
			AxisAlignedBB plain = this.field_70121_D.func_72329_c();
			this.field_70121_D.func_72328_c(start);
			dx = wantX;
			dy = (double) this.field_70138_W;
			dz = wantZ;
			boxes = this.field_70170_p.func_72945_a(this, this.field_70121_D.func_72321_a(wantX, dy, wantZ));
			for (Object o : boxes)
			{
				dy = ((AxisAlignedBB) o).func_72323_b(this.field_70121_D, dy);
			}
			this.field_70121_D.func_72317_d(0.0D, dy, 0.0D);
			for (Object o : boxes)
			{
				dx = ((AxisAlignedBB) o).func_72316_a(this.field_70121_D, dx);
			}
			this.field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
			for (Object o : boxes)
			{
				dz = ((AxisAlignedBB) o).func_72322_c(this.field_70121_D, dz);
			}
			this.field_70121_D.func_72317_d(0.0D, 0.0D, dz);
			dy = -(double) this.field_70138_W;
			for (Object o : boxes)
			{
				dy = ((AxisAlignedBB) o).func_72323_b(this.field_70121_D, dy);
			}
			this.field_70121_D.func_72317_d(0.0D, dy, 0.0D);
			if (plainX * plainX + plainZ * plainZ >= dx * dx + dz * dz)
			{
				dx = plainX;
				dy = plainY;
				dz = plainZ;
				this.field_70121_D.func_72328_c(plain);
			}
			else
			{
				double climbed = this.field_70121_D.field_72338_b - (double) ((int) this.field_70121_D.field_72338_b);
				if (climbed > 0.0D)
				{
					this.field_70139_V = (float) ((double) this.field_70139_V + climbed + 0.01D);
				}
			}
		}

		this.updatePositionFromBox();
		this.field_70123_F = wantX != dx || wantZ != dz;
		this.field_70124_G = wantY != dy;
		this.field_70122_E = wantY != dy && wantY < 0.0D;
		this.field_70132_H = this.field_70123_F || this.field_70124_G;
		this.func_70064_a(dy, this.field_70122_E);
		if (wantX != dx)
		{
			this.field_70159_w = 0.0D;
		}
		if (wantY != dy)
		{
			this.field_70181_x = 0.0D;
		}
		if (wantZ != dz)
		{
			this.field_70179_y = 0.0D;
		}
		double movedX = this.field_70165_t - this.field_70169_q;
		double movedZ = this.field_70161_v - this.field_70166_s;
		if (this.func_70041_e_() && this.field_70154_o == null)
		{
			this.field_70140_Q = (float) ((double) this.field_70140_Q + (double) MathHelper.func_76133_a(movedX * movedX + movedZ * movedZ) * 0.6D);
			// Each new step onto a block below the feet tells that block (onEntityWalking).
			int bx = MathHelper.func_76128_c(this.field_70165_t);
			int by = MathHelper.func_76128_c(this.field_70163_u - 0.20000000298023224D - (double) this.field_70129_M);
			int bz = MathHelper.func_76128_c(this.field_70161_v);
			// No step sound is played, and when this block is air the game looks one block lower
			// for a fence, wall or gate; this stub does neither.
			Block below = this.field_70170_p.func_147439_a(bx, by, bz);
			if (below.func_149688_o() != Material.field_151579_a && this.field_70140_Q > (float) this.field_70150_b)
			{
				this.field_70150_b = (int) this.field_70140_Q + 1;
				below.func_149724_b(this.field_70170_p, bx, by, bz, this);
			}
		}
		// After block collisions the game also burns the entity inside fire or lava blocks and
		// puts fire out when wet; this stub does neither.
		this.func_145775_I();
	}

	/** doBlockCollisions: every block the bounding box (shrunk by 0.001) is inside gets onEntityCollidedWithBlock. */
	protected void func_145775_I()
	{
		int x0 = MathHelper.func_76128_c(this.field_70121_D.field_72340_a + 0.001D);
		int y0 = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.001D);
		int z0 = MathHelper.func_76128_c(this.field_70121_D.field_72339_c + 0.001D);
		int x1 = MathHelper.func_76128_c(this.field_70121_D.field_72336_d - 0.001D);
		int y1 = MathHelper.func_76128_c(this.field_70121_D.field_72337_e - 0.001D);
		int z1 = MathHelper.func_76128_c(this.field_70121_D.field_72334_f - 0.001D);
		for (int x = x0; x <= x1; ++x)
		{
			for (int y = y0; y <= y1; ++y)
			{
				for (int z = z0; z <= z1; ++z)
				{
					this.field_70170_p.func_147439_a(x, y, z).func_149670_a(this.field_70170_p, x, y, z, this);
				}
			}
		}
	}

	private void updatePositionFromBox()
	{
		this.field_70165_t = (this.field_70121_D.field_72340_a + this.field_70121_D.field_72336_d) / 2.0D;
		this.field_70163_u = this.field_70121_D.field_72338_b + (double) this.field_70129_M - (double) this.field_70139_V;
		this.field_70161_v = (this.field_70121_D.field_72339_c + this.field_70121_D.field_72334_f) / 2.0D;
	}

	protected void func_70064_a(double dy, boolean onGround)
	{
		if (onGround)
		{
			if (this.field_70143_R > 0.0F)
			{
				this.func_70069_a(this.field_70143_R);
				this.field_70143_R = 0.0F;
			}
		}
		else if (dy < 0.0D)
		{
			this.field_70143_R = (float) ((double) this.field_70143_R - dy);
		}
	}

	/** getBoundingBox: the box other entities collide with (none by default). */
	public AxisAlignedBB func_70046_E()
	{
		return null;
	}

	/** getCollisionBox: the box this entity collides with when pushing the given entity. */
	public AxisAlignedBB func_70114_g(Entity other)
	{
		return null;
	}

	protected void func_70081_e(int amount)
	{
		if (!this.field_70178_ae)
		{
			this.func_70097_a(DamageSource.field_76372_a, (float) amount);
		}
	}

	public final boolean func_70045_F()
	{
		return this.field_70178_ae;
	}

	protected void func_70069_a(float distance)
	{
		if (this.field_70153_n != null)
		{
			this.field_70153_n.func_70069_a(distance);
		}
	}

	public boolean func_70026_G()
	{
		// Water only, whereas the game also counts rain falling on the entity's feet or head.
		return this.field_70171_ac;
	}

	public boolean func_70090_H()
	{
		return this.field_70171_ac;
	}

	/** handleWaterMovement: updates field_70171_ac and applies water current; puts out fire. */
	public boolean func_70072_I()
	{
		if (this.field_70170_p.func_72918_a(this.field_70121_D.func_72314_b(0.0D, -0.4000000059604645D, 0.0D).func_72331_e(0.001D, 0.001D, 0.001D), Material.field_151586_h, this))
		{
			this.field_70143_R = 0.0F;
			this.field_70171_ac = true;
			this.field_70151_c = 0;
		}
		else
		{
			this.field_70171_ac = false;
		}
		return this.field_70171_ac;
	}

	/** isInsideOfMaterial: whether the block at eye level is of the given material. */
	public boolean func_70055_a(Material material)
	{
		double eyeY = this.field_70163_u + (double) this.func_70047_e();
		int x = MathHelper.func_76128_c(this.field_70165_t);
		int y = MathHelper.func_76141_d((float) MathHelper.func_76128_c(eyeY));
		int z = MathHelper.func_76128_c(this.field_70161_v);
		Block block = this.field_70170_p.func_147439_a(x, y, z);
		// Any block of that material counts, whereas for liquids the game also requires the eyes
		// to be below the liquid's surface height.
		return block.func_149688_o() == material;
	}

	public float func_70047_e()
	{
		return 0.0F;
	}

	/** handleLavaMovement: whether the box (shrunk a little) touches lava. */
	public boolean func_70058_J()
	{
		return this.field_70170_p.func_72875_a(this.field_70121_D.func_72314_b(-0.10000000149011612D, -0.4000000059604645D, -0.10000000149011612D), Material.field_151587_i);
	}

	/** moveFlying: accelerates along the facing by strafe/forward input. */
	public void func_70060_a(float strafe, float forward, float speed)
	{
		float len = strafe * strafe + forward * forward;
		if (len >= 1.0E-4F)
		{
			len = MathHelper.func_76129_c(len);
			if (len < 1.0F)
			{
				len = 1.0F;
			}
			len = speed / len;
			strafe *= len;
			forward *= len;
			float sin = MathHelper.func_76126_a(this.field_70177_z * (float) Math.PI / 180.0F);
			float cos = MathHelper.func_76134_b(this.field_70177_z * (float) Math.PI / 180.0F);
			this.field_70159_w += (double) (strafe * cos - forward * sin);
			this.field_70179_y += (double) (forward * cos + strafe * sin);
		}
	}

	/** getBrightnessForRender: full light (no lighting here). */
	public int func_70070_b(float partialTicks)
	{
		// A fixed value, whereas the game reads the world's light at the entity; func_70013_c
		// below likewise returns 1 instead of the world's brightness.
		return 15 << 20 | 15 << 4;
	}

	public float func_70013_c(float partialTicks)
	{
		return 1.0F;
	}

	public void func_70029_a(World world)
	{
		this.field_70170_p = world;
	}

	public void func_70080_a(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70169_q = this.field_70165_t = x;
		this.field_70167_r = this.field_70163_u = y;
		this.field_70166_s = this.field_70161_v = z;
		this.field_70126_B = this.field_70177_z = yaw;
		this.field_70127_C = this.field_70125_A = pitch;
		this.field_70139_V = 0.0F;
		this.func_70101_b(yaw, pitch);
		this.func_70107_b(x, y, z);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch)
	{
		this.field_70142_S = this.field_70169_q = this.field_70165_t = x;
		this.field_70137_T = this.field_70167_r = this.field_70163_u = y + (double) this.field_70129_M;
		this.field_70136_U = this.field_70166_s = this.field_70161_v = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	public float func_70032_d(Entity other)
	{
		return MathHelper.func_76129_c((float) this.func_70068_e(other));
	}

	/** getDistanceSq to a point */
	public double func_70092_e(double x, double y, double z)
	{
		double dx = this.field_70165_t - x;
		double dy = this.field_70163_u - y;
		double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistance to a point */
	public double func_70011_f(double x, double y, double z)
	{
		return (double) MathHelper.func_76133_a(this.func_70092_e(x, y, z));
	}

	public double func_70068_e(Entity other)
	{
		return this.func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
	}

	public void func_70100_b_(EntityPlayer player)
	{
	}

	/** applyEntityCollision: pushes the two entities apart. */
	public void func_70108_f(Entity other)
	{
		if (other.field_70153_n != this && other.field_70154_o != this)
		{
			double dx = other.field_70165_t - this.field_70165_t;
			double dz = other.field_70161_v - this.field_70161_v;
			double dist = Math.max(Math.abs(dx), Math.abs(dz));
			if (dist >= 0.009999999776482582D)
			{
				dist = (double) MathHelper.func_76133_a(dist);
				dx /= dist;
				dz /= dist;
				double scale = 1.0D / dist;
				if (scale > 1.0D)
				{
					scale = 1.0D;
				}
				dx *= scale * 0.05000000074505806D * (double) (1.0F - this.field_70144_Y);
				dz *= scale * 0.05000000074505806D * (double) (1.0F - this.field_70144_Y);
				this.func_70024_g(-dx, 0.0D, -dz);
				other.func_70024_g(dx, 0.0D, dz);
			}
		}
	}

	public void func_70024_g(double x, double y, double z)
	{
		this.field_70159_w += x;
		this.field_70181_x += y;
		this.field_70179_y += z;
		this.field_70160_al = true;
	}

	protected void func_70018_K()
	{
		this.field_70133_I = true;
	}

	/** attackEntityFrom: plain entities only note the hit. */
	public boolean func_70097_a(DamageSource source, float amount)
	{
		if (this.func_85032_ar())
		{
			return false;
		}
		this.func_70018_K();
		return false;
	}

	public boolean func_70067_L()
	{
		return false;
	}

	public boolean func_70104_M()
	{
		return false;
	}

	/** writeToNBTOptional: writes "id" and the entity; false for dead entities or unregistered classes. */
	public boolean func_70039_c(NBTTagCompound tag)
	{
		String id = this.func_70022_Q();
		if (!this.field_70128_L && id != null && this.field_70153_n == null)
		{
			tag.func_74778_a("id", id);
			this.func_70109_d(tag);
			return true;
		}
		return false;
	}

	/** writeToNBT: base fields, Forge data and extended properties, then func_70014_b. */
	public void func_70109_d(NBTTagCompound tag)
	{
		tag.func_74782_a("Pos", this.func_70087_a(new double[] {this.field_70165_t, this.field_70163_u + (double) this.field_70139_V, this.field_70161_v}));
		tag.func_74782_a("Motion", this.func_70087_a(new double[] {this.field_70159_w, this.field_70181_x, this.field_70179_y}));
		tag.func_74782_a("Rotation", this.func_70049_a(new float[] {this.field_70177_z, this.field_70125_A}));
		tag.func_74776_a("FallDistance", this.field_70143_R);
		tag.func_74777_a("Fire", (short) this.field_70151_c);
		tag.func_74777_a("Air", (short) this.func_70086_ai());
		tag.func_74757_a("OnGround", this.field_70122_E);
		tag.func_74768_a("Dimension", this.field_71093_bK);
		tag.func_74757_a("Invulnerable", this.field_83001_bt);
		tag.func_74768_a("PortalCooldown", this.field_71088_bW);
		tag.func_74772_a("UUIDMost", this.field_96093_i.getMostSignificantBits());
		tag.func_74772_a("UUIDLeast", this.field_96093_i.getLeastSignificantBits());
		if (this.customEntityData != null)
		{
			tag.func_74782_a("ForgeData", this.customEntityData);
		}
		for (IExtendedEntityProperties props : this.extendedProperties.values())
		{
			props.saveNBTData(tag);
		}
		// No "Riding" tag is written for a mount, and an exception from a property's saveNBTData
		// propagates, whereas Forge catches and logs it.
		this.func_70014_b(tag);
	}

	/** readFromNBT: the reverse of func_70109_d, then func_70037_a. */
	public void func_70020_e(NBTTagCompound tag)
	{
		NBTTagList pos = tag.func_150295_c("Pos", 6);
		NBTTagList motion = tag.func_150295_c("Motion", 6);
		NBTTagList rotation = tag.func_150295_c("Rotation", 5);
		// Motion above 10 in any axis is kept, whereas the game resets such a component to 0 on
		// load.
		this.field_70159_w = motion.func_150309_d(0);
		this.field_70181_x = motion.func_150309_d(1);
		this.field_70179_y = motion.func_150309_d(2);
		this.field_70169_q = this.field_70142_S = this.field_70165_t = pos.func_150309_d(0);
		this.field_70167_r = this.field_70137_T = this.field_70163_u = pos.func_150309_d(1);
		this.field_70166_s = this.field_70136_U = this.field_70161_v = pos.func_150309_d(2);
		this.field_70126_B = this.field_70177_z = rotation.func_150308_e(0);
		this.field_70127_C = this.field_70125_A = rotation.func_150308_e(1);
		this.field_70143_R = tag.func_74760_g("FallDistance");
		this.field_70151_c = tag.func_74765_d("Fire");
		if (tag.func_74764_b("Air"))
		{
			this.func_70050_g(tag.func_74765_d("Air"));
		}
		this.field_70122_E = tag.func_74767_n("OnGround");
		this.field_71093_bK = tag.func_74762_e("Dimension");
		this.field_83001_bt = tag.func_74767_n("Invulnerable");
		this.field_71088_bW = tag.func_74762_e("PortalCooldown");
		if (tag.func_150297_b("UUIDMost", 4) && tag.func_150297_b("UUIDLeast", 4))
		{
			this.field_96093_i = new UUID(tag.func_74763_f("UUIDMost"), tag.func_74763_f("UUIDLeast"));
		}
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		this.func_70101_b(this.field_70177_z, this.field_70125_A);
		if (tag.func_150297_b("ForgeData", 10))
		{
			this.customEntityData = tag.func_74775_l("ForgeData");
		}
		// An exception from loadNBTData propagates, whereas Forge catches and logs it.
		for (IExtendedEntityProperties props : this.extendedProperties.values())
		{
			props.loadNBTData(tag);
		}
		this.func_70037_a(tag);
	}

	/** getEntityString: the name EntityList registered for this class. */
	public final String func_70022_Q()
	{
		return EntityList.func_75621_b(this);
	}

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected abstract void func_70014_b(NBTTagCompound tag);

	protected NBTTagList func_70087_a(double... values)
	{
		NBTTagList list = new NBTTagList();
		for (double v : values)
		{
			list.func_74742_a(new NBTTagDouble(v));
		}
		return list;
	}

	protected NBTTagList func_70049_a(float... values)
	{
		NBTTagList list = new NBTTagList();
		for (float v : values)
		{
			list.func_74742_a(new NBTTagFloat(v));
		}
		return list;
	}

	public float func_70053_R()
	{
		return this.field_70131_O / 2.0F;
	}

	public EntityItem func_145779_a(Item item, int count)
	{
		return this.func_145778_a(item, count, 0.0F);
	}

	public EntityItem func_145778_a(Item item, int count, float yOffset)
	{
		return this.func_70099_a(new ItemStack(item, count, 0), yOffset);
	}

	/** entityDropItem: spawns the stack as an item entity at this position raised by yOffset. */
	public EntityItem func_70099_a(ItemStack stack, float yOffset)
	{
		if (stack.field_77994_a != 0 && stack.func_77973_b() != null)
		{
			EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + (double) yOffset, this.field_70161_v, stack);
			item.field_145804_b = 10;
			// Always spawns the item, whereas Forge adds it to capturedDrops instead while
			// captureDrops is set.
			this.field_70170_p.func_72838_d(item);
			return item;
		}
		return null;
	}

	public boolean func_70089_S()
	{
		return !this.field_70128_L;
	}

	public boolean func_130002_c(EntityPlayer player)
	{
		return false;
	}

	public void func_70098_U()
	{
		if (this.field_70154_o.field_70128_L)
		{
			this.field_70154_o = null;
			return;
		}
		this.field_70159_w = 0.0D;
		this.field_70181_x = 0.0D;
		this.field_70179_y = 0.0D;
		this.func_70071_h_();
		if (this.field_70154_o != null)
		{
			this.field_70154_o.func_70043_V();
		}
	}

	public void func_70043_V()
	{
		if (this.field_70153_n != null)
		{
			this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v);
		}
	}

	public double func_70033_W()
	{
		return (double) this.field_70129_M;
	}

	public double func_70042_X()
	{
		return (double) this.field_70131_O * 0.75D;
	}

	/** mountEntity: rides the given entity, or dismounts with null. */
	public void func_70078_a(Entity mount)
	{
		if (mount == null)
		{
			if (this.field_70154_o != null)
			{
				this.func_70012_b(this.field_70154_o.field_70165_t, this.field_70154_o.field_70121_D.field_72338_b + (double) this.field_70154_o.field_70131_O, this.field_70154_o.field_70161_v, this.field_70177_z, this.field_70125_A);
				this.field_70154_o.field_70153_n = null;
			}
			this.field_70154_o = null;
			return;
		}
		if (this.field_70154_o != null)
		{
			this.field_70154_o.field_70153_n = null;
		}
		this.field_70154_o = mount;
		mount.field_70153_n = this;
	}

	/** setPositionAndRotation2: the client's smoothed position update. */
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
		this.func_70107_b(x, y, z);
		// The game then lifts the entity onto any collision boxes it overlaps; this stub does not.
		this.func_70101_b(yaw, pitch);
	}

	public float func_70111_Y()
	{
		return 0.1F;
	}

	public Vec3 func_70040_Z()
	{
		return null;
	}

	public void func_70016_h(double x, double y, double z)
	{
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/** handleHealthUpdate: reaction to a status byte from World.setEntityState. */
	public void func_70103_a(byte status)
	{
	}

	public ItemStack[] func_70035_c()
	{
		return null;
	}

	public void func_70062_b(int slot, ItemStack stack)
	{
	}

	public boolean func_70027_ad()
	{
		boolean remote = this.field_70170_p != null && this.field_70170_p.field_72995_K;
		return !this.field_70178_ae && (this.field_70151_c > 0 || remote && this.func_70083_f(0));
	}

	public boolean func_70115_ae()
	{
		return this.field_70154_o != null;
	}

	public boolean func_70093_af()
	{
		return this.func_70083_f(1);
	}

	public void func_70095_a(boolean sneaking)
	{
		this.func_70052_a(1, sneaking);
	}

	public boolean func_70051_ag()
	{
		return this.func_70083_f(3);
	}

	public void func_70031_b(boolean sprinting)
	{
		this.func_70052_a(3, sprinting);
	}

	public boolean func_82150_aj()
	{
		return this.func_70083_f(5);
	}

	public void func_82142_c(boolean invisible)
	{
		this.func_70052_a(5, invisible);
	}

	public boolean func_70083_f(int flag)
	{
		return (this.field_70180_af.func_75683_a(0) & 1 << flag) != 0;
	}

	public void func_70052_a(int flag, boolean value)
	{
		byte flags = this.field_70180_af.func_75683_a(0);
		if (value)
		{
			this.field_70180_af.func_75692_b(0, Byte.valueOf((byte) (flags | 1 << flag)));
		}
		else
		{
			this.field_70180_af.func_75692_b(0, Byte.valueOf((byte) (flags & ~(1 << flag))));
		}
	}

	public int func_70086_ai()
	{
		return this.field_70180_af.func_75693_b(1);
	}

	public void func_70050_g(int air)
	{
		this.field_70180_af.func_75692_b(1, Short.valueOf((short) air));
	}

	public void func_70074_a(EntityLivingBase killed)
	{
	}

	public void func_70110_aj()
	{
		this.field_70134_J = true;
		this.field_70143_R = 0.0F;
	}

	/** getCommandSenderName: the translated entity name. */
	public String func_70005_c_()
	{
		String id = EntityList.func_75621_b(this);
		if (id == null)
		{
			id = "generic";
		}
		return StatCollector.func_74838_a("entity." + id + ".name");
	}

	public IChatComponent func_145748_c_()
	{
		return new ChatComponentText(this.func_70005_c_());
	}

	public Entity[] func_70021_al()
	{
		return null;
	}

	public boolean func_70028_i(Entity other)
	{
		return this == other;
	}

	public boolean func_70075_an()
	{
		return true;
	}

	public boolean func_85031_j(Entity attacker)
	{
		return false;
	}

	public boolean func_85032_ar()
	{
		return this.field_83001_bt;
	}

	public void func_82149_j(Entity other)
	{
		this.func_70012_b(other.field_70165_t, other.field_70163_u, other.field_70161_v, other.field_70177_z, other.field_70125_A);
	}

	protected boolean func_70041_e_()
	{
		return true;
	}

	public boolean func_145773_az()
	{
		return false;
	}

	public UUID func_110124_au()
	{
		return this.field_96093_i;
	}

	public boolean func_96092_aw()
	{
		return true;
	}

	public void func_85030_a(String sound, float volume, float pitch)
	{
		this.field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	public World func_130014_f_()
	{
		return this.field_70170_p;
	}

	/** travelToDimension: the server moves the entity to the other dimension's world. */
	public void func_71027_c(int dimension)
	{
		// Only records the dimension number, whereas the game removes the entity and spawns a copy
		// of it in the target world.
		this.field_71093_bK = dimension;
	}

	/** getExplosionResistance of a block against this entity's explosion (Forge: the block's positional resistance) */
	public float func_145772_a(Explosion explosion, World world, int x, int y, int z, Block block)
	{
		return block.getExplosionResistance(this, world, x, y, z, this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v);
	}

	/** whether this entity's explosion may destroy the block */
	public boolean func_145774_a(Explosion explosion, World world, int x, int y, int z, Block block, float power)
	{
		return true;
	}

	/** Forge: the id that stays the same across saves */
	public UUID getPersistentID()
	{
		return this.field_96093_i;
	}

	/** Forge: persistent custom data saved under "ForgeData". */
	public NBTTagCompound getEntityData()
	{
		if (this.customEntityData == null)
		{
			this.customEntityData = new NBTTagCompound();
		}
		return this.customEntityData;
	}

	/** Forge: whether the entity is drawn in the given pass. */
	public boolean shouldRenderInPass(int pass)
	{
		return pass == 0;
	}

	/** Forge: registers extended properties under a unique name (a number is added when taken) and inits them. */
	public String registerExtendedProperties(String identifier, IExtendedEntityProperties properties)
	{
		if (identifier == null)
		{
			// A null name is stored as an empty one here, whereas Forge logs a warning, registers
			// nothing and returns null.
			identifier = "";
		}
		if (this.extendedProperties.containsKey(identifier))
		{
			int n = 1;
			while (this.extendedProperties.containsKey(identifier + n))
			{
				n++;
			}
			identifier = identifier + n;
		}
		this.extendedProperties.put(identifier, properties);
		// Inits at once, whereas Forge calls init on every registered property after the
		// constructing event in the entity constructor.
		properties.init(this, this.field_70170_p);
		return identifier;
	}

	/** Forge: the extended properties registered under the name, or null. */
	public IExtendedEntityProperties getExtendedProperties(String identifier)
	{
		return this.extendedProperties.get(identifier);
	}

	@Override
	public String toString()
	{
		// Shows the dimension number where the game shows the world's name.
		return String.format("%s['%s'/%d, l='%s', x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), func_70005_c_(), field_145783_c, field_70170_p == null ? "~NULL~" : String.valueOf(field_70170_p.field_73011_w.field_76574_g), field_70165_t, field_70163_u, field_70161_v);
	}
}
