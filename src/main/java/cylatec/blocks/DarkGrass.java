/*
 * Random ticks, handled only on the server, turn this block back into dark dirt under an opaque
 * block and otherwise make four tries to spread onto nearby dark dirt. The block drops dark dirt,
 * and its icons come from two of its own textures plus dark dirt's texture underneath.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * The dark world's grass: it drops dark dirt, dies back to dark dirt under an opaque block and
 * spreads onto dark dirt nearby on random ticks, as vanilla grass does on dirt.
 */
public class DarkGrass extends Block
{
	/**
	 * Top-face icon, filled in by func_149651_a and returned only for side 1.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon top;

	public DarkGrass()
	{
		super(Material.field_151577_b);
		this.func_149658_d("mc3:darkgrass");
		this.func_149711_c(0.6F);
		this.func_149672_a(field_149779_h);
		// Turns on random ticks; without them func_149674_a is never called and the grass neither
		// dies back nor spreads.
		this.func_149675_a(true);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// Placing blocks is left to the server, so the client only receives the result.
		if(world.field_72995_K) return;
		if(world.func_147439_a(x, y + 1, z).func_149662_c())
		{
			world.func_147449_b(x, y, z, MC3Blocks.darkdirt);
			return;
		}
		for(int i = 0; i < 4; i++)
		{
			// The offsets put x and z in -1..1 and y in -3..1, so nextInt(5) returning 4 checks
			// one block above and 0 checks three blocks below.
			int tx = x + rand.nextInt(3) - 1;
			int ty = y + rand.nextInt(5) - 3;
			int tz = z + rand.nextInt(3) - 1;
			// A target is taken only if it is dark dirt with a non-opaque block above, the same
			// rule that keeps this grass alive.
			if(world.func_147439_a(tx, ty, tz) == MC3Blocks.darkdirt && !world.func_147439_a(tx, ty + 1, tz).func_149662_c())
				world.func_147449_b(tx, ty, tz, this);
		}
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(MC3Blocks.darkdirt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// The bottom face (side 0) borrows dark dirt's meta-0 icon, the top gets its own icon and
		// every other face gets the side icon.
		return side == 1 ? top : side == 0 ? MC3Blocks.darkdirt.func_149691_a(side, 0) : this.field_149761_L;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// The textures are named from the block's texture name, so "mc3:darkgrass" loads
		// "mc3:darkgrass_side" and "mc3:darkgrass_top".
		this.field_149761_L = register.func_94245_a(this.func_149641_N() + "_side");
		this.top = register.func_94245_a(this.func_149641_N() + "_top");
	}
}
