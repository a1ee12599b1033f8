/*
 * Single-use item that, on the server, tries to apply every registered upgrade to the player at
 * once. It first collects every beam stack in the inventory. It then offers each player upgrade
 * with no item, each armor category's upgrades to the piece in the matching armor slot, and each
 * beam upgrade to every collected beam, all through APIUtils.tryAddUpgradeFull. One item is used
 * per right-click on either side, whatever the upgrades did.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.api.util.APIUtils;
import cylatec.init.MC3Items;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class OmniUpgrade extends Item
{

	public OmniUpgrade()
	{
		super();
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:omni_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		if (!world.field_72995_K)
		{
			LinkedList<ItemStack> beams = new LinkedList<ItemStack>();
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if (stack != null)
				{
					if (stack.func_77973_b() == MC3Items.beam)
					{
						beams.add(stack);
					}
				}
			}

			for (IUpgrade upgrade : Upgrades.PLAYER.values())
				APIUtils.tryAddUpgradeFull(upgrade, player, null);

			// Armor slots run 0 boots, 1 leggings, 2 chestplate, 3 helmet; an empty slot is passed
			// on as null.
			ItemStack stack = player.func_82169_q(0);
			for (IUpgrade upgrade : Upgrades.BOOTS.values())
				APIUtils.tryAddUpgradeFull(upgrade, player, stack);
			stack = player.func_82169_q(1);
			for (IUpgrade upgrade : Upgrades.LEGGINGS.values())
				APIUtils.tryAddUpgradeFull(upgrade, player, stack);
			stack = player.func_82169_q(2);
			for (IUpgrade upgrade : Upgrades.CHESTPLATE.values())
				APIUtils.tryAddUpgradeFull(upgrade, player, stack);
			stack = player.func_82169_q(3);
			for (IUpgrade upgrade : Upgrades.HELMET.values())
				APIUtils.tryAddUpgradeFull(upgrade, player, stack);

			for (ItemStack beam : beams)
			{
				for (IUpgrade upgrade : Upgrades.BEAM.values())
					APIUtils.tryAddUpgradeFull(upgrade, player, beam);
			}

		}

		// The decrement sits outside the server check, so the item is used up even when no upgrade
		// applied.
		item.field_77994_a--;

		return item;
	}

	@Override
	@SuppressWarnings(
	{
		"unchecked", "rawtypes"
	})
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.upgrade.omni"));
	}

}
