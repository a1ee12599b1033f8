package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Consumable that adds upgrade "name" to an arm cannon in the player's inventory: the first one,
 * in inventory order, that lacks it and has every upgrade in requires. Same flow as
 * ChestplateUpgrade, with the post-apply step in upgrade().
 */
public class BeamUpgrade extends Item
{
	/**
	 * name is the upgrade key checked and added; upgrade is the tooltip text key; log is the entry
	 * set on success.
	 */
	public final String name, upgrade, icon, log;
	/**
	 * requires is checked; reqiureKeys are only translated for the tooltip.
	 */
	public final String[] requires, reqiureKeys;
	public final Achievement ach;

	public BeamUpgrade(String name, String upgrade, String icon, String log, String[] requires, String[] reqiureKeys, Achievement ach)
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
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
	public void func_94581_a(IIconRegister iconRegister)
	{
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + this.icon);
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack beam = player.field_71071_by.func_70301_a(i);
			if (beam == null || beam.func_77973_b() != MC3Items.beam || MC3Items.beam.hasUpgrade(beam, this.name, player))
				continue;
			// An empty requires array passes; otherwise every key in it must be owned.
			boolean hasRequired = true;
			for (String require : this.requires)
			{
				if (!MC3Items.beam.hasUpgrade(beam, require, player))
					hasRequired = false;
			}
			// A cannon whose applyUpgrade fails is passed over and the next one tried; break keeps
			// one item to one cannon.
			if (hasRequired && MC3Items.beam.applyUpgrade(beam, this.name, player))
			{
				upgrade(item, beam, player);
				break;
			}
		}
		// When no cannon qualifies the item comes back unchanged and nothing is used up.
		return item;
	}

	/**
	 * Runs only after applyUpgrade succeeded: the log entry, the achievement and using up the item.
	 */
	public void upgrade(ItemStack item, ItemStack beam, EntityPlayer player)
	{
		MC3DataPlayer.get(player).setEntry(this.log, true);
		if (this.ach != null)
			player.func_71064_a(this.ach, 1);
		item.field_77994_a--;
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(this.upgrade));
		list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.requires"));
		// The requires header is written even when reqiureKeys is empty.
		for (String key : this.reqiureKeys)
		{
			list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(key));
		}
	}
}
