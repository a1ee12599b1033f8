/*
 * Missile upgrade for the beam item, built on StandardUpgrade. The missile count and its maximum
 * are stored on the beam stack through Beam's static accessors. The full add reads the maxmissiles
 * game rule and fills the missiles up to that maximum. Removal clears both values and turns the
 * old maximum back into items.
 */
package cylatec.upgrades;

import cylatec.api.upgrades.StandardUpgrade;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.utils.GameRuleHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class MissileUpgradeProvider extends StandardUpgrade {

    public MissileUpgradeProvider(){
        // No category argument is given, unlike the power bomb provider.
        super(new ItemStack(MC3Items.missileUpgrade), "missile", "mc3.upgrade.missile");
    }

    @Override
    public boolean isApplicable(EntityPlayer player, ItemStack stack) {
        // Matches only the beam item. The stack is dereferenced here, so it must not be null.
        return stack.func_77973_b() == MC3Items.beam;
    }

    @Override
    public void tryAddFull(EntityPlayer player, ItemStack stack) {
        tryAdd(player, stack);
        // The rule value is bounded to 0 through Integer.MAX_VALUE, with 250 passed as the
        // default.
        int maxMissiles = GameRuleHelper.getGameruleIntBounded(player.field_70170_p.func_82736_K(), "maxmissiles", 250, 0, Integer.MAX_VALUE);
        MC3Items.beam.applyUpgrade(stack, upgradeKey, player);
        Beam.setMaxMissiles(stack, maxMissiles);
        // Missiles are set equal to the new maximum, so the beam starts full.
        Beam.setMissiles(stack, maxMissiles);
    }

    @Override
    public ItemStack[] tryRemove(EntityPlayer player, ItemStack stack) {
        // For example, 250 maximum missiles give 50 items: one missile upgrade and 49 expansions.
        // A maximum below 5 (a low maxmissiles game rule) still gives the upgrade back.
        int expansions = Beam.getMaxMissiles(stack) / 5;
        // The maximum is read before these calls zero it; reading it afterwards would always give
        // a single item.
        MC3Items.beam.removeUpgrade(stack, upgradeKey, player);
        Beam.setMissiles(stack, 0);
        Beam.setMaxMissiles(stack, 0);
        // The length is at least 1, so index 0 exists even when expansions is 0.
        ItemStack[] items = new ItemStack[Math.max(expansions, 1)];
        items[0] = new ItemStack(MC3Items.missileUpgrade);
        for(int i = 1; i < expansions; i++){
            items[i] = new ItemStack(MC3Items.missileExpansion);
        }

        return items;
    }

    @Override
    public String getLocalizedName(EntityPlayer player, ItemStack stack) {
        // The format gets two arguments, the current missiles and then the maximum.
        return StatCollector.func_74837_a("mc3.upgrade.missile", Beam.getMissiles(stack), Beam.getMaxMissiles(stack));
    }
}
