/*
 * Power-bomb counterpart of the missile expansion, run only on the server. Right-click finds the
 * first inventory beam that has the "powerbomb" upgrade and is below the "maxpowerbombs" game
 * rule. It raises that beam's power-bomb capacity and count by 1, records
 * "inventory.morphball.powerbombexpansion" in player data and uses one item. Without a qualifying
 * beam nothing changes.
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

public class PowerBombExpansion extends Item
{
	public PowerBombExpansion()
	{
		super();
		field_77777_bU = 64;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:powerbomb_expansion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// On the client all work is skipped and the stack is simply returned.
		if (!world.field_72995_K)
		{

			//Find if the player should upgrade their beam
			//If they have a beam and:
			//  They have the powerbomb upgrade
			//  The current max powerbomb count is less than the max game rule setting
			//Then upgrade their beam with +1 powerbomb and +1 max
			ItemStack beam = null;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
			{
				ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
				// Any item that is a Beam matches here. The limit defaults to 10 and is checked
				// before adding, so a beam at 9 qualifies and one at 10 is skipped.
				if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && MC3Items.beam.hasUpgrade(tmpstack, "powerbomb", player) && Beam.getMaxPowerBombs(tmpstack) < GameRuleHelper
						.getGameruleIntBounded(world.func_82736_K(), "maxpowerbombs", 10, 0, Integer.MAX_VALUE))
				{
					beam = tmpstack;
					// Setting i to the size ends the loop, so the earliest matching slot wins.
					i = player.field_71071_by.func_70302_i_(); //Exit loop
				}
			}
			if (beam != null)
			{
				Beam.changeMaxPowerBombs(beam, 1);
				Beam.changePowerBombs(beam, 1);

				MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);

				stack.field_77994_a--;
			}
		}
		return stack;
	}

	@SuppressWarnings(
	{
		"unchecked", "rawtypes"
	})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.expand.powerbombs"));
		list.add(EnumChatFormatting.GOLD + StatCollector.func_74838_a("lore.mc3.requires"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.beam.power"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.ball.powerbombs"));
	}
}
