package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.BlockFalling;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;

/**
 * Gravel of the dark world: it falls, and like gravel drops flint one time in ten (more with
 * fortune).
 */
public class DarkGravel extends BlockFalling
{
	public DarkGravel()
	{
		super(Material.field_151595_p);
		this.func_149658_d("mc3:darkgravel");
		this.func_149711_c(0.6F);
		this.func_149672_a(field_149767_g);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// The clamp keeps the bound positive: fortune 4 would give 10 - 12 = -2, and nextInt
		// throws for that.
		if(fortune > 3) fortune = 3;
		// The chance of flint is 1 in 10 at fortune 0, 1 in 7 at fortune 1 and 1 in 4 at fortune
		// 2. At fortune 3 the bound is 1, so flint always drops.
		return rand.nextInt(10 - fortune * 3) == 0 ? Items.field_151145_ak : Item.func_150898_a(this);
	}
}
