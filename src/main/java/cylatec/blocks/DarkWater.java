package cylatec.blocks;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

/**
 * The dark world's water: flows and fills like water.
 */
public class DarkWater extends BlockFluidClassic
{
	public DarkWater(Fluid fluid)
	{
		// The fluid comes from the caller; this block only adds its texture.
		super(fluid, Material.field_151586_h);
		this.func_149658_d("mc3:darkwater");
	}
}
