/** Stand-in for Minecraft 1.7.10's TileEntityFurnace: only the members this mod calls (the fuel table). */
package net.minecraft.tileentity;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity
{
	/** getItemBurnTime: ticks a stack of this item burns for; 0 if it is no fuel */
	public static int func_145952_a(ItemStack stack)
	{
		if (stack == null)
		{
			return 0;
		}
		Item item = stack.func_77973_b();
		Block block = Block.func_149634_a(item);
		// This stub has none of the game's cases for wooden slabs, coal blocks or wooden tools.
		if (block != null && block != Blocks.field_150350_a)
		{
			if (block.func_149688_o() == Material.field_151575_d)
			{
				return 300;
			}
		}
		if (item == Items.field_151055_y) return 100;
		if (item == Items.field_151044_h) return 1600;
		if (item == Items.field_151129_at) return 20000;
		if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
		if (item == Items.field_151072_bj) return 2400;
		return GameRegistry.getFuelValue(stack);
	}

	public static boolean func_145954_b(ItemStack stack)
	{
		return func_145952_a(stack) > 0;
	}
}
