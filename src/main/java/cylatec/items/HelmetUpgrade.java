/*
 * A configurable single-use item that installs a named upgrade into a worn Metroid helmet. Each
 * instance is built with the upgrade id, its prerequisite ids, a player data log key, an icon
 * suffix, lore keys and an optional achievement. On use it checks the helmet in armor slot 3 and
 * stops if the upgrade is already present or any prerequisite is missing. Only when the armor
 * accepts the upgrade does it log it, grant the achievement and consume one item. The tooltip
 * shows the upgrade's lore and then the keys in reqiureKeys.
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

public class HelmetUpgrade extends Item {
	public final String upgrade, icon, log, name;
	/**
	 * These upgrade ids must all be installed first; an empty array means there are none, but null
	 * makes use throw.
	 */
	public final String[] requires;
	/**
	 * These lore keys are listed under the requires heading; they are separate from requires, so
	 * the caller must keep the two in step.
	 */
	public final String[] reqiureKeys;
	public final Achievement ach;

	public HelmetUpgrade(final String name_,final String upgrade_, final String  icon_, final String log_,final String[] requires_,final String[] reqiureKeys_,final Achievement ach_) {
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.name = name_;
		this.upgrade = upgrade_;
		this.icon = icon_;
		this.log = log_;
		this.requires = requires_;
		this.reqiureKeys = reqiureKeys_;
		this.ach = ach_;
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + this.icon);
	}

	public ItemStack func_77659_a(ItemStack item, World world,EntityPlayer player) {
		ItemStack helmet = player.func_82169_q(3);

		if (MetroidArmorHelper.isMetroidArmor(helmet)) {
			IMetroidArmor armor = (IMetroidArmor) helmet.func_77973_b();
			
			if(armor.hasUpgrade(helmet, this.name, player))
				return item;
			
			// Every prerequisite must be present, and the first missing one ends the use with
			// nothing consumed.
			for(String require:this.requires)
			{
				if(!armor.hasUpgrade(helmet, require, player))
				return item;
			}
			
			// Nothing is logged or consumed when the armor rejects the upgrade.
			if (armor.applyUpgrade(helmet, this.name, player)) {
				MC3DataPlayer.get(player).setEntry(this.log, true);
				if (ach != null) {
					player.func_71064_a(this.ach, 1);
				}
				item.field_77994_a--;
			}
		}

		return item;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack,
			EntityPlayer player, List list, boolean advanced) {
		 	list.add(EnumChatFormatting.YELLOW
					+ StatCollector.func_74838_a("lore.mc3.use"));
	       
	    	 list.add(EnumChatFormatting.YELLOW
	    				+ StatCollector.func_74838_a(this.upgrade));
	    	 
	    	 list.add(EnumChatFormatting.GOLD
	    				+ StatCollector.func_74838_a("lore.mc3.requires"));
	    	 
	    	 for(String key:this.reqiureKeys)
	    	 {
	    	 list.add(EnumChatFormatting.YELLOW
	    				+ StatCollector.func_74838_a(key));
	    	 }
	}
}
