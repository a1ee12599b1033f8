/** Stand-in for Minecraft 1.7.10's BlockLiquid: only the members this mod calls. */
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class BlockLiquid extends Block
{
	protected BlockLiquid(Material material)
	{
		super(material);
		this.func_149675_a(true);
	}

	public static float func_149801_b(int meta)
	{
		if (meta >= 8)
		{
			meta = 0;
		}
		return (meta + 1) / 9.0F;
	}

	/** getEffectiveFlowDecay: the level at a position, -1 if it holds another material */
	protected int func_149798_e(World world, int x, int y, int z)
	{
		// Falling liquid (8 or more) comes back unchanged here, whereas Minecraft's effective
		// level counts it as 0.
		return world.func_147439_a(x, y, z).func_149688_o() == this.field_149764_J ? world.func_72805_g(x, y, z) : -1;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149678_a(int meta, boolean hitIfLiquid)
	{
		return hitIfLiquid && meta == 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public int func_149645_b()
	{
		return 4;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return null;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	@Override
	public int func_149738_a(World world)
	{
		// Lava waits 30 ticks even in the Nether here, where Minecraft uses 10.
		return this.field_149764_J == Material.field_151586_h ? 5 : 30;
	}

	@Override
	public int func_149701_w()
	{
		return this.field_149764_J == Material.field_151586_h ? 1 : 0;
	}

	/** the flowing block of this liquid */
	protected Block flowingBlock()
	{
		return Block.func_149729_e(this instanceof BlockDynamicLiquid ? Block.func_149682_b(this) : Block.func_149682_b(this) - 1);
	}

	/** the still block of this liquid */
	protected Block stillBlock()
	{
		return Block.func_149729_e(this instanceof BlockStaticLiquid ? Block.func_149682_b(this) : Block.func_149682_b(this) + 1);
	}
}
