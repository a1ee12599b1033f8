package cylatec.blocks;

import java.util.Random;

import net.minecraft.block.material.Material;

/**
 * Glass of the dark world; like glass it breaks into nothing.
 */
public class DarkGlass extends GlassBlock
{
	public DarkGlass()
	{
		super(Material.field_151592_s, "mc3:darkglass");
		this.func_149711_c(0.3F);
		this.func_149672_a(field_149778_k);
	}

	@Override
	public int func_149745_a(Random rand)
	{
		// Always zero, so breaking the glass never yields an item.
		return 0;
	}
}
