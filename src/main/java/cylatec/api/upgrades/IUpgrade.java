/*
 * Contract for an upgrade that is applied to a player or to an item stack, and can be checked,
 * removed and toggled. Each method takes the player and an optional target stack, which may be
 * null. The shown implementations answer either from the player's four armor slots or by passing a
 * key to the stack's IItemUpgradable item.
 */
package cylatec.api.upgrades;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IUpgrade {
	
	public boolean isApplicable(EntityPlayer player, @Nullable ItemStack output);
	
	//If the upgrade applies successfully, it will return true
	public boolean tryAdd(EntityPlayer player, @Nullable ItemStack output);
	
	public void tryAddFull(EntityPlayer player, @Nullable ItemStack output);
	
	public boolean hasUpgrade(EntityPlayer player, @Nullable ItemStack output);
	
	public ItemStack[] tryRemove(EntityPlayer player, @Nullable ItemStack output);
	
	public ItemStack[] tryRemoveFull(EntityPlayer player, @Nullable ItemStack output);
	
	public boolean isEnabled(EntityPlayer player, @Nullable ItemStack output);
	
	public boolean canBeDisabled();
	
	public void setEnabled(EntityPlayer player, @Nullable ItemStack output, boolean enabled);
	
	public String getLocalizedName(EntityPlayer player, @Nullable ItemStack output);
	
	public String getUnlocalizedCategory();
	
	public boolean visibleInTooltip();
}
