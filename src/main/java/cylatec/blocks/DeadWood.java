/*
 * A wood-material log that reports itself as wood able to hold leaves. On the client it chooses
 * between two icons registered from its texture name, depending on the face asked for.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * Log of the dead trees: bark on the sides, rings on top and bottom. Leaves count it as wood.
 */
public class DeadWood extends Block
{
	@SideOnly(Side.CLIENT)
	private IIcon top;

	public DeadWood()
	{
		super(Material.field_151575_d);
		this.func_149658_d("mc3:deadwood");
		this.func_149711_c(2.0F);
		this.func_149672_a(field_149766_f);
	}

	@Override
	public boolean isWood(IBlockAccess world, int x, int y, int z)
	{
		return true;
	}

	@Override
	public boolean canSustainLeaves(IBlockAccess world, int x, int y, int z)
	{
		// Leaf blocks checking for nearby supporting wood count this block as support.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 are the bottom and the top, so both get the ring icon.
		return side < 2 ? top : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// The bark icon uses the plain texture name "mc3:deadwood", and the rings use
		// "mc3:deadwood_top".
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
		this.top = register.func_94245_a(this.func_149641_N() + "_top");
	}
}
