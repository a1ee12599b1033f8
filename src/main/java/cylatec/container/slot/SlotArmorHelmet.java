package cylatec.container.slot;

import cylatec.container.ContainerArmor;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemSkull;
import net.minecraft.item.ItemStack;

public class SlotArmorHelmet extends Slot
{
    final ContainerArmor container;

    public SlotArmorHelmet(ContainerArmor armorContainer, IInventory inventory, int slotIndex, int xPosition, int yPosition)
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
            Item helmet = stack.func_77973_b();

            // Skull items, and items whose block matches Blocks.field_150423_aK, are accepted
            // before the armor check. They fit here even though they are not ItemArmor.
            if (!(helmet instanceof ItemSkull || Block.func_149680_a(Block.func_149634_a(helmet), Blocks.field_150423_aK))) {
                if (helmet instanceof ItemArmor) {
                    ItemArmor armorHelm = (ItemArmor) helmet;
                    int armorType = armorHelm.field_77881_a;
                    // Otherwise only armor type 0 fits; the chestplate, leggings and boots slots
                    // take 1, 2 and 3.
                    return armorType == 0;
                } else {
                    return false;
                }
            } else {
                return true;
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
