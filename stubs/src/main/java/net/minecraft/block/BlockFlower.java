/** Stand-in for Minecraft 1.7.10's BlockFlower: only the members this mod calls. */
package net.minecraft.block;

public class BlockFlower extends BlockBush
{
	/**
	 * The type argument is ignored, unlike Minecraft.
	 */
	protected BlockFlower(int type)
	{
		super(net.minecraft.block.material.Material.field_151585_k);
	}
}
