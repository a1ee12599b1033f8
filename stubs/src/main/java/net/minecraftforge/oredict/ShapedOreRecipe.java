/**
 * Stand-in for Forge 1.7.10's ShapedOreRecipe: like a shaped recipe, but a key may name an ore (any stack registered
 * under it matches). Arguments: optional Boolean mirrored, pattern rows (Strings or one String[]), then Character and
 * ItemStack / Item / Block / ore name pairs.
 */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe
{
	protected static final int MAX_CRAFT_GRID_WIDTH = 3;
	protected static final int MAX_CRAFT_GRID_HEIGHT = 3;

	protected ItemStack output = null;
	/** width*height entries: null, an ItemStack, or the live ore list (ArrayList of ItemStack) */
	protected Object[] input = null;
	protected int width = 0;
	protected int height = 0;
	protected boolean mirrored = true;

	public ShapedOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapedOreRecipe(ItemStack result, Object... recipe)
	{
		this.output = result.func_77946_l();
		int index = 0;
		// Forge also accepts a nested Object[] right after the Boolean and reads the recipe from
		// it. Here that array is not a String[] or String, so it reaches the key loop, where the
		// Character cast throws ClassCastException.
		if (recipe[index] instanceof Boolean)
		{
			this.mirrored = ((Boolean) recipe[index]).booleanValue();
			index++;
		}
		StringBuilder shape = new StringBuilder();
		if (recipe[index] instanceof String[])
		{
			for (String row : (String[]) recipe[index++])
			{
				this.width = row.length();
				shape.append(row);
				this.height++;
			}
		}
		else
		{
			while (index < recipe.length && recipe[index] instanceof String)
			{
				String row = (String) recipe[index++];
				this.width = row.length();
				shape.append(row);
				this.height++;
			}
		}
		if (this.width * this.height != shape.length())
		{
			throw new RuntimeException("Invalid shaped ore recipe: rows of different lengths for " + this.output);
		}
		Map<Character, Object> keys = new HashMap<Character, Object>();
		for (; index < recipe.length; index += 2)
		{
			Character key = (Character) recipe[index];
			Object value = recipe[index + 1];
			if (value instanceof ItemStack)
			{
				keys.put(key, ((ItemStack) value).func_77946_l());
			}
			else if (value instanceof Item)
			{
				keys.put(key, new ItemStack((Item) value));
			}
			else if (value instanceof Block)
			{
				keys.put(key, new ItemStack((Block) value, 1, OreDictionary.WILDCARD_VALUE));
			}
			else if (value instanceof String)
			{
				keys.put(key, OreDictionary.getOres((String) value));
			}
			else
			{
				throw new RuntimeException("Invalid shaped ore recipe: unknown ingredient " + value + " for " + this.output);
			}
		}
		this.input = new Object[this.width * this.height];
		for (int i = 0; i < this.input.length; i++)
		{
			this.input[i] = keys.get(Character.valueOf(shape.charAt(i)));
		}
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return this.input.length;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.output;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= MAX_CRAFT_GRID_WIDTH - this.width; x++)
		{
			for (int y = 0; y <= MAX_CRAFT_GRID_HEIGHT - this.height; y++)
			{
				if (this.checkMatch(grid, x, y, false))
				{
					return true;
				}
				if (this.mirrored && this.checkMatch(grid, x, y, true))
				{
					return true;
				}
			}
		}
		return false;
	}

	/** The pattern placed at (startX, startY), mirrored or not, with nothing else in the grid. */
	protected boolean checkMatch(InventoryCrafting grid, int startX, int startY, boolean mirror)
	{
		for (int x = 0; x < MAX_CRAFT_GRID_WIDTH; x++)
		{
			for (int y = 0; y < MAX_CRAFT_GRID_HEIGHT; y++)
			{
				int px = x - startX;
				int py = y - startY;
				Object wanted = null;
				if (px >= 0 && py >= 0 && px < this.width && py < this.height)
				{
					wanted = this.input[(mirror ? this.width - px - 1 : px) + py * this.width];
				}
				ItemStack found = grid.func_70463_b(x, y);
				if (!matches(wanted, found))
				{
					return false;
				}
			}
		}
		return true;
	}

	static boolean matches(Object wanted, ItemStack found)
	{
		if (wanted instanceof ItemStack)
		{
			return OreDictionary.itemMatches((ItemStack) wanted, found, false);
		}
		if (wanted instanceof List)
		{
			if (found == null)
			{
				return false;
			}
			for (Object ore : (List) wanted)
			{
				if (OreDictionary.itemMatches((ItemStack) ore, found, false))
				{
					return true;
				}
			}
			return false;
		}
		return found == null;
	}

	public ShapedOreRecipe setMirrored(boolean mirror)
	{
		this.mirrored = mirror;
		return this;
	}

	/** The pattern entries (null, ItemStack or ore list). */
	public Object[] getInput()
	{
		return this.input;
	}
}
