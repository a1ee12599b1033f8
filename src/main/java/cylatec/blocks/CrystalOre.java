package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

/**
 * Ore that drops crystals rather than itself, one plus up to fortune more.
 */
public abstract class CrystalOre extends Block
{
	public CrystalOre(String texture)
	{
		super(Material.field_151576_e);
		this.func_149658_d(texture);
		this.func_149711_c(3.0F);
		this.func_149752_b(5.0F);
		this.func_149672_a(field_149769_e);
	}

	/**
	 * The crystal item this ore drops.
	 */
	public abstract Item getCrystal();

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return getCrystal();
	}

	@Override
	public int func_149679_a(int fortune, Random rand)
	{
		// Examples: fortune 0 gives 1 crystal, and fortune 3 gives 1 to 4 crystals. Without
		// fortune the result is always exactly one.
		return fortune > 0 ? 1 + rand.nextInt(fortune + 1) : 1;
	}
}
