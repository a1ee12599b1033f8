/** Stand-in for Thaumcraft's ConfigItems: only the members this mod calls. */
package thaumcraft.common.config;

import net.minecraft.item.Item;

public class ConfigItems
{
	/** The thaumometer; a plain Item made when this class is first used. */
	public static Item itemThaumometer = new Item();
}
