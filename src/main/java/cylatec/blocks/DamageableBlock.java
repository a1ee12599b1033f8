package cylatec.blocks;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import cylatec.api.block.IBlockDamageable;
import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block only a certain weapon breaks: it is destroyed when damaged with a damage type carrying
 * every bit of its own type (0 for the beam block: any shot). Hands and explosions do not break it
 * outside creative mode. With meta 1 it is a group block: destroying it destroys the group blocks
 * of its kind joined to it as well. It can imitate another block (TileEntityImitation); the x-ray
 * and dark visors show what it really is.
 */
public class DamageableBlock extends ImitationBlock implements IBlockDamageable
{
	/**
	 * Most blocks a group destroys at once.
	 */
	public static final int GROUP_LIMIT = 4096;

	/**
	 * A bit mask. The block breaks only to damage types that contain all of these bits.
	 */
	public final int type;

	public DamageableBlock(String texture, int type)
	{
		super(Material.field_151576_e, texture);
		this.type = type;
		this.func_149722_s();
		this.func_149752_b(6000000.0F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityImitation();
	}

	/**
	 * Example: type 6 (binary 110) is broken by damage 7, since 7 & 6 = 6. It is not broken by
	 * damage 2, since 2 & 6 = 2. With type 0 every damage type passes.
	 */
	public boolean isDamagedBy(int damageType)
	{
		return (damageType & type) == type;
	}

	@Override
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase thrower)
	{
		if(world.field_72995_K || !isDamagedBy(damageType)) return;
		// Any meta other than 1 is a single block, so only this position is removed.
		if(world.func_72805_g(x, y, z) != 1)
		{
			world.func_147468_f(x, y, z);
			return;
		}
		// Breadth first over the face-joined group blocks of this kind.
		Deque<int[]> queue = new ArrayDeque<int[]>();
		queue.add(new int[] {x, y, z});
		int count = 0;
		// Stops after GROUP_LIMIT removals, so a very large group may be left partly standing.
		while(!queue.isEmpty() && count < GROUP_LIMIT)
		{
			int[] pos = queue.poll();
			// A position can be queued more than once. This check skips it once it has been
			// removed, and it also skips other blocks, other kinds and meta-0 blocks.
			if(world.func_147439_a(pos[0], pos[1], pos[2]) != this || world.func_72805_g(pos[0], pos[1], pos[2]) != 1) continue;
			world.func_147468_f(pos[0], pos[1], pos[2]);
			count++;
			queue.add(new int[] {pos[0] + 1, pos[1], pos[2]});
			queue.add(new int[] {pos[0] - 1, pos[1], pos[2]});
			queue.add(new int[] {pos[0], pos[1] + 1, pos[2]});
			queue.add(new int[] {pos[0], pos[1] - 1, pos[2]});
			queue.add(new int[] {pos[0], pos[1], pos[2] + 1});
			queue.add(new int[] {pos[0], pos[1], pos[2] - 1});
		}
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Every meta other than 1 maps to 0, so only the single and group forms exist as items.
		return meta == 1 ? 1 : 0;
	}

	/**
	 * Lists the single block (meta 0) and the group block (meta 1).
	 */
	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
