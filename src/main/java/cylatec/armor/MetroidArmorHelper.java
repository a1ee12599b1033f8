package cylatec.armor;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class MetroidArmorHelper
{
	/**
	 * True for a non-null stack whose item is a suit piece.
	 */
	public static boolean isMetroidArmor(ItemStack stack)
	{
		// A null stack gives false before the item is looked at.
		return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
	}

	/**
	 * As above, and the player's suit must also have energy left.
	 */
	public static boolean isMetroidArmor(ItemStack stack, EntityPlayer player)
	{
		// The item must also be a MetroidArmor, not just an IMetroidArmor, because the energy
		// check is cast to that class. Any other IMetroidArmor gives false.
		return isMetroidArmor(stack) && stack.func_77973_b() instanceof MetroidArmor && ((MetroidArmor) stack.func_77973_b()).hasEnergy(player);
	}
}
