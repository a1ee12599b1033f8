package cylatec.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A plain full block of the mod with one texture, hardness, resistance and step sound.
 */
public class SimpleBlock extends Block
{
	/**
	 * All settings are applied here, so subclasses such as SteelBlock only pick the values.
	 */
	public SimpleBlock(Material material, String texture, float hardness, float resistance, Block.SoundType sound)
	{
		super(material);
		this.func_149658_d(texture);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(sound);
	}
}
