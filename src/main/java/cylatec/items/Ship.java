/*
 * Single-use item that grants the player their ship. Right-click asks the player data to add one,
 * and only if that succeeds does it award the ship achievement, use the item and unlock the
 * gunship research and command visor entries. On the server it also spawns an EntityMetroidShip
 * tied to the player.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class Ship extends Item
{
	public Ship()
	{
		super();
		field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		field_77791_bV = iconRegister.func_94245_a("mc3:ship");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// addShip runs on both client and server; when it returns false nothing else happens and
		// the item is kept.
		if (data.addShip())
		{
			player.func_71064_a(MC3Achievements.ship, 1);
			stack.field_77994_a--;

			data.setEntry("research.vehicles.gunship", true);
			data.setEntry("inventory.upgrades.commandvisor", true);
			// Only the server spawns the entity, so the client never adds a second one.
			if (!world.field_72995_K)
				world.func_72838_d(new EntityMetroidShip(world, player));
		}
		return stack;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.upgrade.ship"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.upgrade.visor.command"));
	}
}
