/*
 * Places the generator block, names its block entity after a named item, and gives it two looks.
 * The top and bottom faces use one icon and the four sides another, both loaded from the texture
 * name plus a suffix.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Generator: burns furnace fuel into RF for the machines next to it (TileEntityGenerator).
 */
public class Generator extends MachineBlock
{
	@SideOnly(Side.CLIENT)
	private IIcon top;

	public Generator()
	{
		super("mc3:generator");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityGenerator();
	}

	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Only a named item passes its name on; the cast expects the block entity to exist by now.
		if(stack.func_82837_s())
			((TileEntityGenerator)world.func_147438_o(x, y, z)).setName(stack.func_82833_r());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 are bottom and top, so side 3, for example, gets the side icon.
		return side < 2 ? top : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N() + "_side");
		this.top = register.func_94245_a(this.func_149641_N() + "_top");
	}
}
