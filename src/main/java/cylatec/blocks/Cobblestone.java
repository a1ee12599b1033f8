package cylatec.blocks;

import net.minecraft.block.material.Material;

/**
 * A cobblestone of the mod with the given texture; the matching Stone drops it.
 */
public class Cobblestone extends SimpleBlock
{
	public Cobblestone(String texture)
	{
		// The texture decides which cobblestone this is; the class adds no behaviour.
		super(Material.field_151576_e, texture, 2.0F, 10.0F, field_149769_e);
	}
}
