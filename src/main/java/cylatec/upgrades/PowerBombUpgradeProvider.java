/*
 * Power bomb upgrade for the beam item, built on StandardUpgrade and filed under the morphball
 * category. The bomb count and its maximum are kept on the beam stack through Beam's static
 * accessors. The full add reads the maxpowerbombs game rule and fills the bombs up to that
 * maximum. Removal zeroes both values and returns items counted from the old maximum.
 */
package cylatec.upgrades;

import cylatec.api.upgrades.StandardUpgrade;
import cylatec.init.MC3Items;
import cylatec.items.Beam;
import cylatec.utils.GameRuleHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class PowerBombUpgradeProvider extends StandardUpgrade {

    public PowerBombUpgradeProvider(){
        // The morphball category is passed as the fourth argument.
        super(new ItemStack(MC3Items.powerBombUpgrade), "powerbomb", "mc3.upgrade.powerbomb", "mc3.upgrade.category.morphball");
    }

    @Override
    public boolean isApplicable(EntityPlayer player, ItemStack stack) {
        // Matches only the beam item. The stack is dereferenced, so null is not accepted.
        return stack.func_77973_b() == MC3Items.beam;
    }

    @Override
    public void tryAddFull(EntityPlayer player, ItemStack stack) {
        tryAdd(player, stack);
        // The rule value is bounded to 0 through Integer.MAX_VALUE, with 10 passed as the default.
        int maxBombs = GameRuleHelper.getGameruleIntBounded(player.field_70170_p.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE);
        MC3Items.beam.applyUpgrade(stack, upgradeKey, player);
        Beam.setMaxPowerBombs(stack, maxBombs);
        // Bombs are set equal to the new maximum, so the beam starts full.
        Beam.setPowerBombs(stack, maxBombs);
    }

    @Override
    public ItemStack[] tryRemove(EntityPlayer player, ItemStack stack) {
        // One item per point of the maximum. For example, a maximum of 10 gives back one power
        // bomb upgrade and 9 expansions; a maximum of 0 still gives the upgrade back.
        int expansions = Beam.getMaxPowerBombs(stack);
        // The maximum was read above, before these calls set it to 0.
        MC3Items.beam.removeUpgrade(stack, upgradeKey, player);
        Beam.setPowerBombs(stack, 0);
        Beam.setMaxPowerBombs(stack, 0);
        // The array has at least one slot, so the upgrade item at index 0 always fits.
        ItemStack[] items = new ItemStack[Math.max(expansions, 1)];
        items[0] = new ItemStack(MC3Items.powerBombUpgrade);
        for(int i = 1; i < expansions; i++){
            items[i] = new ItemStack(MC3Items.powerBombExpansion);
        }

        return items;
    }

    @Override
    public String getLocalizedName(EntityPlayer player, ItemStack stack) {
        // The format gets two arguments, the current power bombs and then the maximum.
        return StatCollector.func_74837_a("mc3.upgrade.powerbomb", Beam.getPowerBombs(stack), Beam.getMaxPowerBombs(stack));
    }
}
