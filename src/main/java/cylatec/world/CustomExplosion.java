package cylatec.world;

import java.util.List;

import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The mod's own explosions. Entities within twice the size are hurt and pushed, more the nearer
 * they are; with block breaking, blocks within the size break when the blast at their distance is
 * stronger than their explosion resistance. IBlockDamageable blocks are never broken here: the
 * shots and bombs notify them themselves.
 */
public class CustomExplosion
{
	/**
	 * An explosion centred on the exploder, which is neither hurt nor, unless pushExploder, pushed.
	 * @param size Strength of the blast; entities are reached out to twice this
	 * @param breakBlocks Whether blocks are broken
	 * @param flaming Whether fire is set in the blast
	 * @param pushExploder Whether the exploder is pushed by the blast (never hurt)
	 * @param damageScale Multiplies the damage dealt to entities
	 * @param hurtEntities Whether entities are hurt at all, or only pushed
	 */
	public static void causeExplosion(World world, Entity exploder, float size, boolean breakBlocks, boolean flaming, boolean pushExploder, float damageScale, boolean hurtEntities)
	{
		explode(world, exploder, exploder.field_70165_t, exploder.field_70163_u, exploder.field_70161_v, size, breakBlocks, flaming, pushExploder, damageScale, hurtEntities);
	}

	/**
	 * An explosion at x, y, z on behalf of the thrower (which may be null), hurting entities. The
	 * thrower is never hurt by it, and pushed only when pushThrower is set (a bomb jump).
	 * @param size Strength of the blast; entities are reached out to twice this
	 * @param breakBlocks Whether blocks are broken
	 * @param flaming Whether fire is set in the blast
	 * @param pushThrower Whether the thrower is pushed by the blast
	 * @param damageScale Multiplies the damage dealt to entities
	 */
	public static void causeExplosion(World world, Entity thrower, double x, double y, double z, float size, boolean breakBlocks, boolean flaming, boolean pushThrower, float damageScale)
	{
		explode(world, thrower, x, y, z, size, breakBlocks, flaming, pushThrower, damageScale, true);
	}

	private static void explode(World world, Entity exploder, double x, double y, double z, float size, boolean breakBlocks, boolean flaming, boolean pushExploder, float damageScale, boolean hurtEntities)
	{
		// The pitch varies between 0.56 and 0.84: (1 ± 0.2) * 0.7.
		world.func_72908_a(x, y, z, "random.explode", 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// A size of 2 or more shows the huge explosion particle, anything smaller the large one.
		world.func_72869_a(size >= 2.0F ? "hugeexplosion" : "largeexplode", x, y, z, 1.0D, 0.0D, 0.0D);

		// Entities and blocks change on the server only; the client shows the sound and particles.
		if(world.field_72995_K)
		{
			return;
		}

		double radius = size * 2.0D;
		// With an exploder the damage is credited to it; either source is marked as explosion
		// damage.
		DamageSource source = exploder != null ? new EntityDamageSource("explosion.player", exploder).func_94540_d() : new DamageSource("explosion").func_94540_d();
		// The box reaches one block past the radius so no entity near the edge is missed; the
		// distance test below decides who is hit.
		List<Entity> list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x - radius - 1.0D, y - radius - 1.0D, z - radius - 1.0D, x + radius + 1.0D, y + radius + 1.0D, z + radius + 1.0D));
		for(Entity entity : list)
		{
			// The distance as a fraction of the radius: 0 at the centre, 1 at the edge. Anything
			// further out is skipped.
			double dis = entity.func_70011_f(x, y, z) / radius;
			if(dis > 1.0D)
			{
				continue;
			}
			double dx = entity.field_70165_t - x;
			// The push points from the centre to the entity's eyes, not to its feet.
			double dy = entity.field_70163_u + entity.func_70047_e() - y;
			double dz = entity.field_70161_v - z;
			double len = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
			// An entity whose eyes are exactly at the centre has no direction and is skipped,
			// which avoids dividing by zero.
			if(len == 0.0D)
			{
				continue;
			}
			// Impact falls from 1 at the centre to 0 at the edge. For example size 1 and an entity
			// at the centre: (1 + 1) / 2 * 8 * 1 + 1 = 9 damage before scaling.
			double impact = 1.0D - dis;
			if(entity == exploder)
			{
				if(!pushExploder)
				{
					continue;
				}
			}
			else if(hurtEntities)
			{
				// At the edge the impact is 0, which leaves 1 * damageScale. For size 2 halfway
				// out: (0.25 + 0.5) / 2 * 8 * 2 + 1 = 7.
				entity.func_70097_a(source, (float) (((impact * impact + impact) / 2.0D * 8.0D * size + 1.0D) * damageScale));
			}
			// The push does not grow with size: at most one block per tick at the centre, and
			// nothing at the edge.
			entity.field_70159_w += dx / len * impact;
			entity.field_70181_x += dy / len * impact;
			entity.field_70179_y += dz / len * impact;
			// A player's motion is the client's, so the server sends the change.
			if(entity instanceof EntityPlayer)
			{
				entity.field_70133_I = true;
			}
		}

		if(breakBlocks || flaming)
		{
			// The loops scan a cube of side 2r + 1 around the centre, which the test below trims
			// to a sphere of radius size + 0.5.
			int r = MathHelper.func_76123_f(size);
			int cX = MathHelper.func_76128_c(x), cY = MathHelper.func_76128_c(y), cZ = MathHelper.func_76128_c(z);
			for(int bX = cX - r; bX <= cX + r; bX++)
			{
				for(int bY = cY - r; bY <= cY + r; bY++)
				{
					for(int bZ = cZ - r; bZ <= cZ + r; bZ++)
					{
						// Cells outside the world's height are skipped.
						if(bY < 0 || bY > 255)
						{
							continue;
						}
						double oX = bX + 0.5D - x, oY = bY + 0.5D - y, oZ = bZ + 0.5D - z;
						double dis = Math.sqrt(oX * oX + oY * oY + oZ * oZ);
						if(dis > size + 0.5D)
						{
							continue;
						}
						Block block = world.func_147439_a(bX, bY, bZ);
						// Air, IBlockDamageable blocks and blocks with hardness -1 are never
						// broken here.
						if(breakBlocks && block != Blocks.field_150350_a && !(block instanceof IBlockDamageable) && block.func_149712_f(world, bX, bY, bZ) != -1.0F)
						{
							// The blast weakens with distance and varies a little from block to
							// block; each block uses up (resistance + 0.3) * 0.3 of it.
							double power = size * (1.0D - dis / (size + 0.5D)) * (0.7D + world.field_73012_v.nextFloat() * 0.6D);
							if((block.getExplosionResistance(exploder, world, bX, bY, bZ, x, y, z) + 0.3F) * 0.3F < power)
							{
								world.func_147468_f(bX, bY, bZ);
							}
						}
						// Fire goes on a third of the empty cells that stand on a block.
						if(flaming && world.func_147437_c(bX, bY, bZ) && !world.func_147437_c(bX, bY - 1, bZ) && world.field_73012_v.nextInt(3) == 0)
						{
							world.func_147449_b(bX, bY, bZ, Blocks.field_150480_ab);
						}
					}
				}
			}
		}
	}
}
