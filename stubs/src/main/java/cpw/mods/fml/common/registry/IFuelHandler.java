/** Stand-in for FML's IFuelHandler: only the members this mod calls. */
package cpw.mods.fml.common.registry;

import net.minecraft.item.ItemStack;

public interface IFuelHandler
{
	int getBurnTime(ItemStack fuel);
}
