/*
 * A slab with no textures of its own: each face borrows the metal grate block's icon for the same
 * side, and every metadata value shares one unlocalized name.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3Blocks;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * A slab of metal grating, looking like the metal grate block.
 */
public class MetalGrateSlab extends SlabBlock
{
	public MetalGrateSlab()
	{
		super(Material.field_151573_f);
		this.func_149711_c(5.0F);
		this.func_149752_b(10.0F);
		this.func_149672_a(field_149777_j);
		// Light opacity 0, so light passes through the slab just as it does through the grate.
		this.func_149713_g(0);
	}

	@Override
	public String func_150002_b(int meta)
	{
		return super.func_149739_a();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		return MC3Blocks.metalGrateBlock.func_149691_a(side, 0);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register) {}
}
