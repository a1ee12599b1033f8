package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A dirt of the mod with the given texture (scorched and dark dirt).
 */
public class Dirt extends Block
{
	public Dirt(String texture)
	{
		super(Material.field_151578_c);
		// The texture passed in decides which dirt this is.
		this.func_149658_d(texture);
		this.func_149711_c(0.5F);
		this.func_149672_a(field_149767_g);
	}
}
