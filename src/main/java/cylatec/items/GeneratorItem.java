/*
 * The item form of a generator block, which adds two aqua tooltip lines and awards the player the
 * generator achievement when the item is created, for example by crafting.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3Achievements;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class GeneratorItem extends ItemBlock
{

	public GeneratorItem(Block block)
	{
		super(block);
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
         list.add(EnumChatFormatting.AQUA
				+ StatCollector.func_74838_a("lore.mc3.generator.1"));
         list.add(EnumChatFormatting.AQUA
 				+ StatCollector.func_74838_a("lore.mc3.generator.2"));
    }
	
	@Override
	public void func_77622_d(ItemStack item, World world, EntityPlayer player)
	{
		// This runs for every created stack, so the award call repeats on each craft.
		player.func_71064_a(MC3Achievements.generator, 1);
	}

}
