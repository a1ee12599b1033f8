/*
 * Consumable item that installs the upgrade id held in name onto the Metroid armor stack returned
 * by player.func_82169_q(2). func_77659_a returns the item unchanged if that upgrade is already
 * there or any id in requires is missing. It then calls applyUpgrade and, only when that returns
 * true, hands off to upgrade for the side effects. func_77624_a builds the tooltip from the
 * upgrade key and each reqiureKeys entry.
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
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ChestplateUpgrade extends Item {

	public final String name;
	public final String upgrade;
	public final String icon;
	public final String log;
	/**
	 * Every id here must already be on the chest stack; an empty array means there are no
	 * prerequisites.
	 */
	public final String[] requires;
	/**
	 * Translation keys listed under the requires heading in the tooltip; they are independent of
	 * requires.
	 */
	public final String[] reqiureKeys;
	public final Achievement ach;
	
	public ChestplateUpgrade(String name, String upgrade, String icon, String log, String[] requires, String[] reqiureKeys, Achievement ach) {
		super();
		this.field_77777_bU = 1;
		func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.name = name;
		this.upgrade = upgrade;
		this.icon = icon;
		this.log = log;
		this.requires = requires;
		this.reqiureKeys = reqiureKeys;
		this.ach = ach;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + icon);
	}
	
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		//on right click anywhere
		ItemStack chest = player.func_82169_q(2);
		if(MetroidArmorHelper.isMetroidArmor(chest)) {
			IMetroidArmor armor = (IMetroidArmor)chest.func_77973_b();
			if(armor.hasUpgrade(chest, name, player))
				return item;
			for(String require : requires) {
				if(!armor.hasUpgrade(chest, require, player))
					return item;
			}
			// applyUpgrade does the actual install; a false result leaves the stack and the player
			// data untouched.
			if(armor.applyUpgrade(chest, name, player)) {
				upgrade(item, chest, player);
			}
		}
    	return item;
	}
	
	/**
	 * Public and separate from the click handler, so callers can reach it without the prerequisite
	 * checks. It records the log entry, grants ach when it is set and takes one item from the
	 * stack.
	 */
	public void upgrade(ItemStack item, ItemStack chest, EntityPlayer player) {
		MC3DataPlayer.get(player).setEntry(log, true);
		if(ach != null)
			player.func_71064_a(ach, 1);
		item.field_77994_a--;
	}
	
	@SuppressWarnings({"unchecked"})
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
			
			list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
			list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(this.upgrade));
			list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.requires"));
			for(String str : reqiureKeys) {
				list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(str));
			}
    }
}
