/*
 * Registers both fluids with Forge first, then builds a block for each fluid, then a bucket item
 * from each block, and last pairs each filled bucket with the empty one. Each step uses what the
 * step before made, so the order matters: a block needs its registered fluid, a bucket needs its
 * block, and a container entry needs its bucket item.
 */
package cylatec.init;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.blocks.DarkWater;
import cylatec.blocks.PhazonLiquid;
import cylatec.items.DarkWaterBucket;
import cylatec.items.PhazonBucket;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;

/**
 * The mod's fluids (dark water and liquid phazon), their blocks and their buckets. Everything stays
 * null until init() runs; MC3Blocks.init calls it.
 */
public class MC3Fluids
{
	public static Fluid darkWater, phazon;
	public static Block waterDark, phazonLiquid;
	public static Item darkWaterBucket, phazonBucket;

	public static void init()
	{
		darkWater = new Fluid("darkwater");
		FluidRegistry.registerFluid(darkWater);
		phazon = new Fluid("phazon");
		FluidRegistry.registerFluid(phazon);

		waterDark = new DarkWater(darkWater).func_149663_c("darkwater");
		GameRegistry.registerBlock(waterDark, "darkwater");
		phazonLiquid = new PhazonLiquid(phazon).func_149663_c("phazonliquid");
		GameRegistry.registerBlock(phazonLiquid, "phazonliquid");

		// Each bucket is built on its fluid's block and names Items.field_151133_ar as the item
		// left after use.
		darkWaterBucket = new DarkWaterBucket(waterDark).func_77655_b("darkwaterbucket").func_77642_a(Items.field_151133_ar);
		GameRegistry.registerItem(darkWaterBucket, "darkwaterbucket");
		phazonBucket = new PhazonBucket(phazonLiquid).func_77655_b("phazonbucket").func_77642_a(Items.field_151133_ar);
		GameRegistry.registerItem(phazonBucket, "phazonbucket");

		// Registers the filled bucket as holding this fluid and emptying to Items.field_151133_ar,
		// so Forge's fluid container handling can fill and drain it.
		FluidContainerRegistry.registerFluidContainer(darkWater, new ItemStack(darkWaterBucket), new ItemStack(Items.field_151133_ar));
		FluidContainerRegistry.registerFluidContainer(phazon, new ItemStack(phazonBucket), new ItemStack(Items.field_151133_ar));
	}
}
