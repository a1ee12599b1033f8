/*
 * A legacy item that stacks to 64 and has an aqua tooltip line marking it with the unused lore
 * key.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class LegacyCrystalFocus extends Item
{

	public LegacyCrystalFocus()
    {
        super();
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
        // The item is its own container item, so when it is used in a crafting recipe the focus is
        // given back rather than used up.
        this.func_77642_a(this);
    }
	
	@SideOnly(Side.CLIENT)
	@Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:legacy_crystalfocus");
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
		list.add(EnumChatFormatting.AQUA
				+ StatCollector.func_74838_a("lore.mc3.unused"));
    }
}
