/*
 * The shapeless counterpart of ShapedOreSuitRecipe. The base ShapelessRecipes builds the output,
 * which then takes on the field_77990_d of the first grid stack of the given item via
 * Util.mergeTags. Ingredients come as a plain List, and no ore dictionary is involved.
 */
package cylatec;

import java.util.List;

import cylatec.utils.Util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;

public class ShapelessOreSuitRecipe extends ShapelessRecipes 
{
	/**
	 * Stacks of this item are the source whose field_77990_d is copied into the result.
	 */
	public final Item item;
	
	public ShapelessOreSuitRecipe(Item item, ItemStack result, List recipe) 
	{
		super(result, recipe);
		this.item = item;
	}
	
	@Override
	public ItemStack func_77572_b(InventoryCrafting crafting)
    {
        ItemStack stack = super.func_77572_b(crafting);
        //Find first matching suit
        {
            ItemStack source = null;
            boolean run = true;
            // Although the recipe is shapeless, the search still walks the 3 by 3 grid row by row,
            // left to right. So with two matching stacks, the one in the earlier row, or further
            // left in the same row, is used.
            for (int iY = 0; run && iY < 3; iY++)
            {
                for (int iX = 0; iX < 3; iX++)
                {
                	ItemStack itemstack = crafting.func_70463_b(iX, iY);
                	
                	if (itemstack != null && itemstack.func_77973_b() == item)
                    {
                    	source = itemstack;
                    	run = false;
                    	break;
                    }
                }
            }
            if (source != null) 
            {
            	// Without a match, the output stays exactly as the base class built it.
            	stack.field_77990_d = Util.mergeTags(stack.field_77990_d, source.field_77990_d);
            }
        }
        
        return stack;
    }
}
