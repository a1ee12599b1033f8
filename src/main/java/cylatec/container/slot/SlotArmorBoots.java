package cylatec.container.slot;

import cylatec.container.ContainerArmor;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class SlotArmorBoots extends Slot {
    final ContainerArmor container;

    public SlotArmorBoots(ContainerArmor armorContainer, IInventory inventory, int slotIndex, int xPosition, int yPosition)
    {
        super(inventory, slotIndex, xPosition, yPosition);
        this.container = armorContainer;
    }

    /**
     * Check if the stack is a valid item for this slot. Always true beside for the armor slots.
     */
    public boolean func_75214_a(ItemStack stack)
    {
        if (stack == null)
        {
            return false;
        } else {
            Item boots = stack.func_77973_b();

            // Only ItemArmor qualifies, and its armor type must be 3. The sibling slots accept 1,
            // 2 and 0, so each armor piece fits exactly one of the four slots.
            if (boots instanceof ItemArmor) {
                ItemArmor armorboots = (ItemArmor) boots;
                int armorType = armorboots.field_77881_a;
                return armorType == 3;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the maximum stack size for a given slot (usually the same as getInventoryStackLimit(), but 1 in the case
     * of armor slots)
     */
    public int func_75219_a()
    {
        // The slot holds one item, whatever the backing inventory's own limit is.
        return 1;
    }
}
