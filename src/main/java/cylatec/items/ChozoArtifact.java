/*
 * Metadata item with twelve variants, where metadata 0 to 11 indexes names for both the
 * translation key suffix and the icon. Out-of-range metadata falls back to the template icon or an
 * "invalid" key, and the tooltip shows the variant's position counting from one.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;

public class ChozoArtifact extends Item {

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;
	
	/**
	 * Order defines the metadata: index 0 is truth and 11 is newborn. The loops below hard-code
	 * 12, so a shorter array would make the icon loop throw.
	 */
	private String[] names = {"truth", "strength", "elder", "wild", "lifegiver", "warrior", "chozo", "nature", "sun", "spirit", "world", "newborn"};
	
	public ChozoArtifact() {
		field_77777_bU = 1;
		func_77627_a(true);
	}
	
	public IIcon func_77617_a(int meta) {
		// icons is filled only by func_94581_a, so that method must run before this lookup.
		if(meta >= icons.length || meta < 0) return this.field_77791_bV;
	    return icons[meta];
    }
	
	 @Override
	 public void func_150895_a(Item item, CreativeTabs tab, List list) {
		 for(int i = 0; i < 12; i++) {
			 list.add(new ItemStack(item, 1, i));
		 }
	 }
	 
	 public String func_77667_c(ItemStack item) {
	        int meta = item.func_77960_j();
	        if (meta < 0 || meta >= names.length) return this.func_77658_a() + "invalid";
	        return this.func_77658_a() + names[meta];
	 }
	 
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		icons = new IIcon[12];
		// The template icon is the fallback returned for out-of-range metadata.
		this.field_77791_bV = iconRegister.func_94245_a("mc3:artifacttemplate");
		for(int i = 0; i < 12; i++) {
			icons[i] = iconRegister.func_94245_a("mc3:" + "artifact" + names[i].toLowerCase());
		}
	}
	
	@SuppressWarnings({"unchecked"})
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		int meta = item.func_77960_j();
        if (meta < 0 || meta > 11) return;

        // Meta 0 shows as "1 of 12" and meta 11 as "12 of 12".
        list.add(EnumChatFormatting.YELLOW + Integer.toString(meta + 1) + " of 12.");
	}
}
