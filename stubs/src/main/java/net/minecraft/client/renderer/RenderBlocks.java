/** Stand-in for Minecraft 1.7.10's RenderBlocks: only the members this mod's block renderers use. Nothing is drawn. */
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	public IBlockAccess field_147845_a;

	public RenderBlocks()
	{
	}

	public RenderBlocks(IBlockAccess world)
	{
		this.field_147845_a = world;
	}

	/** renderBlockAsItem: draws nothing here. */
	public void func_147800_a(Block block, int meta, float brightness)
	{
	}
}
