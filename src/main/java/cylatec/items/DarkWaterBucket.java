/*
 * Bucket item built by handing the given block to ItemBucket; it is placed in
 * CreativeTabs.field_78026_f and drawn with the mc3:darkwaterbucket icon registered in
 * func_94581_a.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemBucket;

public class DarkWaterBucket extends ItemBucket {

	public DarkWaterBucket(Block block) {
		super(block);
		this.func_77637_a(CreativeTabs.field_78026_f);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister) {
		this.field_77791_bV = iconRegister.func_94245_a("mc3:" + "darkwaterbucket");
	}
}
