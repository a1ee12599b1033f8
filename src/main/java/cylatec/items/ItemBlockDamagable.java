/*
 * The item form of a block with subtypes: the stack's damage value becomes the placed block's
 * metadata, and meta 1 is a group variant with its own name suffix and a tooltip line.
 */
package cylatec.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

public class ItemBlockDamagable extends ItemBlock {
	
	public ItemBlockDamagable(Block block) {
		super(block);
		
		this.field_77787_bX = true;
	}
	
	/**
	 * Places the stack's metadata, so the group item (meta 1) places a group block.
	 */
	@Override
	public int func_77647_b(int meta) {
		return meta;
	}
	
	public String func_77667_c(ItemStack stack) {
		int meta = stack.func_77960_j();
		
		// Meta 1 adds group to the block's unlocalized name, and every other meta uses the plain
		// name.
		if (meta == 1)
			return this.field_150939_a.func_149739_a() + "group";
		return this.field_150939_a.func_149739_a();
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		if (stack.func_77960_j() == 1) {
			list.add(StatCollector.func_74838_a("lore.mc3.damagable.group"));
		}
	}
}
