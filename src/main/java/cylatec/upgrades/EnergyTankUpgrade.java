/*
 * Adds energy tanks to armor whose item implements IMetroidArmor, storing the tank count and
 * energy on the stack through the armor's own accessors. Each tank moves the stack's energy by 100
 * in the same step as the count, both when added and when removed. Methods other than isApplicable
 * cast the item to IMetroidArmor, so they expect a stack that has already passed isApplicable.
 * Removing returns one energyTank item for each tank taken off, and the upgrade is kept out of
 * tooltips.
 */
package cylatec.upgrades;

import cylatec.api.item.IMetroidArmor;
import cylatec.api.upgrades.IUpgrade;
import cylatec.init.MC3Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class EnergyTankUpgrade implements IUpgrade {

    @Override
    public boolean isApplicable(EntityPlayer player, ItemStack stack) {
        return stack != null && stack.func_77973_b() instanceof IMetroidArmor;
    }

    @Override
    public boolean tryAdd(EntityPlayer player, ItemStack stack) {
        IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
        int max = armor.maxEnergyTanks(stack, player.field_70170_p);
        // The cap comes from the armor for this stack and world. For example, with a maximum of 3
        // and 2 tanks fitted, a third tank is added along with 100 energy; with 3 fitted, nothing
        // changes and false is returned.
        if(armor.getEnergyTanks(stack) < max){
            armor.changeEnergyTanks(stack, 1);
            armor.changeEnergy(stack, 100);
            return true;
        }

        return false;
    }

    @Override
    public void tryAddFull(EntityPlayer player, ItemStack stack) {
        IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
        // Jumps straight to the maximum instead of repeating tryAdd, then calls resetEnergy on the
        // stack.
        armor.setEnergyTanks(stack, armor.maxEnergyTanks(stack, player.field_70170_p));
        armor.resetEnergy(stack);
    }

    @Override
    public boolean hasUpgrade(EntityPlayer player, ItemStack stack) {
        return ((IMetroidArmor)stack.func_77973_b()).getEnergyTanks(stack) > 0;
    }

    @Override
    public ItemStack[] tryRemove(EntityPlayer player, ItemStack stack) {
        IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
        int expansions = armor.getEnergyTanks(stack);
        if(expansions > 0){
            // Takes off the 100 energy that belongs to the tank before lowering the tank count.
            armor.changeEnergy(stack,-100);
            armor.changeEnergyTanks(stack, -1);
            return new ItemStack[] { new ItemStack(MC3Items.energyTank)};
        }else{
            // With no tanks fitted, nothing is returned and the stack is left unchanged.
            return new ItemStack[] { };
        }
    }

    @Override
    public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack stack) {
        IMetroidArmor armor = (IMetroidArmor)stack.func_77973_b();
        int expansions = armor.getEnergyTanks(stack);
        // For example, 4 tanks lower energy by 400, set the count to 0 and return four energyTank
        // items; 0 tanks return an empty array.
        armor.changeEnergy(stack, -100 * expansions);
        armor.setEnergyTanks(stack, 0);
        ItemStack[] items = new ItemStack[expansions];
        for(int i = 0; i < expansions; i++)
            items[i] = new ItemStack(MC3Items.energyTank);

        return items;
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
        // The current tank count is passed as the format argument, so the displayed name changes
        // as tanks are added or removed.
        return StatCollector.func_74837_a("mc3.upgrade.energytanks", ((IMetroidArmor)stack.func_77973_b()).getEnergyTanks(stack));
    }

    @Override
    public String getUnlocalizedCategory() {
        return "mc3.upgrade.category.main";
    }

    @Override
    public boolean visibleInTooltip(){
        // Hidden from tooltips, unlike the command visor upgrade.
        return false;
    }

}
