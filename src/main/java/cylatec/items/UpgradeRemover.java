package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.MC3CreativeTabs;
import cylatec.client.gui.GuiUpgrades;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Opens the upgrades screen, where each owned upgrade can be switched on or off, or removed and
 * given back as its items. The tool itself is never used up.
 */
public class UpgradeRemover extends Item
{
	public UpgradeRemover()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
		this.func_111206_d("mc3:upgrade_remover");
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// The screen belongs to the client; the server side of the click does nothing.
		if (world.field_72995_K)
			openScreen();
		return stack;
	}

	/**
	 * Stripped from dedicated servers; it must only be reached behind the world.field_72995_K
	 * check, as above.
	 */
	@SideOnly(Side.CLIENT)
	private static void openScreen()
	{
		Minecraft.func_71410_x().func_147108_a(new GuiUpgrades());
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Two fixed tooltip lines; the stack's state plays no part.
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.use"));
		list.add(EnumChatFormatting.YELLOW + StatCollector.func_74838_a("lore.mc3.upgraderemover"));
	}
}
