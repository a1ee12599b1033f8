/** Stand-in for Galacticraft's API IArmorGravity: only the members this mod calls. */
package micdoodle8.mods.galacticraft.api.item;

import net.minecraft.entity.player.EntityPlayer;

public interface IArmorGravity
{
	/** How strongly (0-100) the armor cancels low gravity for the player. */
	int gravityOverrideIfLow(EntityPlayer player);

	/** How strongly (0-100) the armor cancels high gravity for the player. */
	int gravityOverrideIfHigh(EntityPlayer player);
}
