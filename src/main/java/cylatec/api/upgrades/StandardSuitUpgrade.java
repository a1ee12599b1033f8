package cylatec.api.upgrades;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

/**
 * Swaps a full armour set from oldArmor to newArmor. Both arrays are indexed by armour slot 0-3
 * and need at least four entries.
 */
public class StandardSuitUpgrade implements IUpgrade {
	public final Item[] oldArmor;
	public final Item[] newArmor;
	public final ItemStack upgradeItem;
	public final String unlocalizedName;
	
	public StandardSuitUpgrade(ItemStack upgradeItem, String unlocalizedName, Item[] oldArmor, Item[] newArmor) {
		this.upgradeItem = upgradeItem;
		this.unlocalizedName = unlocalizedName;
		this.oldArmor = oldArmor;
		this.newArmor = newArmor;
	}
	
	@Override
	public boolean isApplicable(EntityPlayer player, ItemStack output) {
		return true;
	}
	
	@Override
	public boolean tryAdd(EntityPlayer player, ItemStack output) {
		//This will check each armor piece for the correct item before proceeding otherwise it'll start modifying before it knows it has all the items
		for (int i = 0; i < 4; i++) {
			// The output argument is ignored and reused to hold each slot's stack.
			output = player.func_82169_q(i);
			if (output == null || output.func_77973_b() != this.oldArmor[i]) {
				return false;
			}
		}
		
		// Reached only when all four slots matched, so every piece changes or none does. The
		// existing stacks are changed, not replaced.
		for (int j = 0; j < 4; j++) {
			//Must remember that this will be on an integer ranging between 0-3 with 3 being the HELMET, 2 being the chest, 1 being the legs and 0 being the boots
			player.func_82169_q(j).func_150996_a(this.newArmor[j]);
		}
		return true;
	}

	@Override
	public void tryAddFull(EntityPlayer player, ItemStack output) {}

	@Override
	public boolean hasUpgrade(EntityPlayer player, ItemStack output) {
		// True only when all four slots hold the matching newArmor item, and any empty slot gives
		// false.
		for (int i = 0; i < 4; i++) {
			output = player.func_82169_q(i);
			if (output == null || output.func_77973_b() != this.newArmor[i]) {
				return false;
			}
		}
		
		return true;
	}

	@Override
	public ItemStack[] tryRemove(EntityPlayer player, ItemStack output) {
		for (int k = 0; k < 4; k++) {
			player.func_82169_q(k).func_150996_a(this.oldArmor[k]);
		}
		
		// A copy, so the stored upgradeItem itself is never handed out.
		return new ItemStack[] {this.upgradeItem.func_77946_l()};
	}

	@Override
	public ItemStack[] tryRemoveFull(EntityPlayer player, ItemStack output) {return this.tryRemove(player, output);}

	@Override
	public boolean isEnabled(EntityPlayer player, ItemStack output) {return true;}

	/**
	 * isEnabled is always true and setEnabled does nothing, so this upgrade cannot be switched
	 * off.
	 */
	@Override
	public boolean canBeDisabled() {return false;}

	@Override
	public void setEnabled(EntityPlayer player, ItemStack output, boolean enabled){}

	@Override
	public String getLocalizedName(EntityPlayer player, ItemStack output) {
		return StatCollector.func_74838_a(this.unlocalizedName);
	}
	
	@Override
	public String getUnlocalizedCategory() {return "mc3.category.upgrade.suit";}
	
	@Override
	public boolean visibleInTooltip() {return false;}
}
