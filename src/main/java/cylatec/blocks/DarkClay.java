package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Clay of the dark world; it breaks into four clay balls like vanilla clay.
 */
public class DarkClay extends Block
{
	public DarkClay()
	{
		super(Material.field_151571_B);
		this.func_149658_d("mc3:darkclay");
		this.func_149711_c(0.6F);
		this.func_149672_a(field_149767_g);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Always drops four clay balls; fortune does not change the count.
		return Items.field_151119_aD;
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 4;
	}
}
