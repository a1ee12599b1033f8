/** Stand-in for Minecraft 1.7.10's Explosion: only the members this mod calls. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

public class Explosion
{
	/** isFlaming: sets fires on the broken area */
	public boolean field_77286_a;
	/** isSmoking: breaks blocks */
	public boolean field_82755_b = true;
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public List field_77281_g = new ArrayList();

	private final int field_77289_h = 16;
	private final Random field_77290_i = new Random();
	private final World field_77287_j;
	private final Map field_77288_k = new HashMap();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.field_77287_j = world;
		this.field_77283_e = exploder;
		this.field_77280_f = size;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
	}

	/** doExplosionA: finds the blocks the blast breaks and hurts and pushes the entities in reach */
	public void func_77278_a()
	{
		float size = this.field_77280_f;
		HashSet set = new HashSet();
		for (int i = 0; i < this.field_77289_h; ++i)
		{
			for (int j = 0; j < this.field_77289_h; ++j)
			{
				for (int k = 0; k < this.field_77289_h; ++k)
				{
					if (i == 0 || i == this.field_77289_h - 1 || j == 0 || j == this.field_77289_h - 1 || k == 0 || k == this.field_77289_h - 1)
					{
						double dx = i / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
						double dy = j / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
						double dz = k / (this.field_77289_h - 1.0F) * 2.0F - 1.0F;
						double len = Math.sqrt(dx * dx + dy * dy + dz * dz);
						dx /= len;
						dy /= len;
						dz /= len;
						float strength = this.field_77280_f * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F);
						double px = this.field_77284_b;
						double py = this.field_77285_c;
						double pz = this.field_77282_d;
						for (float step = 0.3F; strength > 0.0F; strength -= step * 0.75F)
						{
							int bx = MathHelper.func_76128_c(px);
							int by = MathHelper.func_76128_c(py);
							int bz = MathHelper.func_76128_c(pz);
							Block block = this.field_77287_j.func_147439_a(bx, by, bz);
							if (block.func_149688_o() != Material.field_151579_a)
							{
								float resistance = this.field_77283_e != null
										? this.field_77283_e.func_145772_a(this, this.field_77287_j, bx, by, bz, block)
										: block.getExplosionResistance(this.field_77283_e, this.field_77287_j, bx, by, bz, this.field_77284_b, this.field_77285_c, this.field_77282_d);
								strength -= (resistance + 0.3F) * step;
							}
							if (strength > 0.0F && (this.field_77283_e == null || this.field_77283_e.func_145774_a(this, this.field_77287_j, bx, by, bz, block, strength)))
							{
								set.add(new ChunkPosition(bx, by, bz));
							}
							px += dx * step;
							py += dy * step;
							pz += dz * step;
						}
					}
				}
			}
		}
		this.field_77281_g.addAll(set);
		this.field_77280_f *= 2.0F;
		int minX = MathHelper.func_76128_c(this.field_77284_b - this.field_77280_f - 1.0D);
		int maxX = MathHelper.func_76128_c(this.field_77284_b + this.field_77280_f + 1.0D);
		int minY = MathHelper.func_76128_c(this.field_77285_c - this.field_77280_f - 1.0D);
		int maxY = MathHelper.func_76128_c(this.field_77285_c + this.field_77280_f + 1.0D);
		int minZ = MathHelper.func_76128_c(this.field_77282_d - this.field_77280_f - 1.0D);
		int maxZ = MathHelper.func_76128_c(this.field_77282_d + this.field_77280_f + 1.0D);
		List list = this.field_77287_j.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));
		Vec3 centre = Vec3.func_72443_a(this.field_77284_b, this.field_77285_c, this.field_77282_d);
		for (Object o : list)
		{
			Entity entity = (Entity) o;
			double distance = entity.func_70011_f(this.field_77284_b, this.field_77285_c, this.field_77282_d) / this.field_77280_f;
			if (distance <= 1.0D)
			{
				double dx = entity.field_70165_t - this.field_77284_b;
				double dy = entity.field_70163_u + entity.func_70047_e() - this.field_77285_c;
				double dz = entity.field_70161_v - this.field_77282_d;
				double len = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				if (len != 0.0D)
				{
					dx /= len;
					dy /= len;
					dz /= len;
					double density = this.field_77287_j.func_72842_a(centre, entity.field_70121_D);
					double impact = (1.0D - distance) * density;
					entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 8.0D * this.field_77280_f + 1.0D)));
					// The push is impact itself here; the game first reduces it by the entity's
					// Blast Protection enchantment, though the value stored for players below is
					// unreduced in both.
					entity.field_70159_w += dx * impact;
					entity.field_70181_x += dy * impact;
					entity.field_70179_y += dz * impact;
					if (entity instanceof EntityPlayer)
					{
						this.field_77288_k.put(entity, Vec3.func_72443_a(dx * impact, dy * impact, dz * impact));
					}
				}
			}
		}
		this.field_77280_f = size;
	}

	/** doExplosionB: breaks the affected blocks (dropping some) and lights fires when flaming */
	public void func_77279_a(boolean spawnParticles)
	{
		// spawnParticles is ignored and no particles are made; the game always spawns a large or
		// huge explosion particle here and, when the flag is set, explosion and smoke particles at
		// each affected block.
		this.field_77287_j.func_72908_a(this.field_77284_b, this.field_77285_c, this.field_77282_d, "random.explode", 4.0F, (1.0F + (this.field_77287_j.field_73012_v.nextFloat() - this.field_77287_j.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		if (this.field_82755_b)
		{
			for (Object o : this.field_77281_g)
			{
				ChunkPosition pos = (ChunkPosition) o;
				int x = pos.field_151329_a;
				int y = pos.field_151327_b;
				int z = pos.field_151328_c;
				Block block = this.field_77287_j.func_147439_a(x, y, z);
				if (block.func_149688_o() != Material.field_151579_a)
				{
					if (block.func_149659_a(this))
					{
						block.func_149690_a(this.field_77287_j, x, y, z, this.field_77287_j.func_72805_g(x, y, z), 1.0F / this.field_77280_f, 0);
					}
					block.onBlockExploded(this.field_77287_j, x, y, z, this);
				}
			}
		}
		if (this.field_77286_a)
		{
			for (Object o : this.field_77281_g)
			{
				ChunkPosition pos = (ChunkPosition) o;
				int x = pos.field_151329_a;
				int y = pos.field_151327_b;
				int z = pos.field_151328_c;
				Block block = this.field_77287_j.func_147439_a(x, y, z);
				Block below = this.field_77287_j.func_147439_a(x, y - 1, z);
				if (block.func_149688_o() == Material.field_151579_a && below.func_149730_j() && this.field_77290_i.nextInt(3) == 0)
				{
					this.field_77287_j.func_147449_b(x, y, z, Blocks.field_150480_ab);
				}
			}
		}
	}

	/** func_77277_b: the push given to each player */
	public Map func_77277_b()
	{
		return this.field_77288_k;
	}

	public EntityLivingBase func_94613_c()
	{
		// A primed TNT exploder gives null here; the game returns the entity that placed the TNT.
		if (this.field_77283_e instanceof EntityLivingBase)
		{
			return (EntityLivingBase) this.field_77283_e;
		}
		return null;
	}
}
