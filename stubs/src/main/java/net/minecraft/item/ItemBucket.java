/** Stand-in for Minecraft 1.7.10's ItemBucket: an empty bucket picks up still water/lava, a full one places its liquid block. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Moves water or lava between the world and the bucket stack.
 */
public class ItemBucket extends Item
{
	/** the liquid block held (air for the empty bucket) */
	public Block field_77876_a;

	public ItemBucket(Block contents)
	{
		this.field_77777_bU = 1;
		this.field_77876_a = contents;
		this.func_77637_a(CreativeTabs.field_78026_f);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		boolean empty = this.field_77876_a == Blocks.field_150350_a;
		// Forge posts a FillBucketEvent at this point, which a handler can cancel or answer with
		// its own result; this stub posts no event.
		MovingObjectPosition hit = this.func_77621_a(world, player, empty);
		if (hit == null || hit.field_72313_a != MovingObjectPosition.MovingObjectType.BLOCK)
		{
			return stack;
		}
		int x = hit.field_72311_b;
		int y = hit.field_72312_c;
		int z = hit.field_72309_d;
		if (!world.func_72962_a(player, x, y, z))
		{
			return stack;
		}
		if (empty)
		{
			if (!player.func_82247_a(x, y, z, hit.field_72310_e, stack))
			{
				return stack;
			}
			Material material = world.func_147439_a(x, y, z).func_149688_o();
			int meta = world.func_72805_g(x, y, z);
			if (material == Material.field_151586_h && meta == 0)
			{
				world.func_147468_f(x, y, z);
				return this.fill(stack, player, Items.field_151131_as);
			}
			if (material == Material.field_151587_i && meta == 0)
			{
				world.func_147468_f(x, y, z);
				return this.fill(stack, player, Items.field_151129_at);
			}
			return stack;
		}
		switch (hit.field_72310_e)
		{
			case 0: --y; break;
			case 1: ++y; break;
			case 2: --z; break;
			case 3: ++z; break;
			case 4: --x; break;
			case 5: ++x; break;
			default: break;
		}
		if (!player.func_82247_a(x, y, z, hit.field_72310_e, stack))
		{
			return stack;
		}
		if (this.func_77875_a(world, x, y, z) && !player.field_71075_bZ.field_75098_d)
		{
			return new ItemStack(Items.field_151133_ar);
		}
		return stack;
	}

	private ItemStack fill(ItemStack stack, EntityPlayer player, Item filled)
	{
		if (player.field_71075_bZ.field_75098_d)
		{
			return stack;
		}
		if (--stack.field_77994_a <= 0)
		{
			return new ItemStack(filled);
		}
		if (!player.field_71071_by.func_70441_a(new ItemStack(filled)))
		{
			player.func_71019_a(new ItemStack(filled, 1, 0), false);
		}
		return stack;
	}

	/** tryPlaceContainedLiquid: places the liquid into air or a non-solid block; false when blocked. */
	public boolean func_77875_a(World world, int x, int y, int z)
	{
		if (this.field_77876_a == Blocks.field_150350_a)
		{
			return false;
		}
		Material material = world.func_147439_a(x, y, z).func_149688_o();
		boolean solid = material.func_76220_a();
		if (!world.func_147437_c(x, y, z) && solid)
		{
			return false;
		}
		// Unlike Minecraft, which makes water fizz away in the Nether instead of placing it, this
		// stub always places the liquid.
		if (!world.field_72995_K && !solid && !material.func_76224_d())
		{
			world.func_147480_a(x, y, z, true);
		}
		world.func_147465_d(x, y, z, this.field_77876_a, 0, 3);
		return true;
	}
}
