/*
 * Keeps a single per-player flag, hasShip on MC3DataPlayer, instead of any data on the item stack,
 * so every method ignores its stack argument. Adding sets the flag unless it is already set, and
 * removing clears it and hands back one ship item. The upgrade is always enabled, cannot be turned
 * off, appears in tooltips and is filed under the visor category.
 */
package cylatec.upgrades;

import cylatec.MC3DataPlayer;
import cylatec.api.upgrades.IUpgrade;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class CommandVisorUpgrade implements IUpgrade {


    @Override
    public boolean isApplicable(EntityPlayer player, ItemStack stack) {
        // Returns true for any stack, including null, because the stack is never read.
        return true;
    }

    @Override
    public boolean tryAdd(EntityPlayer player, ItemStack stack) {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        // A second add is refused, so the upgrade has one level and hasShip works as a simple
        // on/off switch.
        if(data.hasShip)
            return false;

        data.hasShip = true;
        return true;
    }

    @Override
    public void tryAddFull(EntityPlayer player, ItemStack stack) {
        // The full add is the same as a single add because there is only one level to fill.
        tryAdd(player, stack);
    }

    @Override
    public boolean hasUpgrade(EntityPlayer player, ItemStack stack) {
        return MC3DataPlayer.get(player).hasShip;
    }

    @Override
    public ItemStack[] tryRemove(EntityPlayer player, ItemStack stack) {
        // Clears the flag unconditionally and always returns one ship item, even when hasShip was
        // already false.
        MC3DataPlayer.get(player).hasShip = false;
        return new ItemStack[] { new ItemStack(MC3Items.ship) };
    }

    @Override
    public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack stack) {
        return tryRemove(player, stack);
    }

    @Override
    public boolean isEnabled(EntityPlayer player, ItemStack stack) {
        return true;
    }

    @Override
    public boolean canBeDisabled() {
        return false;
    }

    @Override
    public void setEnabled(EntityPlayer player, ItemStack stack, boolean enabled) {
        //no-op
    }

    @Override
    public String getLocalizedName(EntityPlayer player, ItemStack stack) {
        return StatCollector.func_74838_a("mc3.upgrade.commandvisor");
    }

    @Override
    public String getUnlocalizedCategory() {
        return "mc3.upgrade.category.visor";
    }

    @Override
    public boolean visibleInTooltip(){
        return true;
    }

}
