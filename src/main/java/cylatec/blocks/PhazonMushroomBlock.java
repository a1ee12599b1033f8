package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

/**
 * Block of a giant phazon mushroom: cap texture on top and bottom, stem on the sides. Phazon all
 * the same, so it hurts like phazon ore.
 */
public class PhazonMushroomBlock extends PhazonOre
{
	@SideOnly(Side.CLIENT)
	private IIcon stem;

	public PhazonMushroomBlock()
	{
		super("mc3:phazonmushroom");
		this.func_149711_c(0.2F);
		this.func_149672_a(field_149766_f);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Sides 0 and 1 are the bottom and top, so both show the cap. The other four sides show
		// the stem.
		return side < 2 ? this.field_149761_L : stem;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// Loads the base name plus _head and _stem, for example mc3:phazonmushroom_head.
		this.field_149761_L = register.func_94245_a(this.func_149641_N() + "_head");
		this.stem = register.func_94245_a(this.func_149641_N() + "_stem");
	}
}
