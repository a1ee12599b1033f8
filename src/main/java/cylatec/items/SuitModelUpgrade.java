/*
 * Item that swaps a worn suit for another model. Right-click checks that all four armor slots hold
 * exactly the configured old items. If so, each piece becomes a new stack of its paired item
 * carrying the old piece's tag, the log entry is set in player data, the optional achievement is
 * granted and one item is used.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Replaces a full worn set of old armor items with the new ones, keeping their NBT data
 *
 */
public class SuitModelUpgrade extends Item
{

	/**
	 * Matched by item identity against armor slots 0 to 3, boots first.
	 */
	public final Item oldBoots, oldLeggings, oldChestplate, oldHelmet;
	public final Item newBoots, newLeggings, newChestplate, newHelmet;
	/**
	 * upgrade and requires are localization keys for the tooltip, icon is a texture name under
	 * mc3, and log is the player-data entry set on success.
	 */
	public final String upgrade, icon, log, requires;
	/**
	 * May be null, in which case no achievement is given.
	 */
	public final Achievement ach;

	public SuitModelUpgrade(Item oldBoots, Item oldLeggings, Item oldChestplate, Item oldHelmet, Item newBoots,
			Item newLeggings, Item newChestplate, Item newHelmet, String upgrade, String icon, String log,
			String requires, Achievement ach)
	{
		super();
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.oldBoots = oldBoots;
		this.oldLeggings = oldLeggings;
		this.oldChestplate = oldChestplate;
		this.oldHelmet = oldHelmet;

		this.newBoots = newBoots;
		this.newLeggings = newLeggings;
		this.newChestplate = newChestplate;
		this.newHelmet = newHelmet;

		this.upgrade = upgrade;
		this.icon = icon;
		this.log = log;
		this.requires = requires;
		this.ach = ach;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:" + icon);
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The null checks come first so getItem is never called on an empty slot; any missing or
		// different piece leaves everything unchanged.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player
				.func_82169_q(3) != null && player.func_82169_q(0).func_77973_b() == oldBoots && player.func_82169_q(
						1).func_77973_b() == oldLeggings && player.func_82169_q(2).func_77973_b() == oldChestplate
				&& player.func_82169_q(3).func_77973_b() == oldHelmet)
		{
			ItemStack tmp;
			// Only the tag carries over; the new stack starts with size 1 and damage 0.
			tmp = new ItemStack(newBoots);
			tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
			// Reading uses armor indexes 0 to 3 while writing uses 1 to 4, because index 0 of the
			// writing call is the held item; boots read from 0 are written to 1.
			player.func_70062_b(1, tmp);

			tmp = new ItemStack(newLeggings);
			tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
			player.func_70062_b(2, tmp);

			tmp = new ItemStack(newChestplate);
			tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
			player.func_70062_b(3, tmp);

			tmp = new ItemStack(newHelmet);
			tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
			player.func_70062_b(4, tmp);

			MC3DataPlayer.get(player).setEntry(log, true);
			if (ach != null)
				player.func_71064_a(ach, 1);

			stack.field_77994_a--;
		}
		return stack;
	}

	@Override
	@SuppressWarnings(
	{
		"unchecked", "rawtypes"
	})
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(upgrade));
		list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a(requires));
	}
}
