/*
 * A material item that stacks to 64 and takes its texture name from the constructor; a beacon
 * accepts any stack of it as payment.
 */
package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemBeaconPayment extends Item {

	public ItemBeaconPayment(String icon) {
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
		this.func_111206_d(icon);
	}
	@Override
	public boolean isBeaconPayment(ItemStack stack)
	{
		return true;
	}
}
