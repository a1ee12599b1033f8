package cylatec.api.item;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Armor that supplies its own picture for the upgrades screen. Null means no picture.
 */
public interface IStatusArmor
{
	/**
	 * Asked per stack, so one item can show different pictures for different stacks.
	 */
	public ResourceLocation getStatusTex(ItemStack stack);
}
