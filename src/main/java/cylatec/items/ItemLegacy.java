/*
 * A plain item that stacks to 64, sits in the legacy creative tab and takes its texture name from
 * the constructor.
 */
package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;

public class ItemLegacy extends Item
{

	public ItemLegacy(String icon)
    {
        super();
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
        this.func_111206_d(icon);
    }
}
