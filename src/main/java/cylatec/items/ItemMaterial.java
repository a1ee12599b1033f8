/*
 * A plain item that stacks to 64, sits in a vanilla creative tab and takes its texture name from
 * the constructor.
 */
package cylatec.items;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.item.Item;

public class ItemMaterial  extends Item
{

	public ItemMaterial(String icon)
    {
        super();
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.field_78035_l);
        this.func_111206_d(icon);
    }
}
