/*
 * Lets a block supply its item's tooltip by passing on the stack, player, line list and advanced
 * flag.
 */
package cylatec.items;

import java.util.List;

import cylatec.blocks.IBlockTooltip;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/**
 * Item of a block implementing IBlockTooltip: the block writes the tooltip lines.
 */
public class ItemBlockTooltip extends ItemBlock
{
	public ItemBlockTooltip(Block block)
	{
		super(block);
	}

	@SuppressWarnings({"rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// A block without IBlockTooltip adds nothing, so the list stays as the caller passed it.
		if(this.field_150939_a instanceof IBlockTooltip)
			((IBlockTooltip)this.field_150939_a).addTooltip(stack, player, list, advanced);
	}
}
