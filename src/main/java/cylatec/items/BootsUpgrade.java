/*
 * Consumable item that installs the upgrade id held in name onto the Metroid armor stack returned
 * by player.func_82169_q(0). func_77659_a checks, in order, that this upgrade is not already there
 * and that every id in requires is present, then calls applyUpgrade. Only a true result sets the
 * log entry in MC3DataPlayer, grants ach if it is non-null and takes one from the stack count.
 * func_77624_a lists the upgrade key and each reqiureKeys entry as tooltip lines.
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

public class BootsUpgrade extends Item{

	public final String name;
	public final String upgrade;
	public final String icon;
	public final String log;
	/**
	 * Upgrade ids that must all be on the armor first; an empty array requires nothing.
	 */
	public final String[] requires;
	/**
	 * Translation keys shown only in the tooltip; nothing ties them to requires, so the two arrays
	 * can differ.
	 */
	public final String[] reqiureKeys;
	public final Achievement ach;
	
	public BootsUpgrade(String name, String upgrade, String icon, String log, String[] requires, String[] reqiureKeys, Achievement ach) {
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
		ItemStack boots = player.func_82169_q(0);
		if(MetroidArmorHelper.isMetroidArmor(boots)) {
			IMetroidArmor armor = (IMetroidArmor)boots.func_77973_b();
			// Stops a second use from consuming another item for an upgrade that is already
			// installed.
			if(armor.hasUpgrade(boots, name, player))
				return item;
			for(String require : requires) {
				if(!armor.hasUpgrade(boots, require, player))
					return item;
			}
			// A false result from applyUpgrade leaves the stack count, the player data and the
			// achievement untouched.
			if(armor.applyUpgrade(boots, name, player)) {
				MC3DataPlayer.get(player).setEntry(log, true);
				if(ach != null)
					player.func_71064_a(ach, 1);
				item.field_77994_a--;
			}
		}
    	return item;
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
