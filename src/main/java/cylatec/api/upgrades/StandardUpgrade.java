/*
 * Adapts a keyed upgrade to any stack whose item implements IItemUpgradable. Every method except
 * those for name, category, tooltip and canBeDisabled casts the stack's item and passes the stack,
 * upgradeKey and player to it. The upgrade's state is kept by that item, and this object holds
 * only final settings.
 */
package cylatec.api.upgrades;

import cylatec.api.item.IItemUpgradable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class StandardUpgrade implements IUpgrade {
	public final ItemStack upgradeItem;
	public final String upgradeKey;
	public final String unlocalizedName;
	public final String unlocalizedCategory;
	
	public StandardUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName) {
		// The three-argument form files the upgrade under the main category key.
		this(upgradeItem, upgradeKey, unlocalizedName, "mc3.upgrade.category.main");
	}
	
	public StandardUpgrade(ItemStack upgradeItem, String upgradeKey, String unlocalizedName, String unlocalizedCategory) {
		this.upgradeItem = upgradeItem;
		this.upgradeKey = upgradeKey;
		this.unlocalizedName = unlocalizedName;
		this.unlocalizedCategory = unlocalizedCategory;
	}
	
	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack output) {
		// A null stack, such as an empty armor slot, is never applicable. Every other method casts
		// without checking, so callers must get true here first.
		return output != null && output.func_77973_b() instanceof IItemUpgradable;
	}

	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack output) {
		// hasUpgrade runs first, so applyUpgrade is never called for a stack that already has the
		// key, and this returns false; otherwise the result is whatever applyUpgrade reports.
		return !this.hasUpgrade(player, output) && ((IItemUpgradable) output.func_77973_b()).applyUpgrade(output, this.upgradeKey, player);
	}

	/**
	 * The success flag from tryAdd is dropped, since the interface gives this method no return
	 * value.
	 */
	@Override
	public void tryAddFull(EntityPlayer player, ItemStack output) {this.tryAdd(player, output);}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack output) {
		return ((IItemUpgradable) output.func_77973_b()).hasUpgrade(output, this.upgradeKey, player);
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack output) {
		((IItemUpgradable) output.func_77973_b()).removeUpgrade(output, this.upgradeKey, player);
		// The upgrade item is handed back even if the stack did not carry the upgrade, so callers
		// should confirm hasUpgrade first.
		return new ItemStack[] {this.upgradeItem.func_77946_l()};
	}

	/**
	 * Removes the same single upgrade as tryRemove.
	 */
	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack output) {return this.tryRemove(player, output);}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack output) {
		return ((IItemUpgradable) output.func_77973_b()).upgradeEnabled(output, this.upgradeKey, player);
	}

	/**
	 * True, so callers may toggle the upgrade through setEnabled, which stores the flag through
	 * the item under upgradeKey.
	 */
	@Override
	public boolean canBeDisabled() {return true;}

	@Override
	public void setEnabled(EntityPlayer player, ItemStack output, boolean enabled) {
		((IItemUpgradable) output.func_77973_b()).setEnabled(output, this.upgradeKey, player, enabled);
	}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack output) {
		return StatCollector.func_74838_a(this.unlocalizedName);
	}

	@Override
	public String getUnlocalizedCategory() {return this.unlocalizedCategory;}
	
	/**
	 * Listed in tooltips, unlike the suit upgrade, which returns false.
	 */
	@Override
	public boolean visibleInTooltip() {return true;}
}
