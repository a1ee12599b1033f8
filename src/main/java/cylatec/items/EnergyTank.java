/*
 * A consumable item that adds one energy tank to a worn Metroid chestplate. Using it on the server
 * raises the chestplate's tank count by one, adds 100 energy to it, records a player data entry
 * and removes one item from the stack. The worn armor's own methods supply the current and maximum
 * tank counts, so the armor sets the limit. The tooltip shows four localized lines.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EnergyTank extends Item
{
	public EnergyTank()
	{
		super();
		this.field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}
	
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:energy_tank");
    }
	
	 public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
			// The check runs only on the server side of the world, and a client call returns the
			// stack unchanged.
			if (!world.field_72995_K) {
				// Armor slot 2 is the chestplate, so the tank goes to the worn suit and not to the
				// item in hand.
				ItemStack chest = player.func_82169_q(2);
				if (MetroidArmorHelper.isMetroidArmor(chest)) {
					IMetroidArmor armor = (IMetroidArmor)chest.func_77973_b();
					// When the count has reached the maximum, for example 3 of 3, nothing is added
					// and no item is used up.
					if (armor.getEnergyTanks(chest) < armor.maxEnergyTanks(item, world)) {
						armor.changeEnergyTanks(chest, 1);
						armor.changeEnergy(chest,100F);
						MC3DataPlayer.get(player).setEntry("inventory.suits.energytank",true);
						item.field_77994_a--;
					}
				}
			}
		
        return item;
    }	
	
	 /**
	     * allows items to add custom lines of information to the mouseover description
	     */
	    @SuppressWarnings({ "unchecked", "rawtypes" })
		public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	    {
	    	 list.add(EnumChatFormatting.YELLOW
					+ StatCollector.func_74838_a("lore.mc3.use"));
	       
	    	 list.add(EnumChatFormatting.YELLOW
	    				+ StatCollector.func_74838_a("lore.mc3.expand.energy"));
	    	 
	    	 list.add(EnumChatFormatting.GOLD
	    				+ StatCollector.func_74838_a("lore.mc3.requires"));
	    	 
	    	 list.add(EnumChatFormatting.YELLOW
	    				+ StatCollector.func_74838_a("lore.mc3.suit.chestplate"));
	    	 
	    }
	
}
