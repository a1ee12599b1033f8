/** Stand-in for Minecraft 1.7.10's BlockStaticLiquid: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class BlockStaticLiquid extends BlockLiquid
{
	protected BlockStaticLiquid(Material material)
	{
		super(material);
		this.func_149675_a(false);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (world.func_147439_a(x, y, z) == this)
		{
			// a change next to still liquid lets it flow again
			Block flowing = this.flowingBlock();
			// Unlike Minecraft, skips BlockLiquid's neighbour check.
			world.func_147465_d(x, y, z, flowing, world.func_72805_g(x, y, z), 2);
			world.func_147464_a(x, y, z, flowing, flowing.func_149738_a(world));
		}
	}
}
