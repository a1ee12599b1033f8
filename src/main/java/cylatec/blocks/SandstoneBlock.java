/*
 * Registers three icons from the constructor's texture name and hands one back for each face. The
 * top and bottom fields stay null until icon registration runs on the client.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * A sandstone of the mod: rock with a top, a bottom and a side texture named texture_top,
 * texture_bottom and texture_side.
 */
public class SandstoneBlock extends Block
{
	@SideOnly(Side.CLIENT)
	private IIcon top, bottom;

	public SandstoneBlock(String texture)
	{
		super(Material.field_151576_e);
		this.func_149658_d(texture);
		this.func_149711_c(0.8F);
		this.func_149672_a(field_149769_e);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Side 0 is the bottom face and 1 is the top, so sides 2 to 5 all get the side icon.
		return side == 1 ? top : side == 0 ? bottom : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// For a texture of mc3:oldsandstone, this asks for mc3:oldsandstone_side, then _top and
		// _bottom.
		this.field_149761_L = register.func_94245_a(this.func_149641_N() + "_side");
		this.top = register.func_94245_a(this.func_149641_N() + "_top");
		this.bottom = register.func_94245_a(this.func_149641_N() + "_bottom");
	}
}
