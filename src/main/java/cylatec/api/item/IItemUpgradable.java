package cylatec.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * An item whose stacks carry upgrades by key. The player may be null where a caller has none.
 */
public interface IItemUpgradable
{
	/**
	 * Beam and visor ids serve as upgrade keys; see Type.hasUpgrade.
	 */
	public boolean hasUpgrade(ItemStack stack, String upgrade, EntityPlayer player);

	/**
	 * Returns true if the upgrade was added; a stack that already has it returns false.
	 */
	public boolean applyUpgrade(ItemStack stack, String upgrade, EntityPlayer player);

	public void removeUpgrade(ItemStack stack, String upgrade, EntityPlayer player);

	/**
	 * An upgrade can be owned yet switched off; Type.hasUpgrade needs this and hasUpgrade both
	 * true.
	 */
	public boolean upgradeEnabled(ItemStack stack, String upgrade, EntityPlayer player);

	public void setEnabled(ItemStack stack, String upgrade, EntityPlayer player, boolean enabled);
}
