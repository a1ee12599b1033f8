package cylatec.blocks;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * A wall built from a base block, with one variant per metadata 0..count-1 that looks like the
 * base block with the same metadata (sandstone's three kinds, for instance). Six base blocks in
 * two rows craft six walls of that variant.
 */
public class Wall extends BlockWall
{
	public final Block block;
	public final int count;

	public Wall(Block block, int count)
	{
		super(block);
		this.block = block;
		this.count = count;
	}

	public void addRecipes()
	{
		for(int i = 0; i < count; i++)
		{
			// Two rows of three base blocks with meta i craft six walls with meta i, for each i
			// below count.
			GameRegistry.addRecipe(new ItemStack(this, 6, i), "###", "###", '#', new ItemStack(block, 1, i));
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		return block.func_149691_a(side, meta);
	}

	/**
	 * Registers nothing, because icons come from the base block with the same meta.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {}

	@Override
	public int func_149692_a(int meta)
	{
		// Drops keep their variant meta.
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// One creative entry per variant, from 0 to count-1.
		for(int i = 0; i < count; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
