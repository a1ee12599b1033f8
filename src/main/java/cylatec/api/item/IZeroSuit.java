/*
 * Lets an item report whether a stack counts as a zero suit for a player.
 */
package cylatec.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IZeroSuit
{
	public boolean isZeroSuit(ItemStack stack, EntityPlayer player);
}
