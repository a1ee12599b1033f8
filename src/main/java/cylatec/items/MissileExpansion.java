/*
 * Lets a player spend one expansion item to raise a beam's missile capacity and current missile
 * count by 5 each. Right-click scans the inventory in slot order for the first beam that has the
 * "missile" upgrade and whose maximum is still below the "maxmissiles" game rule. It then records
 * "inventory.upgrades.missileexpansion" in the player's data and uses one item. The tooltip lists
 * the effect and what it requires.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.init.MC3Items;
import cylatec.utils.GameRuleHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class MissileExpansion extends Item
{
	public MissileExpansion()
	{
		super();
		// Expansions stack to 64, but each right-click uses only one.
		field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:missile_expansion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		//Find if the player should upgrade their beam
		//If they have a beam and:
		//  They have the missile upgrade
		//  The current max missile count is less than the max game rule setting
		//Then upgrade their beam with +5 missiles and +5 max
		ItemStack beam = null;
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
			// The limit is read for each slot and defaults to 250. It is checked before anything
			// is added, so with the default a beam at 245 qualifies and one at 250 does not.
			if (tmpstack != null && tmpstack.func_77973_b() == MC3Items.beam && MC3Items.beam.hasUpgrade(tmpstack, "missile", player) && Beam.getMaxMissiles(tmpstack) < GameRuleHelper.getGameruleIntBounded(world.func_82736_K(),
						"maxmissiles", 250, 0, Integer.MAX_VALUE))
			{
				beam = tmpstack;
				// Jumping i to the inventory size ends the loop after this slot, so the first
				// qualifying beam wins.
				i = player.field_71071_by.func_70302_i_(); //Exit loop
			}
		}
		if (beam != null)
		{
			Beam.changeMaxMissiles(beam, 5);
			Beam.changeMissiles(beam, 5);

			MC3DataPlayer.get(player).setEntry("inventory.upgrades.missileexpansion", true);

			// Only a successful upgrade uses an item; with no qualifying beam the stack is
			// returned as it was.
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
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.expand.missiles"));
		list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.missiles"));
	}
}
