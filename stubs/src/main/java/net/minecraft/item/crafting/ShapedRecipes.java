/**
 * Stand-in for Minecraft 1.7.10's ShapedRecipes: a width x height pattern of stacks (null = empty, damage 32767 = any)
 * placed anywhere in a 3x3 grid, also mirrored left-right.
 */
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Unlike Minecraft's ShapedRecipes, this stub has no func_92100_c switch to copy the NBT of a grid
 * stack onto the result, so getCraftingResult always returns a plain copy of the output.
 */
public class ShapedRecipes implements IRecipe
{
	public final int field_77576_b;
	public final int field_77577_c;
	public final ItemStack[] field_77574_d;
	public ItemStack field_77575_e;

	public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output)
	{
		this.field_77576_b = width;
		this.field_77577_c = height;
		this.field_77574_d = items;
		this.field_77575_e = output;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_77575_e;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		for (int x = 0; x <= 3 - this.field_77576_b; x++)
		{
			for (int y = 0; y <= 3 - this.field_77577_c; y++)
			{
				if (this.func_77573_a(grid, x, y, true) || this.func_77573_a(grid, x, y, false))
				{
					return true;
				}
			}
		}
		return false;
	}

	/** checkMatch: the pattern placed at (offsetX, offsetY), mirrored or not, and nothing else in the grid. */
	private boolean func_77573_a(InventoryCrafting grid, int offsetX, int offsetY, boolean mirror)
	{
		for (int x = 0; x < 3; x++)
		{
			for (int y = 0; y < 3; y++)
			{
				int px = x - offsetX;
				int py = y - offsetY;
				ItemStack wanted = null;
				if (px >= 0 && py >= 0 && px < this.field_77576_b && py < this.field_77577_c)
				{
					wanted = this.field_77574_d[(mirror ? this.field_77576_b - px - 1 : px) + py * this.field_77576_b];
				}
				ItemStack found = grid.func_70463_b(x, y);
				if (found == null && wanted == null)
				{
					continue;
				}
				if (found == null || wanted == null)
				{
					return false;
				}
				if (wanted.func_77973_b() != found.func_77973_b())
				{
					return false;
				}
				if (wanted.func_77960_j() != 32767 && wanted.func_77960_j() != found.func_77960_j())
				{
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.func_77571_b().func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return this.field_77576_b * this.field_77577_c;
	}
}
