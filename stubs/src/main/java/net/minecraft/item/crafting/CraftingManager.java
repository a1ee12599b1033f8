/** Stand-in for Minecraft 1.7.10's CraftingManager: the list of crafting recipes and the lookup of the recipe a grid matches. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class CraftingManager
{
	private static final CraftingManager field_77598_a = new CraftingManager();
	/**
	 * Starts empty; Minecraft's constructor fills it with the vanilla recipes.
	 */
	private final List field_77597_b = new ArrayList();

	public static final CraftingManager func_77594_a()
	{
		return field_77598_a;
	}

	/**
	 * addRecipe (shaped): pattern rows as Strings (or one String[]), then pairs of a Character and an ItemStack / Item /
	 * Block (a Block means any metadata).
	 */
	public ShapedRecipes func_92103_a(ItemStack output, Object... recipe)
	{
		int index = 0;
		int width = 0;
		int height = 0;
		StringBuilder pattern = new StringBuilder();
		if (recipe[index] instanceof String[])
		{
			for (String row : (String[]) recipe[index++])
			{
				height++;
				width = row.length();
				pattern.append(row);
			}
		}
		else
		{
			while (recipe[index] instanceof String)
			{
				String row = (String) recipe[index++];
				height++;
				width = row.length();
				pattern.append(row);
			}
		}
		Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
		for (; index < recipe.length; index += 2)
		{
			Character key = (Character) recipe[index];
			Object value = recipe[index + 1];
			ItemStack stack = null;
			if (value instanceof Item)
			{
				stack = new ItemStack((Item) value);
			}
			else if (value instanceof Block)
			{
				stack = new ItemStack((Block) value, 1, 32767);
			}
			else if (value instanceof ItemStack)
			{
				stack = (ItemStack) value;
			}
			keys.put(key, stack);
		}
		ItemStack[] items = new ItemStack[width * height];
		for (int i = 0; i < width * height; i++)
		{
			char c = pattern.charAt(i);
			items[i] = keys.containsKey(c) ? keys.get(c).func_77946_l() : null;
		}
		ShapedRecipes shaped = new ShapedRecipes(width, height, items, output);
		this.field_77597_b.add(shaped);
		return shaped;
	}

	/** addShapelessRecipe: ItemStack / Item / Block ingredients. */
	public void func_77596_b(ItemStack output, Object... recipe)
	{
		List items = new ArrayList();
		for (Object ingredient : recipe)
		{
			if (ingredient instanceof ItemStack)
			{
				items.add(((ItemStack) ingredient).func_77946_l());
			}
			else if (ingredient instanceof Item)
			{
				items.add(new ItemStack((Item) ingredient));
			}
			else if (ingredient instanceof Block)
			{
				items.add(new ItemStack((Block) ingredient));
			}
			else
			{
				throw new RuntimeException("Invalid shapeless recipe!");
			}
		}
		this.field_77597_b.add(new ShapelessRecipes(output, items));
	}

	/**
	 * findMatchingRecipe: the result of the first recipe the grid matches; two damaged pieces of one repairable item combine
	 * into one with their durability added (plus 5% of the maximum).
	 */
	public ItemStack func_82787_a(InventoryCrafting grid, World world)
	{
		ItemStack first = null;
		ItemStack second = null;
		int count = 0;
		for (int i = 0; i < grid.func_70302_i_(); i++)
		{
			ItemStack stack = grid.func_70301_a(i);
			if (stack != null)
			{
				if (count == 0)
				{
					first = stack;
				}
				else if (count == 1)
				{
					second = stack;
				}
				count++;
			}
		}
		if (count == 2 && first.func_77973_b() == second.func_77973_b() && first.field_77994_a == 1 && second.field_77994_a == 1 && first.func_77973_b().isRepairable())
		{
			Item item = first.func_77973_b();
			int max = item.func_77612_l();
			int left = (max - first.func_77952_i()) + (max - second.func_77952_i()) + max * 5 / 100;
			int damage = max - left;
			return new ItemStack(item, 1, damage < 0 ? 0 : damage);
		}
		for (Object object : this.field_77597_b)
		{
			IRecipe recipe = (IRecipe) object;
			if (recipe.func_77569_a(grid, world))
			{
				return recipe.func_77572_b(grid);
			}
		}
		return null;
	}

	public List func_77592_b()
	{
		return this.field_77597_b;
	}
}
