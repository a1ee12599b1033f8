package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Slabs of the mod's sandstones: kind 0 old, 1 frost, 2 heat torn, 3 dark sandstone, each looking
 * like its sandstone. Two slabs of one kind make its full sandstone block (MC3SandstoneSlabItem).
 */
public class MC3SandstoneSlab extends SlabBlock
{
	/**
	 * Name per kind, indexed by meta 0-3.
	 */
	public static final String[] NAMES = {"old", "frost", "heattorn", "dark"};

	public MC3SandstoneSlab()
	{
		super(Material.field_151576_e);
		this.func_149711_c(0.8F);
		this.func_149672_a(field_149769_e);
	}

	/**
	 * The full block two slabs of this kind make.
	 */
	public Block getFullBlock(int meta)
	{
		// Only the low three bits name the kind. Kinds 4 to 7 fall back to old sandstone.
		switch(meta & 7)
		{
			case 1: return MC3Blocks.frostsandstone;
			case 2: return MC3Blocks.heattornsandstone;
			case 3: return MC3Blocks.darksandstone;
			default: return MC3Blocks.oldsandstone;
		}
	}

	@Override
	public String func_150002_b(int meta)
	{
		int kind = meta & 7;
		// Same fallback for names. For example, meta 13 gives kind 5, which is out of range, so
		// the name ends in ".old".
		if(kind >= NAMES.length) kind = 0;
		return super.func_149739_a() + "." + NAMES[kind];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// The icon is taken from the full block at meta 0, so this slab loads no icons of its own.
		return getFullBlock(meta).func_149691_a(side, 0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// One creative stack for each name, metas 0 to 3.
		for(int i = 0; i < NAMES.length; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}
}
