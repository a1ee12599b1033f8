/** Stand-in for Minecraft 1.7.10's ItemSkull (mob heads, damage = skull type): only the members this mod uses. */
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;

/**
 * No onItemUse: unlike Minecraft, places no skulls.
 */
public class ItemSkull extends Item
{
	public static final String[] field_94587_a = new String[] {"skeleton", "wither", "zombie", "char", "creeper"};

	public ItemSkull()
	{
		this.func_77637_a(CreativeTabs.field_78031_c);
		this.func_77656_e(0);
		this.func_77627_a(true);
	}

	@Override
	public int func_77647_b(int damage)
	{
		return damage;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int type = stack.func_77960_j();
		if (type < 0 || type >= field_94587_a.length)
		{
			type = 0;
		}
		return super.func_77658_a() + "." + field_94587_a[type];
	}
}
