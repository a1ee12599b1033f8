package cylatec.blocks;

import java.util.Random;

import cylatec.init.MC3Blocks;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A light crystal set on a crystal base. Its light aura (TileEntityLightAura) shields and heals
 * those near it and, charged by light shots, hurts dark creatures. It breaks back into a light
 * crystal, also when its base goes.
 */
public class LightCrystalCrystal extends BlockContainer
{
	public LightCrystalCrystal()
	{
		super(Material.field_151592_s);
		this.func_149658_d("mc3:lightcrystalcrystal");
		this.func_149711_c(1.0F);
		this.func_149715_a(1.0F);
		this.func_149672_a(field_149778_k);
		// Box half a block wide and three quarters high, centred on the block.
		this.func_149676_a(0.25F, 0.0F, 0.25F, 0.75F, 0.75F, 0.75F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityLightAura();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
		// When the block below stops being a crystal base, the crystal drops and is removed.
		if(!func_149718_j(world, x, y, z))
		{
			// Drops come first, while the block and its meta are still in place; fortune 0.
			this.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		// Only a crystal base directly below holds the crystal.
		return world.func_147439_a(x, y - 1, z) == MC3Blocks.crystalbase;
	}

	@Override
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		// Placing needs both the usual check and a crystal base below.
		return super.func_149742_c(world, x, y, z) && func_149718_j(world, x, y, z);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// Always drops a light crystal, whatever the meta.
		return MC3Items.lightCrystal;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
