/** Stand-in for Minecraft 1.7.10's ShapelessRecipes: a list of stacks (damage 32767 = any) in any arrangement, nothing more. */
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe
{
	public final ItemStack field_77580_a;
	public final List field_77579_b;

	public ShapelessRecipes(ItemStack output, List items)
	{
		this.field_77580_a = output;
		this.field_77579_b = items;
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.field_77580_a;
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		List remaining = new ArrayList(this.field_77579_b);
		for (int row = 0; row < 3; row++)
		{
			for (int column = 0; column < 3; column++)
			{
				ItemStack found = grid.func_70463_b(column, row);
				if (found == null)
				{
					continue;
				}
				boolean matched = false;
				for (int i = 0; i < remaining.size(); i++)
				{
					ItemStack wanted = (ItemStack) remaining.get(i);
					if (found.func_77973_b() == wanted.func_77973_b() && (wanted.func_77960_j() == 32767 || found.func_77960_j() == wanted.func_77960_j()))
					{
						remaining.remove(i);
						matched = true;
						break;
					}
				}
				if (!matched)
				{
					return false;
				}
			}
		}
		return remaining.isEmpty();
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.field_77580_a.func_77946_l();
	}

	@Override
	public int func_77570_a()
	{
		return this.field_77579_b.size();
	}
}
