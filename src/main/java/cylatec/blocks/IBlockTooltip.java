package cylatec.blocks;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * A block whose item shows extra tooltip lines. MC3Blocks.addBlock registers such a block with
 * ItemBlockTooltip, which hands its tooltip list here.
 */
public interface IBlockTooltip
{
	/**
	 * Adds lines to the item's tooltip list. advanced is true when extended tooltips are shown.
	 */
	public void addTooltip(ItemStack stack, EntityPlayer player, List list, boolean advanced);
}
