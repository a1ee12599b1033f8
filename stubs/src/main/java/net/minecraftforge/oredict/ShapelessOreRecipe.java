/** Stand-in for Forge 1.7.10's ShapelessOreRecipe: ingredients (ItemStack / Item / Block / ore name) in any arrangement. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe
{
	protected ItemStack output = null;
	/** ItemStacks and live ore lists */
	protected ArrayList<Object> input = new ArrayList<Object>();

	public ShapelessOreRecipe(Block result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(Item result, Object... recipe)
	{
		this(new ItemStack(result), recipe);
	}

	public ShapelessOreRecipe(ItemStack result, Object... recipe)
	{
		this.output = result.func_77946_l();
		for (Object ingredient : recipe)
		{
			if (ingredient instanceof ItemStack)
			{
				this.input.add(((ItemStack) ingredient).func_77946_l());
			}
			else if (ingredient instanceof Item)
			{
				this.input.add(new ItemStack((Item) ingredient));
			}
			else if (ingredient instanceof Block)
			{
				this.input.add(new ItemStack((Block) ingredient));
			}
			else if (ingredient instanceof String)
			{
				this.input.add(OreDictionary.getOres((String) ingredient));
			}
			else
			{
				throw new RuntimeException("Invalid shapeless ore recipe: unknown ingredient " + ingredient + " for " + this.output);
			}
		}
	}

	@Override
	public int func_77570_a()
	{
		return this.input.size();
	}

	@Override
	public ItemStack func_77571_b()
	{
		return this.output;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting grid)
	{
		return this.output.func_77946_l();
	}

	@Override
	public boolean func_77569_a(InventoryCrafting grid, World world)
	{
		ArrayList<Object> required = new ArrayList<Object>(this.input);
		for (int i = 0; i < grid.func_70302_i_(); i++)
		{
			ItemStack found = grid.func_70301_a(i);
			if (found == null)
			{
				continue;
			}
			boolean matched = false;
			Iterator<Object> it = required.iterator();
			while (it.hasNext())
			{
				if (ShapedOreRecipe.matches(it.next(), found))
				{
					it.remove();
					matched = true;
					break;
				}
			}
			if (!matched)
			{
				return false;
			}
		}
		return required.isEmpty();
	}

	/** The ingredients (ItemStacks and ore lists). */
	public ArrayList<Object> getInput()
	{
		return this.input;
	}
}
