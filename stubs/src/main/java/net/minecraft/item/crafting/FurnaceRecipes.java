/** Stand-in for Minecraft 1.7.10's FurnaceRecipes: input stack (damage 32767 = any) to smelted result and experience. */
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
	private static final FurnaceRecipes field_77606_a = new FurnaceRecipes();
	/**
	 * Starts empty; Minecraft's constructor registers the vanilla smelting recipes.
	 */
	private final Map<ItemStack, ItemStack> field_77604_b = new HashMap<ItemStack, ItemStack>();
	private final Map<ItemStack, Float> field_77605_c = new HashMap<ItemStack, Float>();

	/** smelting: the instance */
	public static FurnaceRecipes func_77602_a()
	{
		return field_77606_a;
	}

	/** func_151393_a: smelting any metadata of a block's item */
	public void func_151393_a(Block input, ItemStack output, float experience)
	{
		this.func_151396_a(Item.func_150898_a(input), output, experience);
	}

	/** func_151396_a: smelting any damage of an item */
	public void func_151396_a(Item input, ItemStack output, float experience)
	{
		this.func_151394_a(new ItemStack(input, 1, 32767), output, experience);
	}

	/** func_151394_a: smelting a stack */
	public void func_151394_a(ItemStack input, ItemStack output, float experience)
	{
		this.field_77604_b.put(input, output);
		this.field_77605_c.put(output, Float.valueOf(experience));
	}

	/** getSmeltingResult: null when nothing smelts from the stack. */
	public ItemStack func_151395_a(ItemStack input)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : this.field_77604_b.entrySet())
		{
			if (this.func_151397_a(input, entry.getKey()))
			{
				return entry.getValue();
			}
		}
		return null;
	}

	private boolean func_151397_a(ItemStack input, ItemStack key)
	{
		return key.func_77973_b() == input.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == input.func_77960_j());
	}

	public Map func_77599_b()
	{
		return this.field_77604_b;
	}

	/** func_151398_c: experience for a result */
	public float func_151398_c(ItemStack output)
	{
		for (Map.Entry<ItemStack, Float> entry : this.field_77605_c.entrySet())
		{
			if (this.func_151397_a(output, entry.getKey()))
			{
				return entry.getValue().floatValue();
			}
		}
		return 0.0F;
	}
}
