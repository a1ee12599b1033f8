/** Stand-in for Minecraft 1.7.10's BlockSand: only the members this mod calls. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSand extends BlockFalling
{
	public BlockSand()
	{
		super(Material.field_151595_p);
	}
}
